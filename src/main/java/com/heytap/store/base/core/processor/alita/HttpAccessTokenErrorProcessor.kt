/*
 * Rejects any response whose error field is non-empty by turning it into an error signal;
 * responses with an empty error pass through unchanged. Before that check, each response first
 * goes through the global error processor and then the primary transfer.
 */
package com.heytap.store.base.core.processor.alita

import com.heytap.store.base.core.bean.BaseResponse
import com.heytap.store.base.core.http.error.toApiError
import com.heytap.store.base.core.processor.HttpGlobalErrorProcessor
import transformer.ResultTransformer
import io.reactivex.Observable
import app.rx.TransferFactory.createPrimaryTransfer
import transfer.wrap

internal class HttpAccessTokenErrorProcessor<T : BaseResponse> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable
            .compose(HttpGlobalErrorProcessor<T>().wrap())
            .compose(createPrimaryTransfer())
            .flatMap { response ->
                onResponseErrorInterceptor(response)
            }
    }

    /**
     * 拦截response，获取错误信息
     */
    private fun onResponseErrorInterceptor(response: T): Observable<T> {
        return if (response.error.isEmpty()) {
            Observable.just(response)
        } else {
            // The error code and description go to toApiError, so subscribers receive an error
            // signal instead of the response.
            Observable.error(toApiError(response.error, response.errorDescription))
        }
    }
}
