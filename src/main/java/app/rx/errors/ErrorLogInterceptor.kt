/*
 * Adds error logging to an Observable without changing it: each error is printed, passed to the
 * optional throwable hook, then to the optional logger, and still reaches subscribers.
 */
package app.rx.errors

import errorhandling.ErrorHandling
import io.reactivex.Observable
import transformer.ResultTransformer

class ErrorLogInterceptor<T> : ResultTransformer<T> {

    private fun logError(e: Throwable) {
        e.printStackTrace()
        ErrorHandling.settings.config()
            .throwable?.invoke(e)
        ErrorHandling.settings.config()
            .logger?.invoke("ErrorLoggerProcessor:error:" + e.message)
    }

    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.doOnError { e -> logError(e) }
    }
}
