/*
 * Declares the app-wide services that business modules call without depending on the app module:
 * page navigation, login and session state, store and country settings, localized text bundles,
 * analytics events, messaging and notification permission, and request-parameter building. It
 * extends IProvider. LaunchDataUtils in this document gets an implementation by asking
 * ServiceLocator for AppService::class.java, so every call reaches whatever implementation is
 * registered there. Only signatures are declared here, and the nullable return types mark which
 * lookups may yield nothing.
 */
package com.heytap.store.businessbase.services

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import app.openid.OpenIdEntity
import com.heytap.store.base.core.bean.VersionResponse
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.BasicDataResponse
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.businessbase.helper.AppFlag
import com.heytap.store.businessbase.response.LocalStringTranslateResponse
import com.heytap.store.platform.htrouter.facade.template.IProvider
import io.reactivex.Observable
import skeleton.SkeletonScreen
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * app接口服务
 */
interface AppService : IProvider {
    fun getLegalHost(): String

    /**
     * The key may be null, but the result is a non-null String, so callers never need a null check
     * on the value.
     */
    fun getTranslateValue(key: String?): String

    /**
     * Web跳转Native 统一入口
     */
    fun startAppPage(path: String?)

    /**
     * 跳转Web页面
     * @param context 上下文 页面跳转为Activity 隐式跳转应为ApplicationContext
     */
    fun startWebActivity(context: Context, url: String)


    /**
     * 跳转通用的Web页面，有title
     * @param context 上下文 页面跳转为Activity 隐式跳转应为ApplicationContext
     */
    fun startCommonWebActivity(context: Context, url: String)

    /**
     * @param context 上下文 页面跳转为Activity 隐式跳转应为ApplicationContext
     */
    fun deepLinkStartWebActivity(
        context: Context,
        url: String,
        cookie: Boolean,
        key: String,
        token: String,
    )

    fun showBottomToast(message: String)

    /**
     * The code parameter is nullable, so passing null is allowed by the signature.
     */
    fun setCountryCode(countryCode: String?)

    fun getCurrentStoreViewCode(): String

    /**
     * 获取一个营销文本对象
     */
    fun getLocalString(): LocalStringTranslateResponse

    /**
     * Returns a Class bounded to Activity subclasses rather than an instance, which suits building
     * an explicit Intent.
     */
    fun getMainActivity(): Class<out Activity>

    /**
     * 获取当前的token
     */
    fun getAccessToken(): String

    fun getUserId(): String

    /**
     * 获取accountAppId
     */
    fun getAccountAppId(): String

    fun addUrlAppLabel(url: String): String

    /**
     * 获取pinCode
     */
    fun getPinCode(): String

    /**
     * 登录
     */
    fun login(context: Context, favoriteId: String, source: String)

    /**
     * 获取支持的响应热区
     */
    fun getAllRegion(): MutableList<CountryResponse>

    fun startSearchActivity(context: Context, value: String?)

    /**
     * 绑定生命周期
     */
    fun bindLifeCycle(activity: ComponentActivity)


    /**
     * 获取设备信息
     */
    fun getDevice(): String

    /**
     * 获取app默认pageSize
     */
    fun getStorePageSize(): Int

    /**
     * 获取基础URl
     */
    fun getBaseUrl(): String

    fun getStoreViewCode(): String

    /**
     * 获取当前国家prefix
     */
    fun getCurrentStorePrefix(): String

    fun startProductListActivity(context: Context, prefix: String)

    /**
     * The result is nullable, so callers must handle the case where no basic data is available.
     */
    fun getBasicDataResponse(): BasicDataResponse?


    fun getVersionCode(): Int

    fun getVersionName(): String

    fun setPurchaseOrderCountNull()

    fun getMemBaseUrl(): String

    /**
     * Takes the same name and Bundle arguments as the Bundle overload of onEvent, under a separate
     * method name.
     */
    fun onEventBundle(eventName: String, params: Bundle)

    fun startCartActivity(context: Context, source: String?)

    fun getSchemeLabel(): String

    fun getAndroidID(context: Context): String

    fun toShopCart(context: Context, source: String?)

    /**
     * 获取"我的"模块 本地文案
     */
    fun getMe(): LocalStringTranslateResponse

    /**
     * 获取"分享"模块 本地文案
     */
    fun getShare(): LocalStringTranslateResponse

    /**
     * 获取"网络"模块 本地文案
     */
    fun getNetwork(): LocalStringTranslateResponse

    /**
     * 获取"通用"模块 本地文案
     */
    fun getGeneral(): LocalStringTranslateResponse

    /**
     * 获取"弹窗"模块 本地文案
     */
    fun getDialog(): LocalStringTranslateResponse

    /**
     * 获取"find"模块 本地文案
     */
    fun getFind(): LocalStringTranslateResponse

    fun getSupport(): LocalStringTranslateResponse

    /**
     * 获取appFlag
     */
    val appFlag: AppFlag

    fun showMemberShipDialog(isImageAllow: Boolean)

    /**
     * The result is nullable, so there may be no current activity when this is called.
     */
    fun currentActivity(): Activity?

    fun onEvent(eventName: String, params: Map<String, String>)

    fun getVisitorID(): String

    fun getDeviceUUID(context: Context): String

    fun getRegisterId(): String

    fun checkPrivacy(): Boolean

    /**
     * Callers subscribe to this RxJava Observable to receive Int counts.
     */
    fun toMsgCountObservable(): Observable<Int>

    fun getDuid(): String

    /**
     * The result is nullable, so the symbol may be absent.
     */
    fun getSymbol(): String?

    fun getConfigPriceFormat(): String?

    fun getCartNumCount(): String

    fun getCountry(): LocalStringTranslateResponse

