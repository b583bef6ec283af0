/*
 * Implements the AppService contract as a routed service, so other modules can reach app-level
 * features through that interface. Almost every method forwards to a singleton helper: analytics,
 * region and store settings, push message switches, cart state, cookies, build constants and page
 * navigation. The class keeps no fields, so all shared state lives in those helpers, such as
 * RegionHelper's current country and ShopCartHelper's cart count. Cookie and session work runs
 * inside doAsync, and UI events and login screens are posted back with runOnUiThread.
 */
package com.heytap.store.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import app.dispatch.DispatcherHolder
import app.message.MessageManager
import app.network.RetrofitManager
import app.openid.OpenIdEntity
import app.user.store.UserInfoStore
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.bean.VersionResponse
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.json.Jsons
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.ActionType
import com.heytap.store.businessbase.bean.BasicDataResponse
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.businessbase.helper.AppFlag
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.response.LocalStringTranslateResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.showNotificationToast
import com.heytap.store.businessbase.utils.showTopBottomToast
import com.heytap.store.businessbase.view.messageNotifacation.CustomMessageDialog
import com.heytap.store.businessbase.view.messageNotifacation.SAASCustomMessageDialog
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.AppContext
import com.heytap.store.entity.CountryCode
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.helper.MessageHelper
import com.heytap.store.helper.PlaceholderHelper
import com.heytap.store.helper.UriIntentHelper
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.message.impl.util.NotificationPermissionUtils
import notification.NotificationPermissionHelper
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.product.views.activities.ProductListActivity
import com.heytap.store.product.views.activities.SearchActivity
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.CookieHelper
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.DownloadUtils
import com.heytap.store.util.GoogleReviewHelper
import com.heytap.store.util.NotificationUtils
import com.heytap.store.util.PageNameHelper
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.ShopCartHelper
import com.heytap.store.util.UrlHelper
import com.heytap.store.util.VipMemberShipInfoDialogHelper
import com.heytap.store.util.isPrivacyAgreed
import com.heytap.store.util.popupwindow.ChooseRegionPopupWindow
import com.heytap.store.util.resoure.LocalStringUtil
import com.heytap.store.view.CartActivity
import com.heytap.store.view.MainActivity
import com.heytap.store.widget.WebViewDialog
import com.heytap.user.LocalUser
import com.heytap.user.UserService
import com.heytap.usercenter.api.AccountService
import com.oplus.nearx.track.TrackApi
import io.reactivex.Observable
import java.util.Locale
import schedulers.IoScheduler
import skeleton.SkeletonScreen
import locator.ServiceLocator
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/app_service")
class AppServiceImpl : AppService {
    override fun init(context: Context?) {

    }

    /**
     * Parses a flat JSON object into a string map and sends one tracking event named by its logTag
     * and eventID values. If parsing returns null, or either value is missing or blank, nothing is
     * tracked. startTime must be a System.currentTimeMillis() reading taken when the page was
     * shown. For example, a startTime taken 1500 ms before this call gives an exposure_time of
     * 1500.
     */
    @Throws(JSONException::class)
    override fun analyzeTrack(json: String, startTime: Long) {
        val map = Jsons.parseKeyAndValueToMap(json) ?: return
        val logTag = map["logTag"]
        val eventId = map["eventID"]
        if (!logTag.isNullOrBlank() && !eventId.isNullOrBlank()) {
            val exposureTime = System.currentTimeMillis() - startTime
            val trackJson = JSONObject()
            // The payload repeats the event identity. For logTag "page" and eventID "click" it
            // starts as {"page":"click"}.
            trackJson.put(logTag, eventId)
            // every key except logTag and eventID goes into the event payload
            map.filter { it.key != "logTag" && it.key != "eventID" }
                .forEach { (key, value) -> trackJson.put(key, value) }
            // The context fields are put after the copied entries, and JSONObject.put replaces
            // existing keys. An input key such as exposure_time is therefore overwritten by the
            // computed value.
            trackJson.put("pre_page_url", PageNameHelper.getPreviousPageName())
            trackJson.put("exposure_time", exposureTime)
            trackJson.put("start_source", DataSourceHolder.instance.getSource())
            // The tracker instance is chosen by BuildConfig.TRACK_APP_ID, the same id that
            // getTrackAppID returns.
            TrackApi.getInstance(BuildConfig.TRACK_APP_ID).track(logTag, eventId, trackJson)
        }
    }

