/*
 * Declares the Retrofit endpoints the store uses for basic configuration, country and language
 * data, access tokens, the whitelist, the cart count, the splash screen and membership. Most
 * methods post a biz_content multipart part to "api/rest" plus a constant and return
 * HttpMallResponse. The @GET methods take a URL from the caller and return bodies without that
 * wrapper.
 */
package com.heytap.store.http.api.service

import com.heytap.store.businessbase.bean.BasicDataResponse
import com.heytap.store.businessbase.bean.CountryListResponse
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.http.response.alita.TokenResponse
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.store.http.response.splash.SplashInfoResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface StoreService {
    /**
     * Path constants that start with a slash are appended to "api/rest", so STORE_CART_PRODUCT_NUM
     * yields "api/rest/mallapp/cart/item/num".
     */
    companion object {
        const val BASIC_CONFIG_FETCH = "/mallapp/basicdata/key/list"
        const val COUNTRY_LIST = "/mall/basicdata/web/store/list"
        /**
         * This path is used bare, without the api/rest prefix, so the token request resolves
         * directly against the base URL.
         */
        const val ACCESS_TOKEN = "oauth/token"
        const val WHITE_LIST = "/mallapp/store/h5/domain/whitelist"
        const val STORE_CART_PRODUCT_NUM = "/mallapp/cart/item/num"
        const val SPLASH_INFO = "/mallapp/openscreen/info/query"
        const val STORE_VIP_MEMBER_INFO = "/mall/account/member/fetch"

        // RN_CONFIG_DEVELOPER 外部开发环境配置
        const val RN_CONFIG =
            "https://app.static-host.example/app/json/rn_config.json"
        /**
         * These are full URLs rather than paths. No annotation here uses them, and getRnConfig
         * accepts any URL.
         */
        const val RN_CONFIG_DEVELOPER =
            "https://app.static-host.example/app/json/rn_config_developer.json"
    }

    /**
     * Kotlin callers may omit the body, and DefaultRequestBody.defaultBody() is then sent.
     * getSaasCountryLanguage and getCartProductNum have no such default.
     */
    @Multipart
    @POST("api/rest$BASIC_CONFIG_FETCH")
    fun getStoreKeyList(@Part("biz_content") body: RequestBody = DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<BasicDataResponse>>

    /*外部国家列表*/
    @GET
    fun getCountryLanguage(@Url url:String): Observable<CountryListResponse>

    /*SaaS国家列表*/
    @Multipart
    @POST("api/rest$COUNTRY_LIST")
    fun getSaasCountryLanguage(@Part("biz_content") body: RequestBody): Observable<HttpMallResponse<List<CountryResponse>>>

    /**
     *  获取国家语言包
     */
    @GET
    fun getLanguageCommonConfig(@Url url:String
    ): Observable<Map<String, Any>>

    /**
     *  获取国家RN 版本
     */
    @GET
    fun getRnConfig(@Url url:String
    ): Observable<Map<String, Any>>


    /**
     * Each map entry becomes one multipart part named by its key. The TokenResponse is returned as
     * it is, without the HttpMallResponse envelope.
     */
    @Multipart
    @POST(ACCESS_TOKEN)
    fun getAccessToken(@PartMap params:Map<String, @JvmSuppressWildcards RequestBody>): Observable<TokenResponse>

    /*获取白名单列表*/
    @Multipart
    @POST("api/rest$WHITE_LIST")
    fun getWhiteList(@Part("biz_content") requestBody: RequestBody = DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<List<String>>>

    /**
     * 获取购物车商品数量
     */
    @Multipart
    @POST("api/rest$STORE_CART_PRODUCT_NUM")
    fun getCartProductNum(@Part("biz_content") body: RequestBody
    ): Observable<HttpMallResponse<Int>>

    /**
     * 获取开屏页数据
     */
    @Multipart
    @POST("api/rest$SPLASH_INFO")
    fun getSplashInfo(@Part("biz_content") requestBody: RequestBody = DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<SplashInfoResponse>>

    /**
     * 获取会员信息
     */
    @Multipart
    @POST("api/rest$STORE_VIP_MEMBER_INFO")
    fun getVipMemberShipInfo(@Part("biz_content") requestBody: RequestBody = DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<VipMemberShipInfoResponse>>
}
