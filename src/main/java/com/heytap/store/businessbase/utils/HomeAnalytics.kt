/*
 * Builds JSON payloads for the home page's pop-up module and sends them through TrackApi under a
 * fixed app id. Click and exposure events both carry the event's type-to-id pair from
 * NearxAnalytics plus the page and module names, with the page keyed as page_id for clicks but
 * page_name for exposures.
 */
package com.heytap.store.businessbase.utils

import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

/**
 * Home 页面埋点工具类
 * 使用 TrackApi 实现
 */
object HomeAnalytics {

    private const val APP_ID = 20330L


    private const val PAGE_NAME = "HOME"
    private const val MOD_NAME_HOME_POP = "Pop_Up"

    /**
     * 按钮点击埋点
     * @param buttonName 按钮名称
     * @param modUrl 模块链接
     * @param modCont 模块描述
     */
    fun trackButtonClick(buttonName: String, modUrl: String, modCont: String) {
        val eventData = NearxAnalytics.HOME_CLICK
        val jsonObject = JSONObject().apply {
            put(eventData.typeId, eventData.eventId)
            put("page_id", PAGE_NAME)
            put("mod_name", MOD_NAME_HOME_POP)
            put("button_name", buttonName)
            put("mod_url", modUrl)
            put("mod_cont", modCont)
        }
        // The event type and id are passed to trackEvent separately as well as inside the payload.
        TrackApi.z.getInstance(APP_ID).trackEvent(eventData.typeId, eventData.eventId, jsonObject)
    }

    /**
     * 曝光埋点
     * @param modCont 模块描述
     */
    fun trackExposure(modCont: String) {
        val eventData = NearxAnalytics.HOME_EXPOSE
        val jsonObject = JSONObject().apply {
            put(eventData.typeId, eventData.eventId)
            put("exposure_type", "MOD")
            put("page_name", PAGE_NAME)
            put("mod_name", MOD_NAME_HOME_POP)
            put("mod_cont", modCont)
        }
        TrackApi.z.getInstance(APP_ID).trackEvent(eventData.typeId, eventData.eventId, jsonObject)
    }
}
