/*
 * Keeps only HttpMallResponse items and runs them through the global error processor. Any response
 * whose ret is not 1 becomes an error built from its code and message, and successful responses
 * are cast back to T.
 */
package com.heytap.store.http.processor

import app.rx.TransferFactory
import com.heytap.store.base.core.processor.HttpGlobalErrorProcessor
import com.heytap.store.http.error.toException as toApiError
import com.heytap.store.http.response.mall.HttpMallResponse
import io.reactivex.Observable
import transformer.ResultTransformer

class HttpMallResponseErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // Items of any other type are dropped silently rather than turned into errors.
        return observable.filter { it is HttpMallResponse<*> }
            .map { it as HttpMallResponse<*> }
            .doOnNext {
                // do nothing
            }
            .compose(TransferFactory.wrap(HttpGlobalErrorProcessor()))
            .flatMap { validateResponse(it) }
            .map { it as T }
    }

    private fun validateResponse(response: HttpMallResponse<*>): Observable<HttpMallResponse<*>> {
        // Only ret 1 counts as success. For example, a response with ret 0 and an errCode set
        // becomes an error.
        if (response.ret == 1) {
            return Observable.just(response)
        }

        val errCode = response.errCode
        val errMsg = response.errMsg

        // A null errMsg becomes an empty string. The error then ends the whole stream through
        // flatMap.
        return Observable.error(toApiError(errCode, errMsg ?: ""))
    }

    companion object {
    }
}
