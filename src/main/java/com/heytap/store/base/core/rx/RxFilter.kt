/*
 * Gathers factories for the stream transformers used on HTTP results. Most of them wrap a
 * processor class; the rest are inline filters built here. Each factory returns a
 * ResultTransformerWrapper for use with compose. The filters keep the item type and never raise
 * errors: they only drop items, so a stream can complete without emitting anything.
 */
package com.heytap.store.base.core.rx

import com.heytap.store.base.core.bean.BaseResponse
import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.processor.AppVersionMustUpdateProcessor
import com.heytap.store.base.core.processor.HttpAccessTokenRetryProcessor
import com.heytap.store.base.core.processor.HttpCommonProcessor
import com.heytap.store.base.core.processor.HttpCommonWithoutToastProcessor
import com.heytap.store.base.core.processor.HttpMallResponseErrorProcessor
import com.heytap.store.base.core.processor.HttpUserTokenErrorProcessor
import com.heytap.store.base.core.processor.alita.HttpAccessTokenErrorProcessor
import transformer.ResultTransformer
import transformer.ResultTransformerWrapper
import io.reactivex.Observable
import transfer.wrap

/**
 * Every factory builds a new processor or object on each call, so no transformer instance is
 * shared between streams.
 */
object RxFilter {

    /**
     * 服务异常处理
     */
    @JvmStatic
    fun <T> mallResProcessor(): ResultTransformerWrapper<T>
        = HttpMallResponseErrorProcessor<T>().wrap()

    /**
     * 服务异常处理
     */
    @JvmStatic
    fun <T : BaseResponse> accessTokenExpiredProcessor(): ResultTransformerWrapper<T>
        = HttpAccessTokenErrorProcessor<T>().wrap()

    /**
     * 错误请求重试
     */
    @JvmStatic
    fun <T> accessTokenRetryProcessor(): ResultTransformerWrapper<T>
        = HttpAccessTokenRetryProcessor<T>().wrap()

    /**
     * 过滤空值
     */
    @JvmStatic
    fun <T> filterNotNull(): ResultTransformerWrapper<T>
        = object : ResultTransformer<T> {
            // The map only narrows the type to non-null, because the filter has already removed
            // every null item.
            override fun applyInterceptor(observable: Observable<T>): Observable<T>
                = observable.filter { it -> it != null }.map { it -> it!! }
        }.wrap()

    /**
     * 过滤空列表
     */
    @JvmStatic
    fun <T> filterListNotEmpty(): ResultTransformerWrapper<List<T>>
        = object : ResultTransformer<List<T>> {
            // An empty list is dropped silently rather than passed on. For example, an upstream
            // emitting [] and then [a] delivers only [a].
            override fun applyInterceptor(observable: Observable<List<T>>): Observable<List<T>>
                = observable.filter { it.isNotEmpty() }
        }.wrap()

    /**
     * 过滤请求响应值为空
     */
    @JvmStatic
    fun <T> filterResponseNotNull(): ResultTransformerWrapper<HttpMallResponse<T>>
        = object : ResultTransformer<HttpMallResponse<T>> {
            // Null responses are removed first, so reading it.data never touches a null response.
            // A response whose data is null is then dropped, not turned into an error.
            override fun applyInterceptor(observable: Observable<HttpMallResponse<T>>): Observable<HttpMallResponse<T>>
                = observable.compose(filterNotNull()).filter { it.data != null }
        }.wrap()

    /**
     * 公共处理
     */
    @JvmStatic
    fun <T> commonProcessor(): ResultTransformerWrapper<T>
        = HttpCommonProcessor<T>().wrap()

    /**
     * 公共处理（不显示提示）
     */
    @JvmStatic
    fun <T> commonProcessorWithoutToast(): ResultTransformerWrapper<T>
        = HttpCommonWithoutToastProcessor<T>().wrap()

    /**
     * 强制版本更新
     */
    @JvmStatic
    fun <T> mustUpdateVersionProcessor(): ResultTransformerWrapper<T>
        = AppVersionMustUpdateProcessor<T>().wrap()

    /**
     * 登录状态校验
     */
    @JvmStatic
    fun <T> tokenErrorProcessor(): ResultTransformerWrapper<T>
        = HttpUserTokenErrorProcessor<T>().wrap()
}
