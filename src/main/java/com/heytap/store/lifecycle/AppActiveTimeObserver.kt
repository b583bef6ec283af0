/*
 * Sends analytics events from app lifecycle callbacks: each return to the foreground after the
 * first reports a launch event with source "backstage", and a return after at least three minutes
 * in the background also reports an exit event carrying the time spent away. backgroundStartTime
 * is shared between the two callbacks: the background callback stamps it and the foreground
 * callback reads it. Both events are sent only when privacy is agreed.
 */
package com.heytap.store.lifecycle

import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.PageNameHelper
import com.heytap.store.util.SplashHelper
import com.heytap.store.util.isPrivacyAgreed
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class AppActiveTimeObserver : AppLifecycleObserver() {
    private var backgroundStartTime: Long = 0
    /**
     * Skips the launch report on the initial foreground entry; later entries count as returns from
     * background.
     */
    private var firstForeground = true

    override fun onEnterBackground() {
        super.onEnterBackground()
        AppLogger.log(this.javaClass.simpleName + ":onEnterBackground")
        backgroundStartTime = System.currentTimeMillis()
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        if (firstForeground) {
            firstForeground = false
        }else{
            //上报启动埋点
            DataSourceHolder.instance.setSource("backstage")
            trackAppLaunch()
        }
        AppLogger.log(this.javaClass.simpleName + ":onEnterForeground")
        // Zero means no background entry has been stamped yet, so there is no duration to measure.
        if (backgroundStartTime == 0L) {
            return
        }
        val duration = System.currentTimeMillis() - backgroundStartTime
        // 3 * 60 * 1000 = 180000 ms; for example, 200000 ms away reports an exit and 100000 ms
        // does not.
        if (duration >= 3 * 60 * 1000) {
            trackAppExit(duration)
        }
    }

    private fun trackAppExit(duration: Long){
        if (isPrivacyAgreed()) {
            val eventMap = NearxAnalytics.APP_EXIT
            val json = JSONObject()
            json.put(eventMap.typeId, eventMap.eventId)
            json.put("event_duration", duration)
            json.put("end_type", "background")
            json.put("page", PageNameHelper.instance.getCurrentPageName())
            TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
                .trackEvent(eventMap.typeId, eventMap.eventId, json)
        }
    }
    // 从后台返回时的启动上报
    private fun trackAppLaunch() {
        val isShowPrivacyPage = isPrivacyAgreed()
        if (isShowPrivacyPage) {
            val splashInfo = SplashHelper.getInstance().getSplashInfo()
            val eventMap = NearxAnalytics.APP_LAUNCH
            val startUrl = PageNameHelper.instance.getCurrentPageName()

            //上报启动埋点
            val json = JSONObject()
            json.put(eventMap.typeId, eventMap.eventId)
            json.put("start_source", "backstage")
            // This launch is a return from background, so it is never a first start.
            json.put("is_first_start", "false")
            json.put("start_url", startUrl)
            json.put("start_res", splashInfo?.mediaUrl ?: "")
            // Extra launch properties are merged into the same JSON before it is sent, and
            // reportLaunchData runs only after the event is tracked.
            LaunchDataUtils.putLaunchDataProps(json)
            TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
                .trackEvent(eventMap.typeId, eventMap.eventId, json)
            LaunchDataUtils.reportLaunchData()
        }
    }

}
