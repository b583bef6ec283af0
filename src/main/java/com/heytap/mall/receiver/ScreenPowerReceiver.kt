/*
 * Measures how long the screen stays off and reports an app-end tracking event when the screen
 * comes back on after at least three minutes dark. onReceive stores the time of each screen-off.
 * On screen-on it works out the time elapsed since then and passes it to reportAppEnd.
 * reportAppEnd builds the event with the duration, a fixed end type and the current page name,
 * then commits it.
 */
package com.heytap.mall.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.util.PageNameResolver
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.oplus.nearx.track.TrackApi

/**
 *<pre>
 *     desc   : 监听记录屏幕开启和关闭的时间的Receiver。
 *     保存屏幕灭屏时间点。
 *     单个页面黑屏>=3分钟 也做Session时长汇报
 *</pre>
 */
class ScreenPowerReceiver : BroadcastReceiver() {

    /**
     * Stays 0 until the first screen-off, so a screen-on before any screen-off is not measured.
     */
    private var screenOffTime = 0L

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> screenOffTime = System.currentTimeMillis()
            Intent.ACTION_SCREEN_ON -> {
                val duration = System.currentTimeMillis() - screenOffTime
                // The limit 3 * 60 * 1000 is 180,000 ms. For example, screen-off at 0 and
                // screen-on at 200,000 reports 200,000, while screen-on at 100,000 reports
                // nothing.
                if (screenOffTime != 0L && duration >= 3 * 60 * 1000) {
                    reportAppEnd(duration)
                }
            }
        }
    }

    /**
     * 黑屏时长超过三分钟的，上报App End事件
     */
    private fun reportAppEnd(eventDurationMillis: Long) {
        // Nothing is reported while the tracking SDK has no application set.
        if (TrackApi.getApplication() == null) return
        val analytics = NearxAnalytics.APP_END
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("event_duration", eventDurationMillis)
        event.add("end_type", "blackscreen")
        event.add("page", PageNameResolver.getCurrentPage())
        event.commit()
    }
}
