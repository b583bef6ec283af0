/*
 * Chains the shared response filters in a fixed order: the mall response filter, user-token
 * errors, access-token retry, forced-update handling, then the primary and secondary transfers.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.rx.RxFilter
import io.reactivex.Observable
import app.rx.TransferFactory
import transformer.ResultTransformer

class HttpCommonProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.compose(RxFilter.mallResProcessor())
                .compose(RxFilter.tokenErrorProcessor())
                .compose(RxFilter.accessTokenRetryProcessor())
                .compose(RxFilter.mustUpdateVersionProcessor())
                .compose(TransferFactory.createPrimaryTransfer<T>())
                .compose(TransferFactory.createSecondaryTransfer<T>())
    }
}
