/*
 * Declares store-page calls that all POST to api/router in two styles. Calls taking a @PartMap
 * receive every part from the caller's map, so the map must hold the "method" entry, and
 * "biz_content" when needed, under those exact keys. Calls with @Part parameters name the two
 * parts explicitly, and some default them to a companion constant and
 * RequestBodyHelper.defaultBody(). Each call returns an RxJava Observable of HttpMallResponse
 * whose payload type must match what the server sends for that method.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpCommentReviewCountResponse
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.mall.http.response.mall.home.CouponDetailResponse
import com.heytap.mall.http.response.mall.home.HomepageCategoryResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.store.AccessoryFilterResponse
import com.heytap.mall.http.response.mall.store.LimitTimePromoResponse
import com.heytap.mall.http.response.product.TradeInResultResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface StoreService {
    /**
     * Only five of these serve as defaults below: STORE_CART_PRODUCT_NUM,
     * STORE_COMMENT_UNREVIEW_NUM, STORE_TRADE_IN_RESULT_UPLOAD, STORE_TRADE_IN_INFO and
     * STORE_VIP_MEMBER_INFO. For the PartMap calls, and the two calls whose parts have no
     * defaults, the caller must supply the method value itself.
     */
    companion object {
        const val STORE_H5_DOMAIN_WHITELIST = "mallapp.store.h5.domain.whitelist"

        const val STORE_MODULE_METHOD = "mallapp.store.module.fetch"

        const val STORE_CATEGORY_METHOD = "mallapp.store.category.fetch"

        const val STORE_COUPON_DETAIL = "mallapp.store.coupon.activity.query"

        const val STORE_LIMIT_TIME_PROMO = "mallapp.store.limit.time.promo"

        const val STORE_GET_COUPON = "mallapp.store.coupon.activity.receive"

        const val STORE_CART_PRODUCT_NUM = "mall.cart.item.num"

        const val STORE_COMMENT_UNREVIEW_NUM = "review.order.count"

        const val STORE_ACCESSORY_FILTER = "mallapp.store.category.goods.fetch"

        const val STORE_ACCESSORY_FILTER_OPTION = "mallapp.store.filter.group.fetch"

        const val STORE_TRADE_IN_RESULT_UPLOAD = "mall.tradein.evaluation.create"

        const val STORE_TRADE_IN_INFO = "mall.account.module.fetch"

        const val STORE_VIP_MEMBER_INFO = "mall.account.member.fetch"
    }

    /**
     * Retrofit turns each map entry into a part named by its key, and a null key or value makes it
     * throw. An empty map leaves the multipart body with no parts, which OkHttp rejects when the
     * request is built.
     */
    @Multipart
    @POST("api/router")
    fun getStoreCategory(@PartMap param: MutableMap<String, RequestBody>):
            Observable<HttpMallResponse<MutableList<HomepageCategoryResponse>>>

    /**
     * No defaults here, so the caller must build both the method and biz_content parts.
     */
    @Multipart
    @POST("api/router")
    fun getH5DomainWhiteList(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<MutableList<String>>>

    @Multipart
    @POST("api/router")
    fun getStoreModule(@PartMap param: MutableMap<String, RequestBody>):
            Observable<HttpMallResponse<MutableList<ModuleResponse>>>

    /**
     * The payload is one LimitTimePromoResponse, not a list.
     */
    @Multipart
    @POST("api/router")
    fun getLimitTimePromo(@PartMap param: MutableMap<String, RequestBody>):
            Observable<HttpMallResponse<LimitTimePromoResponse>>

    @Multipart
    @POST("api/router")
    fun queryCouponDetail(@PartMap param: MutableMap<String, RequestBody>):
            Observable<HttpMallResponse<MutableList<CouponDetailResponse>>>

    /**
     * The payload is typed Any, so callers get no typed body beyond the wrapper.
     */
    @Multipart
    @POST("api/router")
    fun getCoupon(@PartMap param: MutableMap<String, RequestBody>):
            Observable<HttpMallResponse<Any>>

    /**
     * The payload is a bare Int, so the server's data for this method must deserialize as a
     * number.
     */
    @Multipart
    @POST("api/router")
    fun getCartProductNum(
        @Part("method") method: RequestBody = STORE_CART_PRODUCT_NUM.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<Int>>

    @Multipart
    @POST("api/router")
    fun getCommentUnReviewNum(
        @Part("method") method: RequestBody = STORE_COMMENT_UNREVIEW_NUM.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<HttpCommentReviewCountResponse>>

    /**
     * Returns the same ModuleResponse list type as getStoreModule, but every part, including
     * method, comes from the caller's map.
     */
    @Multipart
    @POST("api/router")
    fun filterAccessory(
        @PartMap param: MutableMap<String, RequestBody>
    ): Observable<HttpMallResponse<MutableList<ModuleResponse>>>

    @Multipart
    @POST("api/router")
    fun getAccessoryFilterOption(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<MutableList<AccessoryFilterResponse>>>

    @Multipart
    @POST("api/router")
    fun uploadTradeInResultInfo(
        @Part("method") method: RequestBody = STORE_TRADE_IN_RESULT_UPLOAD.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<TradeInResultResponse>>

    /**
     * Returns HomepageModuleResponse items, the same type HomeService.getHomepageModule returns,
     * though under a different default method.
     */
    @Multipart
    @POST("api/router")
    fun getTradeInComponentInfo(
        @Part("method") method: RequestBody = STORE_TRADE_IN_INFO.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<HomepageModuleResponse>>>

    @Multipart
    @POST("api/router")
    fun getVipMemberShipInfo(
        @Part("method") method: RequestBody = STORE_VIP_MEMBER_INFO.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<VipMemberShipInfoResponse>>

}
