/*
 * Declares the Retrofit endpoints the home module calls, each returning an RxJava Observable of a
 * HttpMallResponse wrapper around that endpoint's payload. The two device calls post a JSON body
 * to an address built at call time. All the others are multipart posts to "api/rest" followed by a
 * path from the companion object. They carry the request JSON in a "biz_content" part and, for
 * some, the same path again in a "method" part. Default arguments are Kotlin defaults evaluated on
 * every call, so a caller that omits a body gets a fresh
 * HttpParameterHelper.buildDefaultRequestBody() each time.
 */
package com.heytap.store.home.http.api

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.helpers.ParameterConfig
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.http.response.CouponDetailResponse
import com.heytap.store.home.http.response.CurrentDeviceResponse
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageCategoryResponse
import com.heytap.store.home.http.response.HomepageCommonModuleResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.LimitTimePromoResponse
import com.heytap.store.home.http.response.NewBieDetailResponse
import com.heytap.store.home.http.response.NewbieReceiveResponse
import com.heytap.store.home.http.response.NoticeGuideConfigResponse
import com.heytap.store.home.http.response.PointDetail
import com.heytap.store.home.http.response.PrivacyPolicyModuleResponse
import com.heytap.store.home.http.response.SubscribeResponse
import com.heytap.store.home.http.response.UserGroupResponse
import com.heytap.store.home.http.response.UserSignDetailResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface HomeService {

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    fun deviceBind(
        @Url url: String = ParameterConfig.accessToken + "/membercore/device/bind",
        @Body body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<DeviceBindResponse?>?>

    /**
     * Same shape as deviceBind, aimed at the current-device path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    fun currentBind(
        @Url url: String = ParameterConfig.accessToken + "/membercore/device/current",
        @Body body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<CurrentDeviceResponse?>?>

    /**
     * Unlike getHomepageCommonModule, this sends no "method" part, only biz_content.
     */
    @Multipart
    @POST("api/rest${HOMEPAGE_CATEGORY}")
    fun getHomepageCategory(@Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()):
            Observable<HttpMallResponse<MutableList<HomepageCategoryResponse>>>

    /**
     * The "method" part defaults to the same path string used in the URL, turned into a request
     * body by OkHttp's toRequestBody.
     */
    @Multipart
    @POST("api/rest${HOMEPAGE_COMMON_MODULE}")
    fun getHomepageCommonModule(
        @Part("method") method: RequestBody = HOMEPAGE_COMMON_MODULE.toRequestBody(),
        @Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<HomepageCommonModuleResponse?>>

    @Multipart
    @POST("api/rest${SUBSCRIBE}")
    fun subscribe(
        @Part("method") method: RequestBody = SUBSCRIBE.toRequestBody(),
        @Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<SubscribeResponse?>>

    /**
     * Callers must supply the biz_content body since there is no default here, and both the list
     * and its wrapper are nullable.
     */
    @Multipart
    @POST("api/rest${HOMEPAGE_MODULE}")
    fun getHomepageModule(@Part("biz_content") bodyColor: RequestBody):
            Observable<HttpMallResponse<ArrayList<HomepageModuleResponse>?>?>

    @Multipart
    @POST("api/rest${HOMEPAGE_COUPON}")
    fun getHomepageCoupon(@Part("biz_content") bodyColor: RequestBody):
            Observable<HttpMallResponse<MutableList<CouponDetailResponse>?>?>

    @Multipart
    @POST("api/rest${NEWBIE_DETAIL}")
    fun getNewBieDetail(
        @Part("method") method: RequestBody = NEWBIE_DETAIL.toRequestBody(),
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<NewBieDetailResponse>>

    @Multipart
    @POST("api/rest${NEWBIE_COUPON}")
    fun getNewBieCoupon(
        @Part("method") method: RequestBody = NEWBIE_COUPON.toRequestBody(),
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<NewbieReceiveResponse>>

    /**
     * takeCoupon and receiveCoupon hit the same RECEIVE_COUPON path with the same single part.
     * They differ only in how the response is parsed: takeCoupon reads the payload as Any? and
     * receiveCoupon as a coupon list.
     */
    @Multipart
    @POST("api/rest${RECEIVE_COUPON}")
    fun takeCoupon(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<Any?>>

    @Multipart
    @POST("api/rest${RECEIVE_COUPON}")
    fun receiveCoupon(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<MutableList<CouponDetailResponse>?>>

    @Multipart
    @POST("api/rest${MALL_USER_GROUP_FETCH}")
    fun getUserGroup(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<UserGroupResponse>>

    @Multipart
    @POST("api/rest${MALL_PRIVACY_NOTICE_FETCH}")
    fun getPrivacyPolicyModule(
        @Part("method") method: RequestBody = MALL_PRIVACY_NOTICE_FETCH.toRequestBody(),
        @Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<PrivacyPolicyModuleResponse?>>

    @Multipart
    @POST("api/rest${NOTICE_GUIDE_CONFIG}")
    fun getNoticeDialogInfo(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<MutableList<NoticeGuideConfigResponse>?>>

    @Multipart
    @POST("api/rest${SIGN_POINT_DETAIL}")
    fun getSignPoint(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<UserSignDetailResponse?>>

    @Multipart
    @POST("api/rest${USER_POINT_FETCH}")
    fun getUserPoint(
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<PointDetail?>>

    /**
     * The caller must pass biz_content. The method part defaults to LOGIN_SAVE, which ends in a
     * slash, so the request path ends with one too.
     */
    @Multipart
    @POST("api/rest${LOGIN_SAVE}")
    fun uploadLoginInfo(
        @Part("method") method: RequestBody = LOGIN_SAVE.toRequestBody(),
        @Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<Any?>>

    /**
     * The payload type is non-null here, unlike most calls in this interface, where it is declared
     * nullable.
     */
    @Multipart
    @POST("api/rest${LIMIT_TIME_PROMO}")
    fun getLimitTimePromo(
        @Part("method") method: RequestBody = LIMIT_TIME_PROMO.toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<HttpMallResponse<LimitTimePromoResponse>>

    /**
     * These are compile-time constants spliced into annotation values, so changing one changes
     * both the URL and, where sent, the matching method part.
     */
    companion object {
        //金刚区，页面配置接口
        const val HOMEPAGE_CATEGORY = "/mallapp/store/category/fetch"

        //通用模块接口
        const val HOMEPAGE_COMMON_MODULE = "/mallapp/common/module/fetch"

        //获取模块接口
        const val HOMEPAGE_MODULE = "/mallapp/store/module/fetch"

        //优惠券拉取
        const val HOMEPAGE_COUPON = "/mallapp/store/coupon/activity/query"

        //邮件订阅
        const val SUBSCRIBE = "/mall/email/subscribe"

        //新手大礼包
        const val NEWBIE_DETAIL = "/levin/newbie/page/info"

        //新手大礼包领取
        const val NEWBIE_COUPON = "/levin/newbie/receive/coupon"

        //领券中心
        const val RECEIVE_COUPON = "/mall/coupon/receive/list"

        //用户分群标签
        const val MALL_USER_GROUP_FETCH = "/mall/user/group/fetch"

        //隐私政策通知获取
        const val MALL_PRIVACY_NOTICE_FETCH = "/mall/privacy/notice/fetch"

        //获取首页h5 url白名单配置
        const val WHITE_LIST = "mall.homepage.h5.domain.whitelist"

        //通知引导弹窗配置
        const val NOTICE_GUIDE_CONFIG = "/basex/guide/config"

        //签到
        const val SIGN_POINT_DETAIL = "levin.sign.detail"

        //获取用户积分
        const val USER_POINT_FETCH = "/levin/userPoint/fetch"

        //登录后的接口
        const val LOGIN_SAVE = "/levin/app/first/login/save/"

        //限时活动商品
        const val LIMIT_TIME_PROMO = "mallapp.store.limit.time.promo"
    }
}
