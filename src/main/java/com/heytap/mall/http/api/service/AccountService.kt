/*
 * Declares the Retrofit calls for the account pages. Every call is a multipart POST to the same
 * api/router path. The "method" part holds a router name from the companion object and picks the
 * operation, and "biz_content" holds its payload. Each reply comes wrapped in HttpMallResponse,
 * and its data field is parsed as the type given in the return type. Calls with default parameters
 * can be made from Kotlin with no arguments. Calls without defaults need the caller to build both
 * parts, for example with ACCOUNT_BENEFIT.toRequestBody().
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.account.AccountBenefitResponse
import com.heytap.mall.http.response.account.AccountDialogDataResponse
import com.heytap.mall.http.response.account.AccountMemberResponse
import com.heytap.mall.http.response.account.AccountOrderCountResponse
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.account.CouponAndPointResponse
import com.heytap.mall.http.response.account.SettingResponse
import com.heytap.mall.http.response.account.UnreadMessageCountResponse
import com.heytap.mall.http.response.account.UserInfoUrlResponse
import com.heytap.mall.http.response.account.VersionResponse
import com.heytap.mall.http.response.mall.HttpMallResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AccountService {

    /**
     * This call has no defaults, so the caller supplies the method name. If the name belongs to
     * another operation, the request still goes out, but its reply is parsed as
     * AccountDialogDataResponse.
     */
    @Multipart
    @POST("api/router")
    fun getDialogInfo(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<AccountDialogDataResponse>>

    /**
     * The reply data is a list of ActionResponse. An empty menu comes back as an empty list, not
     * as an error.
     */
    @Multipart
    @POST("api/router")
    fun getMenuList(
        @Part("method") method: RequestBody = ACCOUNT_MENU.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<ActionResponse>>>

    /**
     * The default body sends no filter, so the order counts for all status groups come back as one
     * list.
     */
    @Multipart
    @POST("api/router")
    fun getOrderCount(
        @Part("method") method: RequestBody = ACCOUNT_ORDER_COUNT.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<AccountOrderCountResponse>>>

    /**
     * Benefit, member info and user info URL calls follow the same pattern: callers must pass both
     * parts, usually ACCOUNT_BENEFIT, ACCOUNT_MEMBER_INFO or ACCOUNT_INFO_URL.
     */
    @Multipart
    @POST("api/router")
    fun getBenefit(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<AccountBenefitResponse>>

    @Multipart
    @POST("api/router")
    fun getMemberInfo(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<AccountMemberResponse>>

    @Multipart
    @POST("api/router")
    fun getUserInfoUrl(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<UserInfoUrlResponse>>

    /**
     * The reply data is a bare String. SessionHelper overrides only bizContent, unwraps the data
     * and stores it as the session.
     */
    @Multipart
    @POST("api/router")
    fun getSessionFromToken(
        @Part("method") method: RequestBody = ACCOUNT_TOKEN_TO_SESSION.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<String>>

    @Multipart
    @POST("api/router")
    fun getUnreadMessageCount(
        @Part("method") method: RequestBody = ACCOUNT_UNREAD_MESSAGE_COUNT.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<UnreadMessageCountResponse>>

    @Multipart
    @POST("api/router")
    fun getCouponAndPointInfo(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<CouponAndPointResponse>>

    @Multipart
    @POST("api/router")
    fun fetchSetting(
        @Part("method") method: RequestBody = ACCOUNT_FETCH_SETTING.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<SettingResponse>>

    /**
     * The default body carries no settings, so a real save must pass its own bizContent. The reply
     * data is typed Any, so callers get no typed payload.
     */
    @Multipart
    @POST("api/router")
    fun saveSetting(
        @Part("method") method: RequestBody = ACCOUNT_SAVE_SETTING.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<Any>>

    /**
     * The caller must pass ACCOUNT_LOGOUT, whose name uses a different prefix from the other
     * account calls.
     */
    @Multipart
    @POST("api/router")
    fun logout(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<Any>>

    /**
     * Like the other defaulted calls, this one can be invoked with no arguments to get the current
     * version data.
     */
    @Multipart
    @POST("api/router")
    fun fetchVersion(
        @Part("method") method: RequestBody = ACCOUNT_FETCH_VERSION.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<VersionResponse>>

    /**
     * These strings are router method names. When used as defaults, toRequestBody encodes them as
     * UTF-8 with no media type.
     */
    companion object {

        /** 对话框 */
        const val ACCOUNT_DIALOG_INFO = "mall.commmon.dialog.fetch"

        /** 个人中心菜单 */
        const val ACCOUNT_MENU = "mall.account.menu.fetch"

        /** 订单数量 */
        const val ACCOUNT_ORDER_COUNT = "mall.order.status.count"

        /** 会员权益 */
        const val ACCOUNT_BENEFIT = "mallapp.account.benifits.fetch"

        /** 会员信息 */
        const val ACCOUNT_MEMBER_INFO = "mallapp.account.info.fetch"

        /** 个人中心页 跳转个人信息 */
        const val ACCOUNT_INFO_URL = "mallapp.account.infourl.fetch"

        /** 登录成功，获取session */
        const val ACCOUNT_TOKEN_TO_SESSION = "mall.account.token.toSession"

        /** 未读消息数 */
        const val ACCOUNT_UNREAD_MESSAGE_COUNT = "mall.account.message.new.count.fetch"

        /** 优惠券/积分数量 */
        const val ACCOUNT_COUPON_POINT = "mallapp.account.coupon.point.count.fetch"

        /** 获取设置 */
        const val ACCOUNT_FETCH_SETTING = "mall.account.settings.fetch"

        /** 保存设置 */
        const val ACCOUNT_SAVE_SETTING = "mall.account.settings.save"

        /** 退出登陆 */
        const val ACCOUNT_LOGOUT = "sdk.account.logout"

        /** 获取版本信息 */
        const val ACCOUNT_FETCH_VERSION = "mall.softversion.fetch"
    }
}
