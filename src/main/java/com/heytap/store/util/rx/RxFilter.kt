/*
 * Collects factory functions that each wrap one response processor, or an inline
 * ResultTransformer, into a ResultTransformerWrapper through TransferFactory, so callers can pass
 * it to compose on an Observable. No state is kept between calls. filterResponseNotNull builds on
 * filterNotNull, so the element null check always runs before the data check.
 */
package com.heytap.store.util.rx

import app.interceptor.ErrorHandlingTransformer
import app.rx.TransferFactory
import transformer.ResultTransformer
import transformer.ResultTransformerWrapper
import com.heytap.store.http.processor.HttpAccessTokenRetryProcessor
import com.heytap.store.http.processor.HttpErrorLoggerProcessor
import com.heytap.store.http.processor.HttpErrorToastProcessor
import com.heytap.store.http.processor.HttpMallResponseErrorProcessor
import com.heytap.store.http.processor.HttpUserTokenErrorProcessor
import com.heytap.store.http.response.alita.BaseResponse
import com.heytap.store.http.response.mall.HttpMallResponse
import io.reactivex.Observable

object RxFilter {

/*
 * Observable 过滤 Filter 汇总
 */

/**
 * 联合返回值过滤处理，即服务端 BaseResponse 的扩展类，按需使用
 */
fun <T : BaseResponse> baseResponseFilter(): ResultTransformerWrapper<T> = TransferFactory.wrap(ErrorHandlingTransformer<T>())

/**
 * 自动重试
 */
fun <T> accessTokenRetry(): ResultTransformerWrapper<T> = TransferFactory.wrap(HttpAccessTokenRetryProcessor<T>())

fun <T> filterResponse(): ResultTransformerWrapper<T> = TransferFactory.wrap(HttpErrorToastProcessor<T>())

fun <T> filterCommon(): ResultTransformerWrapper<T> = TransferFactory.wrap(HttpErrorLoggerProcessor<T>())

/**
 * 非空判断过滤
 */
fun <T> filterNotNull(): ResultTransformerWrapper<T> = TransferFactory.wrap(object : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // Null elements are dropped instead of being raised as errors. The map then only narrows
        // the type for downstream code, so its non-null assertion cannot fail.
        return observable.filter { it != null }.map { it!! }
    }
})

/**
 * data非空判断 过滤
 */
fun <T> filterResponseNotNull(): ResultTransformerWrapper<HttpMallResponse<T>> = TransferFactory.wrap(object : ResultTransformer<HttpMallResponse<T>> {
    override fun applyInterceptor(observable: Observable<HttpMallResponse<T>>): Observable<HttpMallResponse<T>> {
        // Order matters: the element null filter must run first, or it.data would be read from a
        // null response. Responses whose data is null are skipped silently, so the subscriber gets
        // neither an emission nor an error for them.
        return observable.compose(filterNotNull<HttpMallResponse<T>>())
                .filter { it.data != null }
    }
})

/**
 * Each of these helpers builds a new ResultTransformerWrapper on every call, so each composed stream gets its own
 * processor instance.
 */
fun <T> mallResponseError(): ResultTransformerWrapper<T> = TransferFactory.wrap(HttpMallResponseErrorProcessor<T>())

fun <T> userTokenError(): ResultTransformerWrapper<T> = TransferFactory.wrap(HttpUserTokenErrorProcessor<T>())
}
