/*
 * Shows an Observable's errors as a toast on the main thread; errors still reach subscribers.
 */
package app.rx.errors

import errorhandling.ErrorHandling
import io.reactivex.Observable
import schedulers.SchedulerProvider
import transformer.ResultTransformer

class ToastErrorInterceptor<T> : ResultTransformer<T> {

    private fun showError(throwable: Throwable) {
        // A null or empty message skips both hooks.
        if (throwable.message?.isNotEmpty() == true) {
            ErrorHandling.settings.config()
                .toast?.invoke(throwable.message ?: "")
            ErrorHandling.settings.config()
                .throwable?.invoke(throwable)
        }
    }

    /**
     * observeOn precedes doOnError, so both hooks run on the main thread.
     */
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable
            .observeOn(SchedulerProvider.mainThread())
            .doOnError { throwable -> showError(throwable) }
    }
}
