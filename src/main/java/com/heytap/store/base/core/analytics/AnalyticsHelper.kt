package com.heytap.store.base.core.analytics

import android.content.Context
import android.os.Bundle

import com.heytap.store.platform.tools.AppLogger

import analyticsconfig.CoreFileNames
import analyticsconfig.LogUtils

import analyticsservice.ConfigsLogic

/**
 *@Describe: 上报工具类
 */
object AnalyticsHelper {

	/**
	 * Must run before any report call, since every method here goes through the same ConfigsLogic
	 * instance.
	 */
	fun init(ctx: Context) {
		val paras = CoreFileNames.Builder().setContext(ctx).setEnabled(true).build()
		ConfigsLogic.Companion.getInstance().init(paras)
	}

	/**
	 * An empty or malformed JSON string still reports the event, with empty params.
	 */
	fun logFirebaseEventFromJson(event: String, jsonParams: String) {
		val bundle = AnalyticsUtil.bundleFromJson(jsonParams)
		val reportMap = LogUtils()
		reportMap.setParams(bundle)
		ConfigsLogic.Companion.getInstance().report(event, reportMap)
	}

	fun onEvent(event: String, p: Map<String, String>? = null) {
		AppLogger.Companion.debug("onEvent: $event param: $p")
		// A null map yields no LogUtils, so the event is then reported with an empty LogUtils
		// instead.
		val reportMap = p?.let {
			LogUtils().also { map -> map.setParams(it) }
		}
		reportMap?.let {
			ConfigsLogic.Companion.getInstance().report(event, it)
		} ?: run {
			ConfigsLogic.Companion.getInstance().report(event, LogUtils())
		}
	}

	fun setUserProperty(key: String, value: String) {
		val reportMap = LogUtils()
		reportMap.setValue(value)
		ConfigsLogic.Companion.getInstance().setUserProperties(key, reportMap)
	}

	fun onEvent(event: String, bundle: Bundle) {
		ConfigsLogic.Companion.getInstance().report(event, bundle)
	}

}
