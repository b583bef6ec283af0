/*
 * Watches the stream for OnePlusAuthorizationException and posts an "rx_event_token_error" event
 * on RxBus; doOnError only observes, so the error still reaches subscribers unchanged.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.http.error.Errors
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.Observable
import transformer.ResultTransformer

class HttpUserTokenErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.doOnError { throwable: Throwable ->
            if (throwable is Errors.OnePlusAuthorizationException) {
                RxBus.get().sendEvent(
                    "rx_event_token_error",
                    ""
                )
            }
        }
    }
}
