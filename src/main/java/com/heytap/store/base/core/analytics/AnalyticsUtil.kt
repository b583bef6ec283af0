/*
 * Converts a JSON object string into an Android Bundle for analytics reporting. Top-level String,
 * Int and Double values are copied under their keys, and a JSONArray becomes a Parcelable array of
 * Bundles built the same way from its object elements; other value types are logged and dropped.
 * Empty input or any parse error gives an empty Bundle.
 */
package com.heytap.store.base.core.analytics

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import com.heytap.store.platform.tools.AppLogger

import org.json.JSONArray
import org.json.JSONObject

object AnalyticsUtil {

	/**
	 * 处理json转bundle
	 * @param jsonStr java.lang.String
	 * @return android.os.Bundle
	 */
	fun bundleFromJson(jsonStr: String): Bundle {
		// Skips parsing entirely when there is no text.
		if (TextUtils.isEmpty(jsonStr)) {
			AppLogger.Companion.warn("jsonStr is empty, return Bundle()")
			return Bundle()
		}
		val bundle = Bundle()
		try {
			val jsonObject = JSONObject(jsonStr)
			val keys = jsonObject.keys()
			while (keys.hasNext()) {
				val eventKey = keys.next()
				val value = jsonObject.get(eventKey)
				// Long and Boolean values fall to else and are lost, so {"n": 10000000000} yields
				// no key n, since that number parses as a Long.
				when (value) {
					is String -> bundle.putString(eventKey, value)
					is Int -> bundle.putInt(eventKey, value)
					is Double -> bundle.putDouble(eventKey, value)
					is JSONArray -> {
						AppLogger.Companion.debug("JSONArray, key： $eventKey")
						val itemList = ArrayList<Parcelable>()
						for (i in 0 until value.length()) {
							val itemBundle = Bundle()
							// Only JSONObject elements are kept; any other element is logged and skipped.
							val itemObj = value[i] as? JSONObject
							if (itemObj == null) {
								AppLogger.Companion.warn("Element $i of eventKey $eventKey is not a JSONObject, skipped")
								continue
							}
							val itemKeys = itemObj.keys()
							while (itemKeys.hasNext()) {
								val itemKey = itemKeys.next()
								val itemValue = itemObj[itemKey]
								when (itemValue) {
									is String -> itemBundle.putString(itemKey, itemValue)
									is Int -> itemBundle.putInt(itemKey, itemValue)
									is Double -> itemBundle.putDouble(itemKey, itemValue)
									else -> AppLogger.Companion.warn("Value for itemKey $itemKey not one of [String, Integer, Double]")
								}
							}
							// Added even when none of its fields had a supported type, giving an
							// empty Bundle in that slot.
							itemList.add(itemBundle)
						}
						val bundleArray = itemList.toTypedArray()
						// Skipped elements leave no gap, so [{"a":1}, 5, {"b":2}] stores two
						// Bundles at indexes 0 and 1.
						bundle.putParcelableArray(eventKey, bundleArray)
					}
					else -> {
						AppLogger.Companion.warn("Value for eventKey $eventKey not one of [String, Integer, Double, JSONArray]")
					}
				}
			}
		} catch (e: Exception) {
			AppLogger.Companion.warn("json resolve error：$jsonStr")
			e.printStackTrace()
			// Any keys already copied are discarded, so a failure partway through returns nothing.
			return Bundle()
		}
		return bundle
	}
}
