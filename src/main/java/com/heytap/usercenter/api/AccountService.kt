/*
 * Declares the Retrofit endpoints for the mall's account area: account and VIP info, order counts
 * and lists, payment, settings, cart batch add, app version, support layout and message-notice
 * config. Each method is a multipart POST whose URL is "api/rest" followed by a path constant from
 * the companion object, and each sends its payload as a "biz_content" part. Where a method
 * supplies a default payload, it is the parameters built by the AppService found through
 * ServiceLocator, or an empty body if that service lookup returns null. Some calls also send a
 * "method" part carrying the same path string. Results arrive as RxJava Observables wrapping a
 * response envelope.
 */
package com.heytap.usercenter.api

import com.heytap.store.base.core.bean.VersionResponse
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountOrderListResponse
import com.heytap.usercenter.data.AccountResponse
import com.heytap.usercenter.data.DeviceModulesResponse
import com.heytap.usercenter.data.HttpMallResponse
import com.heytap.usercenter.data.HttpOrderListResponse
import com.heytap.usercenter.data.MessageNoticeResponse
import com.heytap.usercenter.data.OrderResponseInfo
import com.heytap.usercenter.data.PayInfoResponse
import com.heytap.usercenter.data.SettingResponse
import com.heytap.usercenter.data.VipMemberShipInfoResponse
import com.heytap.usercenter.data.support.SupportLayoutResponse
import io.reactivex.Observable
import locator.ServiceLocator
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Default argument expressions run again on each call that omits them, so the AppService lookup
 * happens per request rather than once.
 */
interface AccountService {
    /**
     * Posts to "api/rest/mall/account/info/fetch". The fallback body has no media type and empty
     * content, so the server still receives a "biz_content" part, just a blank one.
     */
    @Multipart
    @POST("api/rest" + ACCOUNT_MEMBER_INFO)
    fun getAccountInfo(@Part("biz_content") params: RequestBody =
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
            ?: RequestBody.create(null, "")): Observable<HttpMallResponse<AccountResponse?>>

    /**
     * The envelope holds a nullable list of per-status counts, so callers must handle both a null
     * list and an empty one.
     */
    @Multipart
    @POST("api/rest$ACCOUNT_ORDER_COUNT")
    fun getOrderCount(@Part("biz_content") params: RequestBody =
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
            ?: RequestBody.create(null, "")): Observable<
            HttpMallResponse<MutableList<AccountOrderCountResponse>?>>

    /**
     * This call has no default payload, so the caller must build "biz_content" itself. It uses the
     * HttpOrderListResponse envelope, as toPay and addCartBatch do.
     */
    @Multipart
    @POST("api/rest$ACCOUNT_ORDER_LIST")
    fun getOrderList(@Part("biz_content") params: RequestBody):
    Observable<HttpOrderListResponse<MutableList<AccountOrderListResponse>?>>

    /**
     * The "method" part defaults to the same path as the URL. For example, getOrders(params =
     * body) posts to "api/rest/review/order/list" with "/review/order/list" as the method part.
     * Because params follows a defaulted parameter, callers must name it or pass both arguments.
     */
    @Multipart
    @POST("api/rest$MALL_ORDER_LIST")
    fun getOrders(@Part("method") methodParams: RequestBody =
             MALL_ORDER_LIST.toRequestBody(),
                  @Part("biz_content") params: RequestBody
    ): Observable<HttpMallResponse<OrderResponseInfo?>>

