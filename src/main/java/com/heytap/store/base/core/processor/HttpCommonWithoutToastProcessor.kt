/*
 * Applies the same filter chain as HttpCommonProcessor, from the mall response filter through the
 * primary transfer, but without the secondary transfer that HttpCommonProcessor adds last.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.rx.RxFilter
import io.reactivex.Observable
import app.rx.TransferFactory
import transformer.ResultTransformer

class HttpCommonWithoutToastProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.compose(RxFilter.mallResProcessor())
                .compose(RxFilter.tokenErrorProcessor())
                .compose(RxFilter.accessTokenRetryProcessor())
                .compose(RxFilter.mustUpdateVersionProcessor())
                .compose(TransferFactory.createPrimaryTransfer<T>())
    }
}
