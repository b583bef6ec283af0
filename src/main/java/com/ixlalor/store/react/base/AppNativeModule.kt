/*
 * Bridges JavaScript in React Native to native app services under the module name
 * "AppNativeModule", letting scripts read configuration, cached key-value data and user state, and
 * start native screens, reports and broadcasts. Most getters resolve a lazily looked-up AppService
 * and reply through a one-shot Callback. When the service or its value is null, some methods skip
 * the callback entirely and others invoke it with null. Calls that need an Activity first hop to
 * the UI thread, and several actions only post named RxBus events for native subscribers.
 */
package com.ixlalor.store.react.base

import android.app.Dialog
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.datareport.helper.ReportPageHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.BarUtils
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helper.ConfigCache
import com.heytap.store.businessbase.helper.exitApp
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.AesUtils
import com.heytap.store.businessbase.utils.AccessibilityUtils
import com.heytap.store.message.service.IMessageService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.platform.tools.ValueStringifier
import com.heytap.store.service.IWebViewService
import com.heytap.user.UserService
import locator.ServiceLocator
import java.util.LinkedHashMap

class AppNativeModule(var context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    private var homeDialog: Dialog? = null
    /**
     * Resolved from the ServiceLocator on first use and then kept for the module's lifetime; if
     * the locator returns null, every appService?. call below does nothing.
     */
    private val appService by lazy{  ServiceLocator.Companion.getInstance().getService(AppService::class.java)}

    /**
     * Subclassing TypeToken keeps the generic map type at runtime for Gson; onEvent uses the
     * string-valued token and rnObusReport the Any-valued one, and LinkedHashMap keeps the JSON
     * key order.
     */
    class StringMapTypeToken : TypeToken<LinkedHashMap<String, String>>()
    class ObjectMapTypeToken : TypeToken<LinkedHashMap<String, Any>>()

    @ReactMethod
    fun actionFromRN(action: String) {
        /**
         * Parsing runs on the calling bridge thread, so malformed JSON throws here before anything
         * is posted.
         */
        val re = Gson().fromJson(action, ActionResponse::class.java)
        /**
         * The action built from the parsed response is invoked on the UI thread.
         */
        ThreadUtils.runOnUiThread { ActionResponse.createActionCallback(re, context).invoke() }
    }

    @ReactMethod
    fun getBaseUrl(callback: Callback) {
       // The base URL is used as a plain prefix, so it must end with a slash: base "B/" yields
       // "B/api/rest".
       callback.invoke("${appService?.getBaseUrl()}api/rest")
    }

    @ReactMethod
    fun getBooleanByKey(key: String, callback: Callback) {
        callback.invoke(EasyDataStore.getBooleanData(key))
    }

    @ReactMethod
    fun getCurrentLanguageCodeAndCCountryCode(callback: Callback) {
        // With no service or no value the callback is never invoked, so the JavaScript caller gets
        // no reply.
        appService?.getCurrentLanguageCodeAndCCountryCode()?.let { callback.invoke(it) }
    }

    @ReactMethod
    fun getCurrentStore(callback: Callback) {
        appService?.getCurrentStore()?.let {
            // The store object is sent in its toString() form, not as a structured map.
            callback.invoke(it.toString())
        }
    }

    @ReactMethod
    fun getCurrentStorePrefix(callback: Callback) {
        appService?.getCurrentStorePrefix()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getDefaultParams(callback: Callback) {
        appService?.createDefaultParametersString()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getHomeNpsUrl(callback: Callback) {
        // Appends the user id as the usr_campaign query parameter; with no general config the base
        // is empty and the result is just "?usr_campaign=<id>".
        callback.invoke(
            Uri.parse(appService?.getGeneral()?.homeNpsUrl ?: "").buildUpon()
                .appendQueryParameter("usr_campaign", appService?.getUserId()).toString()
        )
    }

    @ReactMethod
    fun getIntCacheByKey(key: String, callback: Callback) {
        // The value returned for a missing key is decided by EasyDataStore, not here.
        callback.invoke(EasyDataStore.getIntData(key))
    }

    @ReactMethod
    fun getIsAccessibilityEnabled(callback: Callback) {
        callback.invoke(AccessibilityUtils().isAccessibilityEnabled(context))
    }

    @ReactMethod
    fun getIsDebug(callback: Callback) {
        appService?.isDebug?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getLegalHost(callback: Callback) {
        appService?.getLegalHost()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getMeberNetWorkUrl(callback: Callback) {
        appService?.getMemBaseUrl()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getNetWorkUrl(callback: Callback) {
        appService?.getBaseUrl()?.let {
            // Same base URL as getBaseUrl but with the "api/router" suffix, and the reply is sent
            // only when the base URL is non-null.
            callback.invoke("${it}api/router")
        }
    }

    @ReactMethod
    fun getPrivacyPolicy(callback: Callback) {
        appService?.privacyPolicy?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getPrivacyPolicyUrl(callback: Callback) {
        appService?.getPrivacyPolicyUrl()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getStartSource(callback: Callback) {
        appService?.getStartSource()?.let {
            callback.invoke(it)
        }
    }


    @ReactMethod
    fun getStorePageSize(callback: Callback) {
        // The reply is skipped only when the service is missing; a null page size is still passed
        // on.
        appService?.let {
            callback.invoke(it.getStorePageSize())
        }
    }


    @ReactMethod
    fun getStoreViewCode(callback: Callback) {
        appService?.getStoreViewCode()?.let {
            callback.invoke(it)
        }
    }

    @ReactMethod
    fun getStringCacheByKey(key: String, callback: Callback) {
        callback.invoke(EasyDataStore.getStringData(key))
    }

    @ReactMethod
    fun getTranslateValue(value: String?, defValue: String? = null, callback: Callback) {
        // Looks up the translation keyed by value, with null treated as "". Fallback order is
        // cached text, then a non-empty defValue, then the key itself. For example, "cart_title"
        // with no cache entry and defValue "Cart" returns "Cart", and with defValue "" it returns
        // "cart_title".
        val result = ReactNativeUtils.getConfigCache()[value.orEmpty()] ?: ""
        if (result.isNotEmpty()) {
            callback.invoke(result)
        } else if (defValue?.isNotEmpty() == true) {
            callback.invoke(defValue)
        } else {
            callback.invoke(value)
        }
    }

    @ReactMethod
    fun isAp(callback: Callback) {
        // With no service this replies with null rather than false.
        callback.invoke(appService?.isAPStoreApp())
    }


    @ReactMethod
    fun isGestureNavigationEnabled(callback: Callback) {
        // Replies with null when there is no current Activity.
        callback.invoke(
            appService?.currentActivity()?.let { BarUtils.isGestureNavigationEnabled(it) }
        )
    }

    @ReactMethod
    fun isIndia(callback: Callback) {
        callback.invoke(appService?.isIndiaStoreApp())
    }

    @ReactMethod
    fun isSaas(callback: Callback) {
        callback.invoke(appService?.isSaasStoreApp())
    }

    @ReactMethod
    fun onEvent(event: String, paramsJson: String) {
        try {
            // paramsJson must be a flat JSON object; any parse or reporting exception is logged by
            // message and the event is dropped.
            val map: LinkedHashMap<String, String> = Gsons.fromJson(paramsJson, StringMapTypeToken().type)
            appService?.onEvent(event,map)
        } catch (ex:Exception){
            AppLogger.error(ex.message ?: "")
        }

    }

    @ReactMethod
    fun rnObusReport(event: String?, page: String?, paramsJson: String?) {
        // All three arguments are required; if any is null or blank the report is silently
        // skipped.
        if (event.isNullOrBlank() || page.isNullOrBlank() || paramsJson.isNullOrBlank())
            return

        try {
            val map: LinkedHashMap<String, Any> = Gsons.fromJson(paramsJson, ObjectMapTypeToken().type)
            // If no data reporter is available, nothing is sent.
            DataReportHelper.getDataReporter()?.onEvent(event,page,map)
        } catch (ex:Exception){
            AppLogger.error(ex.message ?: "")
        }
    }

    @ReactMethod
    fun startWeb(url: String?) {
        // A null or blank URL is ignored.
        if (url.isNullOrBlank()) return
        ThreadUtils.runOnUiThread {
            // Uses the module's own currentActivity; if none is attached when the UI task runs,
            // the request is dropped.
            currentActivity?.let {
                ServiceLocator.Companion.getInstance().getService(IWebViewService::class.java)?.startWeb(it, url)
            }
        }
    }

    @ReactMethod
    fun updateCartNum(count: String) {
        // Stores the count first and then broadcasts the same unparsed string so that badge
        // listeners refresh.
        appService?.updateCArtNum(count)
        RxBus.get().sendEvent("rx_event_update_cart_badge", count)
    }

    @ReactMethod
    fun aesEncrypt(strSer: String?, callback: Callback) {
        // A null input is encrypted as an empty string.
        callback.invoke(AesUtils.encrypt(strSer.orEmpty()))
    }


    @ReactMethod
    fun appSearchEnable(callback: Callback) {
        // Replies with false when the service or its basic data is missing.
        callback.invoke(appService?.getBasicDataResponse()?.appSearchEnable ?: false)
    }

    @ReactMethod
    fun exitAppRN() {
        exitApp()
    }

    @ReactMethod
    fun getAndroidVersion(callback: Callback) {
        // Replies with the device's API level as an integer.
        callback.invoke(Build.VERSION.SDK_INT)
    }

    @ReactMethod
    fun getCartNum(callback: Callback) {
        callback.invoke(appService?.getCartNumCount())
    }

    @ReactMethod
    fun getGuid(callback: Callback) {
        callback.invoke(appService?.getGuid())
    }

    override fun getName(): String {
        return "AppNativeModule"
    }

    @ReactMethod
    fun getNavigationBarHeight(callback: Callback) {
        callback.invoke(BarUtils.getNavigationBarHeight())
    }

    @ReactMethod
    fun getOpenId(callback: Callback) {
        callback.invoke(appService?.getOpenId())
    }

    @ReactMethod
    fun getSplashClickPrivacy(callback: Callback) {
        // The reply is ConfigCache.isDebugMode(), whatever the method name suggests.
        callback.invoke(ConfigCache.isDebugMode())
    }

    @ReactMethod
    fun getTranslateValues(callback: Callback) {
        // Serializes the whole config cache as one string; this is the same map that
        // getTranslateValue reads key by key.
        callback.invoke(ValueStringifier.stringify(ReactNativeUtils.getConfigCache()))
    }

    @ReactMethod
    fun getUserId(callback: Callback) {
        callback.invoke(appService?.getUserId())
    }

    @ReactMethod
    fun isFoldDevice(callback: Callback) {
        callback.invoke(SplitUtils.isFoldDevice)
    }

    @ReactMethod
    fun isLogin(callback: Callback) {
        // Replies with null when no UserService is registered.
        callback.invoke(ServiceLocator.Companion.getInstance().getService(UserService::class.java)?.isLogin())
    }

    @ReactMethod
    fun isPad(callback: Callback) {
        callback.invoke(SplitUtils.isPad())
    }

    @ReactMethod
    fun openNativeHome() {
        // RxBus events are matched by their exact string name, so native subscribers must use
        // identical names; this one carries an empty payload.
        RxBus.get().sendEvent("open_oppo_native_home", "")
    }

    @ReactMethod
    fun putBooleanByKey(
        key: String,
        present: Boolean
    ) {
        // Pairs with getBooleanByKey, which reads the same key.
        EasyDataStore.putBooleanData(key, present)
    }

    @ReactMethod
    fun reportRnError(errorMsg: String, pageName: String) {
        ReportPageHelper.reportRnPageError(errorMsg, pageName)
    }

    @ReactMethod
    fun rnLoadFinished(content: String?) {
        // A null content is sent as "" so the event always carries a string payload.
        RxBus.get().sendEvent("load_common_js_completed", content ?: "")
    }

    @ReactMethod
    fun setIsBacktopShow(words: String) {
        RxBus.get().sendEvent("rx_event_home_isbacktopshow", words)
    }

    @ReactMethod
    fun showNpsHomeDialog(queryWord: String) {
        RxBus.get().sendEvent("rx_event_home_shownpsdialog", queryWord)
    }

    @ReactMethod
    fun showToast(msg: String) {
        ToastUtils.showToast(msg)
    }

    @ReactMethod
    fun startLogin(sourceFrom: String) {
        context.let {
            // Passes the React application context, not an Activity, to the login flow.
            ServiceLocator.Companion.getInstance().getService(UserService::class.java)?.login(it, sourceFrom)
        }
    }

    @ReactMethod
    fun startMessageActivity() {
        ThreadUtils.runOnUiThread {
            // Takes the Activity from AppService rather than from the React module, unlike
            // startWeb.
            appService?.currentActivity()?.let {
                ServiceLocator.Companion.getInstance().getService(IMessageService::class.java)?.startMessageActivity(it)
            }
        }
    }

    @ReactMethod
    fun startPreLoadData() {
        RxBus.get().sendEvent("rx_event_home_preload", "")
    }

    @ReactMethod
    fun startProductListActivity(tagCode: String) {
        // Runs on the calling thread with the application context, without a UI-thread hop.
        appService?.startProductListActivity(context, tagCode)
    }

    @ReactMethod
    fun startSearchActivity(searchWord: String) {
        ThreadUtils.runOnUiThread {
            appService?.currentActivity()?.let {
                appService?.startSearchActivity(it, searchWord)
            }
        }
    }


    @ReactMethod
    fun startShoppingCar() {
        ThreadUtils.runOnUiThread {
            currentActivity?.let {
                // Tags the cart launch with the source "react-native".
                appService?.toShopCart(it, "react-native")
            }
        }
    }

    @ReactMethod
    fun updateCacheByString(key: String, content: String) {
        // Overwrites any earlier string under the key; getStringCacheByKey reads it back.
        EasyDataStore.putStringData(key, content)
    }

}
