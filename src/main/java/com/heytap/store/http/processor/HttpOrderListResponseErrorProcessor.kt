/*
 * Narrows a stream to HttpOrderListResponse items and re-emits each one unchanged, cast back to T.
 * Items of other types are dropped.
 */
package com.heytap.store.http.processor

import com.heytap.usercenter.data.HttpOrderListResponse
import io.reactivex.Observable
import transformer.ResultTransformer

class HttpOrderListResponseErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.filter { it is HttpOrderListResponse<*> }
            .map { it as HttpOrderListResponse<*> }
            .doOnNext {
                // do nothing
            }
            .flatMap { processOrderList(it) }
            .map { it as T }
    }

    /**
     * Wraps the response in a single-item Observable without any check, so flatMap passes every
     * order list through.
     */
    private fun processOrderList(response: HttpOrderListResponse<*>): Observable<HttpOrderListResponse<*>> {
        return Observable.just(response)
    }

    companion object {
    }
}
