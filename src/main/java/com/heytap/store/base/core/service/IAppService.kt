/*
 * Declares app-level services as a router IProvider, covering region and store settings, cart
 * count, access tokens, dialogs, sharing, analytics events and request bodies. Results come back
 * in three ways: as direct return values, through a callback or IBindInfo argument, or as an
 * RxJava Observable from getAccessTokenFromApi.
 */
package com.heytap.store.base.core.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.store.base.core.bean.ActionResponse
import com.heytap.store.base.core.bean.CountryResponse
import com.heytap.store.base.core.bean.IBindInfo
import com.heytap.store.businessbase.bean.RegionResponse
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.store.businessbase.bean.StoreResponse
import com.heytap.store.http.response.alita.TokenResponse
import com.heytap.store.platform.htrouter.facade.template.IProvider
import io.reactivex.Observable
import okhttp3.RequestBody

interface IAppService : IProvider {

    fun getVisitorId(): String

    /**
     * Returns nothing, and the bind info is delivered through the result argument.
     */
    fun getDeviceBindInfo(context: Context, result: IBindInfo)
    /**
     * The callback is optional and defaults to null, and its String argument is defined by the
     * implementation.
     */
    fun applyCountryStoreSetting(context: Context, isRelaunch: Boolean, region: String, store: StoreResponse, country: CountryResponse, callback: ((String) -> Unit)? = null)
    /**
     * 唤起手机的拨号页面+电话号码
     * [callPhone] phone number
     */
    fun startDialPage(context: Context, callPhone: String)

    /**
     * Returns an Intent for the number instead of starting an activity, so the caller decides how
     * to launch it.
     */
    fun getDialIntent(number: String): Intent

    fun isDebug(): Boolean

    /**
     * 处理一加版本号异常问题
     */
    fun handleOnePlusVersionException()

    /**
     * 根据url获取认证后的url
     */
    fun getCertifiedUrl(url: String): String

    fun getCurrentStoreDomain(): String


    /**
     * 当前区域是否海外
     */
    fun isNa(): Boolean

    fun isEurope(): Boolean

    /**
     * 获取国家code
     */
    fun getCurrentCountryCode(): String

    /**
     * 获取地址信息
     */
    fun getAddressInfo(): String

    /**
     * 获取PinCode
     */
    fun currentPinCode(): String

    fun getStoreViewCode(): String
    fun isInIndian(): Boolean

    /**
     * 添加购物车提示
     */
    fun addCartToast()

    /**
     * 更新购物车数量
     */
    fun updateCartNumCount(number: String)

    fun getCartNumCount(): Int

    /**
     * 刷新Cookies
     */
    fun refreshCookies()

    fun getAccessToken(): String

    /**
     * Unlike getAccessToken, which returns a String at once, this delivers a TokenResponse later
     * through an RxJava Observable.
     */
    fun getAccessTokenFromApi(): Observable<TokenResponse>

    fun isAccessTokenExpired(): Boolean

    /**
     * Pairs with hideLoadingDialog: callers show the dialog with a message and later hide it.
     */
    fun showLoadingDialog(message: String)
    fun hideLoadingDialog()

    fun onEvent(event: String, params: Map<String, String>)

    /**
     * The result is nullable, so callers must handle the case where no Activity is returned.
     */
    fun currentActivity(): Activity?

    fun showGoogleAppReview()

    fun versionCode(): Int

    fun versionName(): String

    fun getAllRegion(): List<RegionResponse>

    fun handleSchemeUrl(activity: Activity, uri: Uri)

    fun showConfirmAddressDialog(context: Context)

    /**
     * 展示新版本迭代弹窗
     */
    fun showNewVersionDialog(isSkip: Boolean)

    fun showClearCacheDialog(context: Context, callback: () -> Unit)

    fun launchWhatsAppWithOnePlus(context: Context, url: String)

    fun getSignedIMEI(context: Context): String

    fun jumpToGoogleMarket(context: Context)

    fun showAddressDialog(context: Context)

    fun startAddAddressActivity(context: Context)

    fun shareWhatsApp(context: Context, entity: ShareEntity)

    fun shareInstagram(context: Context, entity: ShareEntity)

    fun showArticleShareDialog(context: Context, share: ShareEntity)

    fun startSystemShare(context: Context, text: String)

    fun startSMSShare(context: Context, content: String)

    /**
     * Takes Kotlin pairs, not the androidx Pair that RxEvent extends, and packs them into one
     * OkHttp RequestBody, while createDefaultParameters takes no pairs.
     */
    fun createParameters(vararg businessPair: kotlin.Pair<String, Any>): RequestBody

    fun createDefaultParameters(): RequestBody

    fun getSchemeLabel(): String

    fun actionResponse(action: ActionResponse, context: Context)
}
