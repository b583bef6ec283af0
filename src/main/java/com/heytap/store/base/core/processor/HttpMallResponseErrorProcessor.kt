/*
 * Treats the upstream as a stream of HttpMallResponse objects: other items are dropped, stream
 * errors pass through HttpGlobalErrorProcessor, and each response whose ret is not SUCCESS becomes
 * the API error that toApiError builds from its errCode and errMsg.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.http.error.toApiError
import io.reactivex.Observable
import app.rx.TransferFactory
import transformer.ResultTransformer

class HttpMallResponseErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // Items that are not HttpMallResponse are skipped, so a source of another type emits
        // nothing and just completes.
        return observable.filter { it is HttpMallResponse<*> }
            .map { it as HttpMallResponse<*> }
            .compose(TransferFactory.wrap(HttpGlobalErrorProcessor()))
            .flatMap { onResponseErrorInterceptor(it) }
            .map { it as T }
    }

    /**
     * Response error interceptor.
     */
    private fun onResponseErrorInterceptor(response: HttpMallResponse<*>): Observable<HttpMallResponse<*>> {
        // Only ret equal to SUCCESS passes; any other value, ERROR included, is turned into an
        // error.
        return if (response.ret == SUCCESS) {
            Observable.just(response)
        } else {
            Observable.error<HttpMallResponse<*>>(
                toApiError(
                    response.errCode,
                    response.errMsg
                )
            )
        }
    }

    companion object {

        private const val ERROR: Int = 0

        private const val SUCCESS: Int = 1
    }

}