    /**
     * The analytics setters down to onEventOBus only forward to the AnalyticsHelper singleton.
     * This class keeps nothing, so anyone reading the values back must ask that helper.
     */
    override fun setAnalyticsHelperProperty(key: String, value: String) {
        AnalyticsHelper.instance.setUserProperty(key, value)
    }

    override fun setAnalyticsUserid() {
        AnalyticsHelper.instance.setAnalyticsUserid()
    }

    override fun setCountryCode(countryCode: String?) {
        AnalyticsHelper.instance.setCountryCode(countryCode)
    }

    override fun logLoginClick(code: Int, msg: String) {
        AnalyticsHelper.instance.trackLoginResult(code, msg)
    }

    override fun setLoginStatus(isLogin: Boolean) {
        AnalyticsHelper.instance.setLoginStatus(isLogin)
    }

    override fun setUserId(userId: String) {
        AnalyticsHelper.instance.setFirebaseUserId(userId)
    }

    /**
     * This does the same thing as onEvent(name, bundle), since both call logEventBundle.
     */
    override fun onEventBundle(eventName: String, bundle: Bundle) {
        AnalyticsHelper.instance.logEventBundle(eventName, bundle)
    }

    /**
     * A null event object is passed on unchanged; how it is handled is up to trackEvent.
     */
    override fun onEventOBus(eventGroup: String, eventId: String, event: JSONObject?) {
        AnalyticsHelper.instance.trackEvent(eventGroup, eventId, event)
    }