    /**
     * The result is nullable, so callers must handle the case where no store is selected.
     */
    fun getCurrentStore(): CountryResponse?

    fun getCurrentLanguageCodeAndCCountryCode(): String

    fun getMain(): LocalStringTranslateResponse

    fun getOpenId(): String

    fun getGuid(): String

    /**
     * The result is nullable, so the entity may be unavailable.
     */
    fun getOpenIdEntity(): OpenIdEntity?

    fun getUnreadMessageCount()

    /**
     * Returns the Application itself rather than a plain Context.
     */
    fun getAppContext(): Application

    fun updateCArtNum(count: String)

    fun getFCMToken(): String

    fun initMessageSwitch()

    fun messageStatusChange()

    fun isMsgSwitchOpen(): Boolean

    fun setLoginStatus(login: Boolean)

    fun showMessageNotificationDialog(context: Context, title: String)

    fun showSaasMessageNotificationDialog(context: Context, title: String)

    fun toggleMsgSwitch(isOpen: Boolean)

    fun getNotificationsEnabled(context: Context): Boolean

    fun startNotificationPermission(activity: Activity)
    /**
     * This supplies an Int request code alongside the Activity-based startNotificationPermission
     * call.
     */
    fun getNotificationRequestCode(): Int
    fun isInIndonesia(): Boolean
    fun analyzeTrack(name: String, trackAppID: Long)

    /**
     * This is the Bundle overload of onEvent. LaunchDataUtils.reportLaunchData calls it with the
     * "app_launch" event and a Bundle of string extras that may be empty.
     */
    fun onEvent(eventName: String, params: Bundle)
    /**
     * The props parameter is nullable, so an event can be sent with no properties.
     */
    fun onEventOBus(
        eventName: String,
        exposureType: String,
        props: JSONObject?
    )

    fun setAnalyticsUserid()

    fun checkCellularNetworkAndDownloadFile(url: String)

    fun removeCookies()

    fun setUserId(userId: String)

    fun refreshSession(context: Context, isAfterLoginMethod: Boolean)

    fun backToHomePage()

    fun refreshCookies()

    fun tokenExpiredLogout()


    fun handleSchemeUrl(activity: Activity, url: Uri)

    fun logLoginClick(logPosition: Int, btnText: String)

    /**
     * Returns two strings as a Kotlin Pair, read through first and second.
     */
    fun getNTESCSData(): Pair<String, String>
    /**
     * The URL is nullable, so callers can pass an absent URL directly.
     */
    fun isUrlCertified(url: String?): Boolean

    fun getPublicParameters(): String

    fun createDefaultParameters(): RequestBody
    /**
     * Gives the same default parameters as a String instead of an OkHttp RequestBody.
     */
    fun createDefaultParametersString(): String

    /**
     * Each Pair holds a name and a value, for example createRequestParameters("page" to 1, "size"
     * to 20). Because the value type is Any, values of mixed types are accepted in one call.
     */
    fun createRequestParameters(vararg params: Pair<String, Any>): RequestBody

    /**
     * As a val, this reads as privacyPolicy in Kotlin and as getPrivacyPolicy() from Java. isDebug
     * below reads as isDebug() from Java.
     */
    val privacyPolicy: String
    fun getTrackAppID(): Long
    fun getLocalStringUtilMain(): LocalStringTranslateResponse
    fun getLocalStringUtilGeneral(): LocalStringTranslateResponse

    val isDebug: Boolean
    fun isUseLocalAssetsBundle(): Boolean
    fun isMalaysia(): Boolean

    fun setAnalyticsHelperProperty(name: String, country: String)

    fun isRNHotRefreshTest(): Boolean
    fun isTest(): Boolean
    fun fetchVersion(): Observable<VersionResponse>
    /**
     * The route key is nullable, so the main activity can be started with only a position.
     */
    fun startMainActivity(context: Context, position: Int, intentRouteKey: String?)

    fun getApplicationId(): String

    fun isProductionReleaseEnvironment(): Boolean

    fun getTestConfigHost(): String

    fun getReleaseConfigHost(): String
    fun getReleaseConfigHostArea(): String

    fun getPreviousPage(): String

    fun jumpToProductDetailPage(context: Context, productId: String)
    fun isAPStoreApp(): Boolean
    fun isSaasStoreApp(): Boolean
    fun getStartSource(): String
    fun getPrivacyPolicyUrl(): String
    fun isIndiaStoreApp(): Boolean
    /**
     * The callback receives no value, so it can only run the caller's follow-up code.
     */
    fun showChooseRegionPopupWindow(
        activity: Context, anchor: View,
        bgColor: String, callback: () -> Unit
    )

    fun checkOrderCountNum()
    /**
     * The result is nullable, so callers must check for null before starting the Intent.
     */
    fun getIntentForNotification(
        actionResponse: ActionResponse,
        context: Context
    ): Intent?

    val isRejectNotificationPermission: Boolean

    fun isLogin(): Boolean
    fun showGoogleReviewFlowDialog(context: Context)
    fun getCookieValue(cookieName: String): String

    /**
     * The onClose lambda is nullable, so a dialog can be created without a close handler.
     */
    fun createWebViewDialog(context: Context, title: String, url: String, onClose: (() -> Unit)?): Dialog

    fun showToastAtBottom(context: Context, message: String)

    fun getFcmToken(): String
    /**
     * The callback receives a Boolean result. The loading flag is passed in by the caller together
     * with the chosen country.
     */
    fun applyCountryStoreSetting(context: Context, countryResponse: CountryResponse, loading: Boolean, callback: (Boolean) -> Unit)
    fun createSkeleton(rv: View, @LayoutRes skeletonResID: Int): SkeletonScreen
    fun checkCartProductNum()
}
