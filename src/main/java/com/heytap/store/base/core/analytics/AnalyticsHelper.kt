package com.heytap.store.base.core.analytics

import android.content.Context
import android.os.Bundle

import com.heytap.store.platform.tools.AppLogger

import analyticsconfig.AnalyticsConfig
import analyticsconfig.AnalyticsParams

import analyticsservice.AnalyticsService

/**
 *@Describe: 上报工具类
 */
object AnalyticsHelper {

	/**
	 * Must run before any report call, since every method here goes through the same AnalyticsService
	 * instance.
	 */
	fun init(ctx: Context) {
		val paras = AnalyticsConfig.Builder().setContext(ctx).setEnabled(true).build()
		AnalyticsService.Companion.getInstance().init(paras)
	}

	/**
	 * An empty or malformed JSON string still reports the event, with empty params.
	 */
	fun logFirebaseEventFromJson(event: String, jsonParams: String) {
		val bundle = AnalyticsUtil.bundleFromJson(jsonParams)
		val reportMap = AnalyticsParams()
		reportMap.setParams(bundle)
		AnalyticsService.Companion.getInstance().report(event, reportMap)
	}

	fun onEvent(event: String, p: Map<String, String>? = null) {
		AppLogger.Companion.debug("onEvent: $event param: $p")
		// A null map yields no AnalyticsParams, so the event is then reported with an empty AnalyticsParams
		// instead.
		val reportMap = p?.let {
			AnalyticsParams().also { map -> map.setParams(it) }
		}
		reportMap?.let {
			AnalyticsService.Companion.getInstance().report(event, it)
		} ?: run {
			AnalyticsService.Companion.getInstance().report(event, AnalyticsParams())
		}
	}

	fun setUserProperty(key: String, value: String) {
		val reportMap = AnalyticsParams()
		reportMap.setValue(value)
		AnalyticsService.Companion.getInstance().setUserProperties(key, reportMap)
	}

	fun onEvent(event: String, bundle: Bundle) {
		AnalyticsService.Companion.getInstance().report(event, bundle)
	}

}
