/*
 * Declares Retrofit calls that each POST a multipart body to the relative path api/router,
 * resolved against the base URL of the Retrofit instance. Every call sends two parts: "method",
 * which names the server operation, and "biz_content", which carries its arguments. Each parameter
 * has a default: the matching companion constant for "method" and RequestBodyHelper.defaultBody()
 * for "biz_content". Kotlin callers can therefore call with no arguments, or override one part by
 * name. Results come back as RxJava Observables of HttpMallResponse, and the payload type differs
 * per call, so it must match what the server returns for that operation.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.home.CouponDetailResponse
import com.heytap.mall.http.response.mall.home.HomepageCategoryResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.store.LimitTimePromoResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HomeService {
    /**
     * Each constant is the default "method" value of exactly one call below. Editing a string
     * changes which server operation that call reaches, while the Kotlin signature stays the same.
     */
    companion object {
        const val HOMEPAGE_MODULE = "mall.homepage.module.fetch"
        const val HOMEPAGE_COUPON = "mall.homepage.coupon.activity.query"
        const val HOMEPAGE_CATEGORY = "mall.homepage.category.fetch"
        const val HOMEPAGE_ACTIVITY = "mall.homepage.limit.time.promo"
        const val WHITE_LIST = "mall.homepage.h5.domain.whitelist"
        const val TAKE_COUPON = "mall.homepage.coupon.activity.receive"
    }

    @Multipart
    @POST("api/router")
    fun getHomepageModule(
        @Part("method") method: RequestBody = HOMEPAGE_MODULE.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<HomepageModuleResponse>>>

    @Multipart
    @POST("api/router")
    fun getHomepageCategory(
        @Part("method") method: RequestBody = HOMEPAGE_CATEGORY.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<HomepageCategoryResponse>>>

    @Multipart
    @POST("api/router")
    fun getHomepageCoupon(
        @Part("method") method: RequestBody = HOMEPAGE_COUPON.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<CouponDetailResponse>>>


    /**
     * Unlike the calls around it, the payload here is a single LimitTimePromoResponse rather than
     * a list.
     */
    @Multipart
    @POST("api/router")
    fun getHomepageActivity(
        @Part("method") method: RequestBody = HOMEPAGE_ACTIVITY.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<LimitTimePromoResponse>>

    @Multipart
    @POST("api/router")
    fun getWhiteList(
        @Part("method") method: RequestBody = WHITE_LIST.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<String>>>

    /**
     * The payload is typed Any, so callers get no typed body beyond the HttpMallResponse wrapper.
     */
    @Multipart
    @POST("api/router")
    fun takeCoupon(
        @Part("method") method: RequestBody = TAKE_COUPON.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<Any>>


}