    /**
     * Both parts have defaults, so getMenuList() with no arguments sends the menu path as "method"
     * and the default parameters as "biz_content".
     */
    @Multipart
    @POST("api/rest" + ACCOUNT_MENU)
    fun getMenuList(@Part("method") methodParams: RequestBody =
            ACCOUNT_MENU.toRequestBody(),
                    @Part("biz_content") params: RequestBody =
                        ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                            ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<MutableList<ActionResponse>?>>

    /**
     * Without an argument, only the default parameters are sent to "/mallapp/account/page/fetch".
     */
    @Multipart
    @POST("api/rest" + ACCOUNT_TRADE_ID_AND_BIND_DEVICE)
    fun getTradeInAndBindDevice(
        @Part("biz_content") params: RequestBody = ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
            ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<DeviceModulesResponse?>>

    @Multipart
    @POST("api/rest" + ACCOUNT_VIP_MEMBER_INFO)
    fun getVipMemberShipInfo(
        @Part("biz_content") params: RequestBody =
            ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<VipMemberShipInfoResponse?>>

    /**
     * This call has no default payload; the caller supplies the payment body.
     */
    @Multipart
    @POST("api/rest$ACCOUNT_PAYMENT_PAY")
    fun toPay(@Part("biz_content") params: RequestBody):
    Observable<HttpOrderListResponse<PayInfoResponse?>>

    @Multipart
    @POST("api/rest" + ACCOUNT_FETCH_SETTING)
    fun fetchSetting(
        @Part("biz_content") params: RequestBody =
            ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<SettingResponse?>>

    /**
     * Called with no argument, this sends only the default parameters. A caller that changes
     * settings must pass its own body.
     */
    @Multipart
    @POST("api/rest" + ACCOUNT_SAVE_SETTING)
    fun saveSetting(
        @Part("biz_content") params: RequestBody =
            ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<Any?>>

    /**
     * The caller-built body is sent as-is; the result payload is untyped.
     */
    @Multipart
    @POST("api/rest$ACCOUNT_CART_BATCH_ADD")
    fun addCartBatch(@Part("biz_content") params: RequestBody):
    Observable<HttpOrderListResponse<Any?>>

    /**
     * This call decodes into the HttpMallResponse from store.base.core.bean, not the
     * usercenter.data one the other mall calls use.
     */
    @Multipart
    @POST("api/rest" + ACCOUNT_FETCH_VERSION)
    fun fetchVersion(@Part("method") methodParams: RequestBody =
            ACCOUNT_FETCH_VERSION.toRequestBody(),
                     @Part("biz_content") params: RequestBody =
                         ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                             ?: RequestBody.create(null, "")
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<VersionResponse?>>

    @Multipart
    @POST("api/rest$SUPPORT_LAYOUT_FETCH")
    fun getSupportLayoutFetch(
        @Part("biz_content") params: RequestBody =
            ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                ?: RequestBody.create(null, "")
    ): Observable<HttpMallResponse<SupportLayoutResponse?>>

    /**
     * Like getOrders, "method" defaults to the URL path, while "biz_content" has no default and
     * must be passed by name or positionally after it.
     */
    @Multipart
    @POST("api/rest$NOTICE_CONFIG_REFRESH")
    fun turnOnOperationNotice(
        @Part("method") methodParams: RequestBody =
            NOTICE_CONFIG_REFRESH.toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<Any?>>

    /**
     * Shares the part layout of turnOnOperationNotice but decodes a MessageNoticeResponse.
     */
    @Multipart
    @POST("api/rest$NOTICE_CONFIG_QUERY")
    fun queryNoticeConfig(
        @Part("method") methodParams: RequestBody =
            NOTICE_CONFIG_QUERY.toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<HttpMallResponse<MessageNoticeResponse?>>

    companion object {
        const val ACCOUNT_MEMBER_INFO = "/mall/account/info/fetch"
        const val ACCOUNT_ORDER_COUNT = "/mall/order/status/count"
        const val ACCOUNT_TOKEN_TO_SESSION = "mall.account.token.toSession"
        const val ACCOUNT_ORDER_LIST = "/mall/trade/order/list"
        const val ACCOUNT_MENU = "/mallapp/account/menu/fetch"
        const val ACCOUNT_PAYMENT_PAY = "/mall/payment/pay"
        const val ACCOUNT_BENEFIT = "mallapp.account.benifits.fetch"
        const val ACCOUNT_COUPON_POINT = "mallapp.account.coupon.point.count.fetch"
        const val ACCOUNT_FETCH_SETTING = "/mall/account/settings/fetch"
        const val ACCOUNT_FETCH_VERSION = "/mallapp/softversion/fetch"
        const val ACCOUNT_SAVE_SETTING = "/mallapp/account/settings/save"
        const val ACCOUNT_CART_BATCH_ADD = "/mall/trade/cart/add"
        const val ACCOUNT_VIP_MEMBER_INFO = "/mall/account/member/fetch"
        const val ACCOUNT_TRADE_ID_AND_BIND_DEVICE = "/mallapp/account/page/fetch"
        const val MALL_ORDER_LIST = "/review/order/list"
        const val SUPPORT_LAYOUT_FETCH = "/mallapp/support/layout/fetch"
        const val NOTICE_CONFIG_REFRESH = "/basex/message/notice/config/refresh"
        const val NOTICE_CONFIG_QUERY = "/basex/message/notice/config/query"
    }
}
