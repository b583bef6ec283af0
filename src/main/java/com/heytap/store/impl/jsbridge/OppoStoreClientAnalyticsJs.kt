/*
 * Exposes analytics calls to WebView JavaScript. Page events arrive with JSON parameters, are
 * turned into a Bundle or JSONObject and are forwarded to the AppService found through
 * ServiceLocator, which also receives user properties. bundleFromJson flattens one level of
 * String, Int and Double values, plus arrays of objects holding such values. Launch parameters
 * stored under one shared key can be read back as JSON or cleared from the page.
 */
package com.heytap.store.impl.jsbridge

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.platform.tools.AppLogger
import locator.ServiceLocator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OppoStoreClientAnalyticsJs {

    /**
     * Converts a JSON string into a Bundle. String, Int and Double values are stored directly; a JSONArray
     * of JSONObjects is stored as an array of Bundles. Other values are logged and skipped.
     */
    private fun bundleFromJson(jsonString: String): Bundle {
        if (TextUtils.isEmpty(jsonString)) {
            AppLogger.log("json empty!")
            return Bundle()
        }

        val bundle = Bundle()
        try {
            val jsonObject = JSONObject(jsonString)
            // Keys are visited in JSONObject order. Long, Boolean and nested JSONObject values
            // fall through to the else branch and are dropped, so a large number such as
            // 3000000000, which JSONObject keeps as a Long, is lost.
            jsonObject.keys()
                .forEach { eventKey ->
                    when (val value = jsonObject.get(eventKey)) {
                        is String -> {
                            bundle.putString(eventKey, value)
                        }
                        is Int -> {
                            bundle.putInt(eventKey, value)
                        }
                        is Double -> {
                            bundle.putDouble(eventKey, value)
                        }
                        is JSONArray -> {
                            AppLogger.log("JSONArray, key： $eventKey")
                            val bundleArray = ArrayList<Parcelable>()
                            for (index in 0 until value.length()) {
                                val entryBundle = Bundle()
                                // Elements that are not objects are skipped, so the Bundle array
                                // can be shorter than the JSON array. For example, [{"a":1},2]
                                // yields one Bundle.
                                val itemObj = value.get(index) as? JSONObject
                                if (itemObj == null) {
                                    AppLogger.log("Element $index of eventKey $eventKey is not a JSONObject, skipped")
                                    continue
                                }
                                itemObj.run {
                                    keys().forEach { itemKey ->
                                        val itemValue = get(itemKey)
                                        when (itemValue) {
                                            is String -> entryBundle.putString(itemKey, itemValue)
                                            is Int -> entryBundle.putInt(itemKey, itemValue)
                                            is Double -> entryBundle.putDouble(itemKey, itemValue)
                                            else -> AppLogger.log("Value for itemKey $itemKey not one of [String, Integer, Double]")
                                        }
                                    }
                                }
                                bundleArray.add(entryBundle)
                            }
                            // The list becomes an Array<Parcelable> because putParcelableArray
                            // takes an array; each element is a Bundle, which is Parcelable.
                            bundle.putParcelableArray(eventKey, bundleArray.toTypedArray())
                        }
                        else -> {
                            AppLogger.log("Value for eventKey $eventKey not one of [String, Integer, Double, JSONArray]")
                        }
                    }
                }

        } catch (e: Exception) {
            AppLogger.log("json error: " + e.message)
            e.printStackTrace()
            return Bundle()
        }
        return bundle
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        // The event is forwarded even when the parameters produced an empty Bundle. If no
        // AppService is registered, the ?. chain drops the event without any log.
        val bundle = bundleFromJson(jsonParams)
        ServiceLocator.getInstance()
            .getService(AppService::class.java)
            ?.onEvent(name, bundle)
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun logEventOBus(eventGroup: String, eventId: String, jsonParams: String?) {
        // A null jsonParams sends null to onEventOBus. Malformed JSON throws JSONException out of
        // this method, whereas logEvent catches its parse errors.
        val jsonObject = jsonParams?.run { JSONObject(this) }
        ServiceLocator.getInstance()
            .getService(AppService::class.java)
            ?.onEventOBus(
                eventGroup,
                eventId,
                jsonObject
            )
    }

    /**
     * 清除启动参数
     * @throws InterruptedException
     */
    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun clearLaunchParams() {
        // This uses the same launch_data_h5 key as getLaunchParams, so clearing removes exactly
        // what that method returns.
        LaunchDataUtils.removeLaunchData("launch_data_h5")
    }

    /**
     * 获取启动参数
     * @return 返回启动参数
     */
    @JavascriptInterface
    fun getLaunchParams(): String {
        val data = LaunchDataUtils.getLaunchData("launch_data_h5")
        // The stored data is serialised with Gsons, so the page receives it as JSON text.
        return Gsons.toJson(data)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        ServiceLocator.getInstance()
            .getService(AppService::class.java)
            ?.setAnalyticsHelperProperty(name, value)
    }

}
