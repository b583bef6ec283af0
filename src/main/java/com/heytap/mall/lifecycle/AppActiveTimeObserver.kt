/*
 * Measures how long the app stays in the background and reports one app-end event when it returns.
 * It does so only if the gap reaches the threshold. The background start time, set when the app
 * leaves, is the only state shared between the two callbacks.
 */
package com.heytap.mall.lifecycle

import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.util.PageNameResolver
import com.heytap.nearx.track.l.a.a.a
import io.galvafen.app.core.lifecycle.AppLifecycleObserver
import io.galvafen.log.core.LoggerFactory

/**
 * description: 应用活跃时间统计
 */
class AppActiveTimeObserver : AppLifecycleObserver() {

    /**
     * Zero means the app has not entered the background yet. It is never reset, so each later
     * foreground measures from the most recent background entry.
     */
    private var backgroundStartTime: Long = 0

    override fun onEnterBackground() {
        super.onEnterBackground()
        LoggerFactory.d(this::class.java.simpleName + ":" + "onEnterBackground")
        backgroundStartTime = System.currentTimeMillis()
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        LoggerFactory.d(this::class.java.simpleName + ":" + "onEnterForeground")
        // Skips a foreground that comes before any background, since there is no start time to
        // subtract.
        if (backgroundStartTime == 0L) {
            return
        }
        val endTime = System.currentTimeMillis()
        // For example, leaving at t and returning at t + 200000 ms gives 200000, which is
        // reported. A gap of 120000 ms is dropped.
        val elapsed = endTime - backgroundStartTime
        // 后台停留至少 3 分钟才上报
        if (elapsed >= 180_000L) {
            reportAppEnd(elapsed)
        }
    }

    private fun reportAppEnd(elapsed: Long) {
        a.e(NearxAnalytics.APP_END.typeId, NearxAnalytics.APP_END.eventId)
            .add("event_duration", elapsed)
            .add("end_type", "background")
            .add("page", PageNameResolver.getCurrentPage())
            .d()
    }

}