    /**
     * The pair holds the build-time app id first and the URL second. Callers read it by position,
     * so swapping the two fields changes what they receive.
     */
    override fun getNTESCSData(): Pair<String, String> {
        return Pair(
            BuildConfig.NTESCS_APPID,
            BuildConfig.NTESCS_URL
        )
    }
    /**
     * Each section getter from here to getSupport, and getLocalString as well, returns the same
     * translateResponse object. None of them narrows it to a section, so callers must pick their
     * own keys.
     */
    override fun getCountry(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getDialog(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getFind(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getGeneral(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getLocalStringUtilGeneral(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getLocalStringUtilMain(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getMain(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getMe(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getNetwork(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getShare(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    override fun getSupport(): LocalStringTranslateResponse =
        LocalStringUtil.instance.translateResponse
    /**
     * The three RN config hosts are build constants: a test host, a release host and a
     * release-area host.
     */
    override fun getTestConfigHost(): String =
        BuildConfig.RN_VERSION_CONFIG_HOST_TEST
    override fun getReleaseConfigHost(): String =
        BuildConfig.RN_VERSION_CONFIG_HOST_RELEASE
    override fun getReleaseConfigHostArea(): String =
        BuildConfig.RN_VERSION_CONFIG_HOST_RELEASE_AREA

    override fun setPurchaseOrderCountNull() {

    }

    /**
     * The "page size" is the page height that ConfigManagerDataHelper reports.
     */
    override fun getStorePageSize(): Int {
        return ConfigManagerDataHelper.getPageHeight()
    }

    override fun getLocalString(): LocalStringTranslateResponse {
        return LocalStringUtil.instance.translateResponse
    }

    /**
     * Uses showNotificationToast and takes no context. showToastAtBottom goes through a different
     * helper, showTopBottomToast.
     */
    override fun showBottomToast(text: String) {
        showNotificationToast(text)
    }

    /**
     * Both steps run on the UI thread. First the main-tab event is posted with HomeTab.HOME.index
     * as a string, for example "0" if that index is 0. Then finishOtherActivity is called with
     * MainActivity.
     */
    override fun backToHomePage() {
        runOnUiThread {
            RxBus.get().sendEvent("rx_event_show_main_tab",
                HomeTab.HOME.index.toString())
            ActivityHelper.finishOtherActivity(MainActivity::class.java)
        }
    }

    /**
     * Refreshes the push token first and then syncs topic subscriptions with the stored switch.
     * initMessageSwitch performs only the second step.
     */
    override fun messageStatusChange() {
        MessageHelper.instance.refreshFirebaseToken()
        MessageHelper.syncTopicsWithSwitch()
    }

    /**
     * Only sets the switch. Topic syncing happens in messageStatusChange and initMessageSwitch,
     * not here.
     */
    override fun toggleMsgSwitch(status: Boolean) {
        MessageHelper.setSwitchOn(status)
    }

    override fun initMessageSwitch() {
        MessageHelper.syncTopicsWithSwitch()
    }

    /**
     * The stream comes straight from NotificationUtils, with no caching or mapping in this class.
     */
    override fun toMsgCountObservable(): Observable<Int> {
        return NotificationUtils.getMessageCountObservable()
    }

    override fun getUnreadMessageCount() {
        NotificationUtils.resetMessageCount()
    }

    /**
     * The prompt appears only when notifications are disabled and the context is an Activity that
     * is not finishing. An application context, a service context or a finishing activity makes
     * this a no-op, as does enabled notifications.
     */
    override fun showMessageNotificationDialog(context: Context, message: String) {
        if (!MessageManager.instance.areNotificationsEnabled(context)) {
            val activity = context as? Activity ?: return
            if (!activity.isFinishing) {
                CustomMessageDialog(activity).bindAndShow(message)
            }
        }
    }

    /**
     * Performs the same checks as showMessageNotificationDialog; only the dialog class differs.
     */
    override fun showSaasMessageNotificationDialog(context: Context, message: String) {
        if (!MessageManager.instance.areNotificationsEnabled(context)) {
            val activity = context as? Activity ?: return
            if (!activity.isFinishing) {
                SAASCustomMessageDialog(activity).bindAndShow(message)
            }
        }
    }

    /**
     * The visitor id is the front-end cookie value held by ShopCartHelper.
     */
    override fun getVisitorID(): String =
        ShopCartHelper.getInstance().getFrontendCookie()

    /**
     * Returns the count as text, so a count of 3 becomes "3".
     */
    override fun getCartNumCount(): String =
        ShopCartHelper.getInstance().cartNum.toString()

    /**
     * The helper is updated first, and then the badge event carries the same num string to its
     * listeners.
     */
    override fun updateCArtNum(num: String) {
        ShopCartHelper.getInstance().updateCartNumCount(num)
        RxBus.get().sendEvent("rx_event_update_cart_badge",
            num)
    }

    override fun checkOrderCountNum() {

    }

    override fun checkCartProductNum() {
        ShopCartHelper.getInstance().checkCartProductNum()
    }

    override fun startSearchActivity(context: Context, source: String?) {
        SearchActivity.startActivity(context, source)
    }

    /**
     * toShopCart makes the same call with the same arguments, so either entry point opens the
     * cart.
     */
    override fun startCartActivity(context: Context, previousPageTrackName: String?) {
        CartActivity.startActivity(context, previousPageTrackName)
    }

    override fun startProductListActivity(context: Context, searchKey: String) {
        ProductListActivity.startActivity(context, searchKey)
    }

    override fun onEvent(name: String, bundle: Bundle) {
        AnalyticsHelper.instance.logEventBundle(name, bundle)
    }

    /**
     * The map overload goes to logEventToPlatform, which is a different helper method from the one
     * the Bundle overloads use.
     */
    override fun onEvent(eventName: String, params: Map<String, String>) {
        AnalyticsHelper.instance.logEventToPlatform(eventName, params)
    }

    /**
     * Maps the dispatcher's integer app type as follows: 2 gives AppFlag.AP, 1 gives AppFlag.SAAS
     * and 0 gives AppFlag.INDIA. Any other value also falls back to INDIA, so a type of 7 yields
     * INDIA.
     */
    override val appFlag: AppFlag
        get() {
           return when (DispatcherHolder.getDispatcher().getAppType()) {
                2 -> {
                    AppFlag.AP
                }

               1 -> {
                    AppFlag.SAAS
                }

               0 -> {
                    AppFlag.INDIA
                }

               else -> {
                   AppFlag.INDIA
               }
            }
        }


    override fun getStartSource(): String =
        DataSourceHolder.instance.getSource()

    override fun getPreviousPage(): String =
        PageNameHelper.getPreviousPageName()

    /**
     * Chooses the intent by actionEntity.type. For H5_INNER and APP, appUri is used, and uri is
     * the fallback when appUri is null or empty. H5_INNER gets a web intent only when UrlHelper
     * judges the link to use an http scheme and an IWebViewService is registered; otherwise the
     * result is null. Any other type opens MainActivity on the home tab, so callers must handle a
     * null result only for the two link types.
     */
    override fun getIntentForNotification(actionEntity: ActionResponse, context: Context): Intent? {
        var intent: Intent? = null
        when (actionEntity.type) {
            ActionType.H5_INNER.value -> {
                var url: String = actionEntity.appUri ?: ""
                if (url.isEmpty()) {
                    url = actionEntity.uri ?: ""
                }
                val uri = Uri.parse(url)
                if (UrlHelper.getInstance().isHttpScheme(uri)) {
                    intent = ServiceLocator.instance.getService(IWebViewService::class.java)?.intentFor(context, url)
                }
            }
            ActionType.APP.value -> {
                var url: String = actionEntity.appUri ?: ""
                if (url.isEmpty()) {
                    url = actionEntity.uri ?: ""
                }
                // The choice between appUri and uri is the same as above; turning the link into an
                // intent, or into null, is left to UriIntentHelper.
                intent = UriIntentHelper.resolveUri(url, context)
            }
            else -> {
                intent = MainActivity.createIntent(context, HomeTab.HOME.index)
            }
        }
        return intent
    }

    /**
     * Builds LEGAL_HOST, then "/", then the lower-cased country code, then PRIVACY_POLICY. A
     * country code of "IN" gives LEGAL_HOST + "/in" + PRIVACY_POLICY. Lower-casing uses the
     * device's default locale.
     */
    override fun getPrivacyPolicyUrl(): String {
        val countryCode = RegionHelper.instance.getCountryCode().lowercase(Locale.getDefault())
        return AppEnvironment.LEGAL_HOST + "/" + countryCode + BuildConfig.PRIVACY_POLICY
    }

    override fun getNotificationRequestCode(): Int {
        return 300
    }

    /**
     * Reads the stored registerId and falls back to the empty string when none was saved.
     */
    override fun getRegisterId(): String {
        return EasyDataStore.getStringData("registerId", "")
    }

    /**
     * The vararg pairs are spread back out with * so DefaultRequestBody receives them as
     * individual arguments, not as one array.
     */
    override fun createRequestParameters(vararg businessPair: Pair<String, Any>): RequestBody {
        return DefaultRequestBody.requestParameters(*businessPair)
    }

    override fun createDefaultParameters(): RequestBody {
        return DefaultRequestBody.defaultParameters()
    }

    override fun createDefaultParametersString(): String {
        return DefaultRequestBody.defaultParametersString()
    }

    /**
     * Serialises the same public parameters that DefaultRequestBody uses into a JSON string with
     * Gson.
     */
    override fun getPublicParameters(): String {
        return Gsons.toJson(DefaultRequestBody.publicParameters())
    }

    override fun createSkeleton(bindView: View, layoutId: Int): SkeletonScreen {
        return PlaceholderHelper.showPlaceholder(bindView, layoutId)
    }

    /**
     * The optional callback is handed to the dialog as its dismissCallback; npsType and data are
     * passed through unchanged.
     */
    override fun createWebViewDialog(
        context: Context,
        data: String,
        npsType: String,
        callback: (() -> Unit)?
    ): WebViewDialog {
        return WebViewDialog(context, data, npsType, dismissCallback = callback)
    }

    override fun currentActivity(): Activity? {
        return ActivityHelper.currentActivity()
    }

    /**
     * Puts the current country's currency code in front of a %s placeholder for formatting. A code
     * of "INR" gives "INR%s", and with no current country the result is just "%s".
     */
    override fun getConfigPriceFormat(): String? {
        val result: String = RegionHelper.instance.getCurrentCountry()?.currencyCode ?: ""
        return result + "%s"
    }

    /**
     * Returns the currency code, not a symbol. It is null when RegionHelper has no current
     * country.
     */
    override fun getSymbol(): String? {
        return RegionHelper.instance.getCurrentCountry()?.currencyCode
    }

    override fun getUserId(): String =
        LocalUser.instance.getUserId()

    override fun checkCellularNetworkAndDownloadFile(uri: String) {
        DownloadUtils.startDownload(uri)
    }

    override fun getVersionName(): String =
        BuildConfig.VERSION_NAME

    override fun getVersionCode(): Int =
        BuildConfig.VERSION_CODE

    /**
     * The flags and hosts from here to getMemBaseUrl are read from BuildConfig or AppEnvironment
     * on every call and are never cached here.
     */
    override val isDebug: Boolean
        get() = BuildConfig.DEBUG

    override fun getAccountAppId(): String =
        AppEnvironment.ACCOUNT_APP_ID

    override fun getTrackAppID(): Long {
        return BuildConfig.TRACK_APP_ID
    }

    override fun isRNHotRefreshTest(): Boolean {
        return BuildConfig.IS_RN_HOTREFRESH_TEST;
    }

    override fun getAppContext(): AppContext {
        return AppContext.me()
    }

    override fun getBaseUrl(): String {
        return AppEnvironment.baseUrl
    }

    override fun isAPStoreApp(): Boolean {
        return AppEnvironment.isAPStoreApp()
    }

    override fun isProductionReleaseEnvironment(): Boolean {
        return AppEnvironment.isProductionReleaseEnvironment
    }

    override fun getMemBaseUrl(): String {
        return AppEnvironment.memberUrl
    }

    /**
     * Builds a fresh OpenIdEntity from the three stored device ids on each call and serialises it
     * to JSON. If building or serialising throws, the empty string is returned instead.
     * getOpenIdEntity, by contrast, returns the entity already held by UserInfoStore.
     */
    override fun getOpenId(): String {
        var openId = ""
        try {
            val entity = OpenIdEntity(
                UserInfoStore.getStdDuid(),
                UserInfoStore.getOuid(),
                UserInfoStore.getUdid()
            )
            openId = Gsons.toJson(entity)

        } catch (e: Exception) {

        }
        return openId
    }

    /**
     * Resolves the link against the current foreground activity and starts the result from that
     * activity. If there is no current activity, or resolveAction returns null, nothing happens. A
     * null uri is resolved as the empty string.
     */
    override fun startAppPage(uri: String?) {
        try {
            val activity = ActivityHelper.currentActivity()
            activity?.let {
                UriIntentHelper.resolveAction(it, uri ?: "")?.let { intent ->
                    try {
                        // SecurityException and ActivityNotFoundException are caught here and
                        // logged, so a link with no matching or permitted target does not crash.
                        // Any other exception reaches the outer catch and is only printed.
                        it.startActivity(intent)
                    } catch (e: java.lang.SecurityException) {
                        AppLogger.logError("handleSchemeUrl: " + e.message)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logError("handleSchemeUrl: " + e.message)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun checkPrivacy(): Boolean {
        return isPrivacyAgreed()
    }

    override fun getApplicationId(): String =
        BuildConfig.APPLICATION_ID

    override fun getMainActivity(): Class<out Activity?> =
        MainActivity::class.java

    override fun getSchemeLabel(): String =
        BuildConfig.SCHEME_LABEL

    override fun getLegalHost(): String =
        AppEnvironment.LEGAL_HOST

    override fun isIndiaStoreApp(): Boolean {
        return AppEnvironment.isIndiaStoreApp()
    }

    override fun isTest(): Boolean =
        AppEnvironment.isTestEnv


    override val privacyPolicy: String
        get() = BuildConfig.PRIVACY_POLICY

    override fun isSaasStoreApp(): Boolean {
        return AppEnvironment.isSaasStoreApp()
    }

    /**
     * All four arguments go to RegionHelper.switchCountry. The callback receives the Boolean that
     * this helper reports.
     */
    override fun applyCountryStoreSetting(context: Context,
                                          countryResponse: CountryResponse,
                                          isModify: Boolean,
                                          networkResponseCallback: (Boolean) -> Unit) {
        RegionHelper.instance.switchCountry(context,
            countryResponse,
            isModify,
            networkResponseCallback)
    }

    /**
     * A null or empty key returns the empty string without calling translate. Any other key is
     * looked up by LocalStringUtil.
     */
    override fun getTranslateValue(key: String?): String {
        key?.let {
            if (it.isEmpty()) {
                return ""
            }
            return LocalStringUtil.instance.translate(key)
        }
        return ""
    }

    override fun isMsgSwitchOpen(): Boolean {
        return MessageHelper.isSwitchOn
    }

    override fun getCurrentLanguageCodeAndCCountryCode(): String =
        RegionHelper.instance.getLocaleTag()

    /**
     * The three notification checks in this class use different helpers:
     * NotificationPermissionHelper here, NotificationPermissionUtils in getNotificationsEnabled
     * and MessageManager in the dialog methods.
     */
    override val isRejectNotificationPermission: Boolean get() {
        return NotificationPermissionHelper.isPermissionDenied()
    }

    override fun getCurrentStorePrefix(): String {
        return RegionHelper.instance.getPrefix()
    }

    /**
     * getStoreViewCode below makes the same call, so the two return the same value.
     */
    override fun getCurrentStoreViewCode(): String {
        return RegionHelper.instance.getStoreViewCode()
    }

    override fun getStoreViewCode(): String {
        return RegionHelper.instance.getStoreViewCode()
    }

    override fun getPinCode(): String =
        RegionHelper.instance.getPinCode()

    /**
     * Returns null when no country has been chosen yet; getConfigPriceFormat and getSymbol handle
     * that case.
     */
    override fun getCurrentStore(): CountryResponse? {
            return RegionHelper.instance.getCurrentCountry()
    }

    override fun getBasicDataResponse(): BasicDataResponse? {
            return APPBasicDataListHelper.getInstance().getBasicData()
    }

    override fun getAllRegion(): MutableList<CountryResponse> {
            return RegionHelper.instance.countryList
    }

    override fun toShopCart(context: Context, previousPageTrackName: String?) {
        CartActivity.startActivity(context, previousPageTrackName)
    }

    /**
     * The cookie clearing runs inside doAsync, so it may not have finished when this method
     * returns.
     */
    override fun removeCookies() {
        doAsync {
            CookieHelper.clearCookies()
        }
    }

    override fun isUseLocalAssetsBundle(): Boolean =
        BuildConfig.IS_USE_LOCAL_BUNDLE

    override fun getCookieValue(key: String): String {
        return CookieHelper.getCookieValue(key)
    }

    /**
     * startWebActivity, startCommonWebActivity and jumpToProductDetailPage all make the same
     * startWeb call. If the locator has no IWebViewService, each of them does nothing.
     */
    override fun startWebActivity(context: Context, url: String) {
        val service = ServiceLocator.instance.getService(IWebViewService::class.java)
        service?.let {
            it.startWeb(context, url)
        }
    }

    override fun startCommonWebActivity(context: Context, uri: String) {
        val service = ServiceLocator.instance.getService(IWebViewService::class.java)
        service?.let {
            it.startWeb(context, uri)
        }
    }

    override fun jumpToProductDetailPage(context: Context, url: String) {
        val service = ServiceLocator.instance.getService(IWebViewService::class.java)
        service?.let {
            it.startWeb(context, url)
        }
    }

    override fun deepLinkStartWebActivity(
        context: Context,
        url: String,
        fromExternal: Boolean,
        newUrl: String,
        storeViewCode: String
    ) {
        // All five arguments go to the web service. The call is skipped silently when none is
        // registered.
        ServiceLocator.instance.getService(IWebViewService::class.java)
            ?.deepLinkStartWeb(context, url, fromExternal, newUrl, storeViewCode)
    }

    override fun showToastAtBottom(context: Context, toast: String) {
        showTopBottomToast(context, toast)
    }

    /**
     * The context is not used. A null Android id from DeviceInfoUtils becomes the empty string.
     */
    override fun getAndroidID(context: Context): String {
        return DeviceInfoUtils.instance.getAndroidId() ?: ""
    }

    override fun getDevice(): String =
        DeviceInfoUtils.instance.getDevice()

    override fun getDeviceUUID(context: Context): String {
        return DeviceInfoUtils.instance.deviceUuid(context)
    }

    override fun getDuid(): String =
        UserInfoStore.getDuid()
    /**
     * Returns UserInfoStore's udid value, the same one getOpenId places third in the entity.
     */
    override fun getGuid(): String =
        UserInfoStore.getUdid()

    override fun getNotificationsEnabled(context: Context): Boolean {
        return NotificationPermissionUtils.getInstance().isNotificationEnabled(context)
    }

    override fun startNotificationPermission(activity: Activity) {
        NotificationPermissionUtils.getInstance().requestNotificationPermission(activity)
    }

    /**
     * getFcmToken below returns the same token from the same helper.
     */
    override fun getFCMToken(): String {
        return MessageHelper.instance.getFcmToken()
    }
    override fun getFcmToken(): String =
        MessageHelper.instance.getFcmToken()

    /**
     * Whether a URL counts as certified is decided by UrlHelper's whitelist check, including for a
     * null URL.
     */
    override fun isUrlCertified(url: String?): Boolean {
        return UrlHelper.getInstance().isWhiteListUrl(url)
    }

    override fun showChooseRegionPopupWindow(
        context: Context,
        anchor: View,
        installedCode: String,
        storeAction: () -> Unit
    ) {
        // The popup is shown with showDelayed against the anchor view, so the anchor must still be
        // attached when the delayed show runs.
        ChooseRegionPopupWindow(context, installedCode, storeAction).showDelayed(anchor)
    }

    override fun isLogin(): Boolean {
        // Returns false when no UserService is registered, and also when the user is not logged
        // in.
        return ServiceLocator.instance.getService(UserService::class.java)?.isLogin() == true
    }

    override fun login(context: Context, module: String, sourceFrom: String) {
        // context, module and sourceFrom are all passed on to the user service.
        ServiceLocator.instance.getService(UserService::class.java)?.login(context, module, sourceFrom)
    }

    override fun startMainActivity(context: Context, index: Int, data: String?) {
        // The data argument becomes the pageName named argument of MainActivity.launch.
        MainActivity.launch(context, index, pageName = data)
    }

    override fun refreshCookies() {
        // Runs inside doAsync, like removeCookies.
        doAsync {
            CookieHelper.refreshCookies()
        }
    }

    override fun bindLifeCycle(activity: ComponentActivity) {
        ActivityHelper.bindLifecycle(activity)
    }

    /**
     * The login check and cookie refresh run inside doAsync. When the user is logged in, the
     * cookies are refreshed and, after that call returns, the session event is posted on the UI
     * thread with an empty Any() payload. When the user is not logged in and isInvokeLogin is
     * true, the login screen is opened on the UI thread with an empty module and the SESSION
     * source. When isInvokeLogin is false, nothing happens.
     */
    override fun refreshSession(context: Context, isInvokeLogin: Boolean) {
        doAsync {
            if (ServiceLocator.instance.getService(UserService::class.java)?.isLogin() == true) {
                CookieHelper.refreshCookies()
                runOnUiThread {
                    RxBus.get().sendEvent("rx_event_refresh_session", Any())
                }
            } else if (isInvokeLogin) {
                runOnUiThread {
                    ServiceLocator.instance.getService(UserService::class.java)?.login(context, "", LoginSourceFrom.SESSION.type)
                }
            }
        }
    }

    override fun showGoogleReviewFlowDialog(context: Context) {
        GoogleReviewHelper.requestReview(context)
    }

    /**
     * True only when the current country code equals CountryCode.MY's code exactly. The String
     * comparison is case-sensitive.
     */
    override fun isMalaysia(): Boolean {
        return CountryCode.MY.code == RegionHelper.instance.getCountryCode()
    }

    /**
     * Uses the same exact comparison, against CountryCode.ID's code.
     */
    override fun isInIndonesia(): Boolean {
        return CountryCode.ID.code == RegionHelper.instance.getCountryCode()
    }

    override fun getOpenIdEntity(): OpenIdEntity? {
        return UserInfoStore.openId
    }

    override fun showMemberShipDialog(isFirstIn: Boolean) {
        VipMemberShipInfoDialogHelper.show(true)
    }

    override fun getAccessToken(): String {
        return AccessTokenHelper.accessToken
    }

    /**
     * The request is subscribed on the IO scheduler, and each response is unwrapped to its data
     * field. No observeOn is applied, so callers must switch threads themselves before touching
     * views.
     */
    override fun fetchVersion(): Observable<VersionResponse> {
        return RetrofitManager.getApiService(AccountService::class.java)
            .fetchVersion()
            .subscribeOn(IoScheduler.io())
            .map { it.data }
    }

    override fun tokenExpiredLogout() {
        ServiceLocator.instance.getService(UserService::class.java)?.tokenExpiredLogout()
    }

    /**
     * UrlHelper returns the URL with the app label appended; the input string itself is left as it
     * is.
     */
    override fun addUrlAppLabel(url: String): String {
        return UrlHelper.getInstance().appendFromStoreApp(url)
    }

    /**
     * The scheme handling, including which activity is used to launch, is done entirely by
     * UrlHelper.
     */
    override fun handleSchemeUrl(activity: Activity, uri: Uri) {
        UrlHelper.getInstance().handleSchemeUrl(activity, uri)
    }

}
