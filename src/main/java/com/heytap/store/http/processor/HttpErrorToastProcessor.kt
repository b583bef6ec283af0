/*
 * Builds the same filter chain as HttpErrorLoggerProcessor and then applies both the primary and
 * the secondary transfer.
 */
package com.heytap.store.http.processor

import app.rx.TransferFactory
import com.heytap.store.util.rx.RxFilter
import io.reactivex.Observable
import transformer.ResultTransformer

class HttpErrorToastProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.compose(RxFilter.mallResponseError())
            .compose(RxFilter.userTokenError())
            .compose(RxFilter.accessTokenRetry())
            .compose(TransferFactory.createPrimaryTransfer())
            .compose(TransferFactory.createSecondaryTransfer())
    }
}
