/*
 * Intercepts app-version errors on a request stream. Each OnePlusAppVersionException first
 * triggers the app service's version handler. It then goes downstream as a
 * OnePlusNotShowToastException. Every other error passes through unchanged.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.http.error.Errors
import com.heytap.store.base.core.service.IAppService
import io.reactivex.Observable
import locator.ServiceLocator
import schedulers.SchedulerProvider
import transformer.ResultTransformer

class AppVersionMustUpdateProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.observeOn(SchedulerProvider.io())
            .doOnError { error ->
                if (error is Errors.OnePlusAppVersionException) {
                    // If IAppService is not in the locator, the ?. call skips the handler and the
                    // error still flows on.
                    ServiceLocator.getInstance().getService(IAppService::class.java)?.handleOnePlusVersionException()
                }
            }
            .retryWhen { observable ->
                observable.flatMap { throwable ->
                    Observable.error<T>(
                        if (throwable is Errors.OnePlusAppVersionException) {
                            // The flatMap returns an error for every failure, so the source is
                            // never resubscribed. retryWhen here only swaps the version error for
                            // a new OnePlusNotShowToastException.
                            Errors.OnePlusNotShowToastException("", "")
                        } else {
                            throwable
                        }
                    )
                }
            }
    }
}
