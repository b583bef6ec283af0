/*
 * Starts third-party tracking and analytics at application start-up, but only when
 * isPrivacyAgreed() returns true; otherwise nothing is set up and no receiver is registered. The
 * companion acts as the creator that builds a new instance. initialize then runs tracking setup,
 * analytics setup and screen receiver registration in that order.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.receiver.ScreenPowerReceiver
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.isPrivacyAgreed

/**
 * 三方分析和监测类
 */

class AnalyticsInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        if (isPrivacyAgreed()) {
            AnalyticsHelper.instance.run {
                initTracking(application)
                setupAnalytics()
            }
            registerScreenReceiver(application)
        }
    }

    /**
     * Registers one ScreenPowerReceiver on the application context for both the screen-on and the
     * screen-off broadcast.
     */
    private fun registerScreenReceiver(application: Application) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        application.registerReceiver(ScreenPowerReceiver(), filter)
    }

    companion object : ApplicationInitializerCreator<AnalyticsInitializer> {
        override fun createInitializer(parameter: Map<String, Any>): AnalyticsInitializer {
            return AnalyticsInitializer()
        }
    }
}
