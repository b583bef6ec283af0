/*
 * Forwards analytics calls from web page JavaScript to AnalyticsHelper. logEvent turns its JSON
 * string into a Bundle through bundleFromJson before logging it, while setUserProperty passes its
 * name and value straight through. The conversion keeps String, Int and Double values, turns
 * arrays of objects into arrays of nested Bundles, and logs and drops every other kind of value.
 */
package com.heytap.mall.util.jsbridge

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.heytap.mall.util.AnalyticsHelper

import com.heytap.store.platform.tools.AppLogger as Logger

import org.json.JSONArray
import org.json.JSONObject

/**
 * 用于Webview 处理 Analytics 的 JavaScript 的接口类
 */
class HeyTapClientAnalyticsJs {

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        AnalyticsHelper.logBundleEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        AnalyticsHelper.setUserProperty2(name, value)
    }

    /**
     * Null is impossible here because Kotlin checks the non-null String parameter, so only an
     * empty string takes the early return; either way the event is still logged, just without
     * parameters.
     */
    private fun bundleFromJson(jsonStr: String): Bundle {
        if (TextUtils.isEmpty(jsonStr)) {
            Logger.i("json empty!")
            return Bundle()
        }

        val outBundle = Bundle()

        try {
            val mainJsonObj = JSONObject(jsonStr)
            val mainJsonIterator = mainJsonObj.keys()
            while (mainJsonIterator.hasNext()) {
                val eventKey = mainJsonIterator.next()
                // JSONObject parses whole numbers that fit in an int as Integer and decimals as
                // Double, so {"qty":2,"price":2.5} yields putInt and putDouble, while booleans,
                // nested objects, null and numbers too large for an int fall to else and are
                // dropped.
                when (val value = mainJsonObj[eventKey]) {
                    is String -> outBundle.putString(eventKey, value)
                    is Int -> outBundle.putInt(eventKey, value)
                    is Double -> outBundle.putDouble(eventKey, value)
                    is JSONArray -> {
                        Logger.i("JSONArray, key： $eventKey")

                        val itemBundleList = arrayListOf<Parcelable>()
                        value.run {
                            for (jsonArrayIndex in 0 until length()) {
                                val itemBundle = Bundle()
                                // Elements that are not objects are skipped, so the resulting
                                // array can be shorter than the JSON one: [{"a":1},5] produces a
                                // single Bundle.
                                val itemJsonObj = get(jsonArrayIndex) as? JSONObject
                                if (itemJsonObj == null) {
                                    Logger.i("Element $jsonArrayIndex of eventKey $eventKey is not a JSONObject, skipped")
                                    continue
                                }
                                val itemJsonIterator = itemJsonObj.keys()
                                while (itemJsonIterator.hasNext()) {
                                    val itemKey = itemJsonIterator.next()
                                    when (val itemValue = itemJsonObj.get(itemKey)) {
                                        is String -> itemBundle.putString(itemKey, itemValue)
                                        is Int -> itemBundle.putInt(itemKey, itemValue)
                                        is Double -> itemBundle.putDouble(itemKey, itemValue)
                                        else ->
                                            Logger.i("Value for itemKey $itemKey not one of [String, Integer, Double]")
                                    }
                                }
                                itemBundleList.add(itemBundle)
                            }
                        }
                        // Bundle implements Parcelable, which lets the list become the
                        // Array<Parcelable> that putParcelableArray expects.
                        outBundle.putParcelableArray(eventKey, itemBundleList.toTypedArray())
                    }
                    else ->
                        Logger.i("Value for eventKey $eventKey not one of [String, Integer, Double, JSONArray]")
                }
            }
        } catch (ex: Exception) {
            Logger.i("json error: ${ex.message}")
            ex.printStackTrace()
            // Any failure part-way through discards the keys already added, so callers get either
            // the whole conversion or nothing.
            return Bundle() // return an empty bundle
        }

        return outBundle
    }
}
