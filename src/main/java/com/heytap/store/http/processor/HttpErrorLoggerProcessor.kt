/*
 * Adds the mall-response, user-token and access-token-retry filters to a request stream, in that
 * order, and then the primary transfer.
 */
package com.heytap.store.http.processor

import app.rx.TransferFactory
import com.heytap.store.util.rx.RxFilter
import io.reactivex.Observable
import transformer.ResultTransformer

class HttpErrorLoggerProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // Each compose wraps the stream built so far, so every later stage runs downstream of the
        // earlier ones.
        return observable.compose(RxFilter.mallResponseError())
            .compose(RxFilter.userTokenError())
            .compose(RxFilter.accessTokenRetry())
            .compose(TransferFactory.createPrimaryTransfer())
    }
}
