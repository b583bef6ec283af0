/*
 * Tracks how many activities are started through activity lifecycle callbacks and tells registered
 * listeners when the app goes to the background. register must be called with the Application for
 * any callback to arrive; it also reads TrackUploadManager.instance without using the value. Pause
 * and resume are passed on to AutoEventManager. Starts and stops change one shared counter, and a
 * stop that leaves it at zero or below runs notifyGotoBackground.
 */
package com.heytap.nearx.track.internal.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.heytap.nearx.track.internal.autoevent.AutoEventManager
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.utils.ext.printLog

class AppLifeManager : Application.ActivityLifecycleCallbacks {

    companion object {
        val instance: AppLifeManager
            get() = lazyInstance.value
        /**
         * The default lazy mode is synchronized, so a single instance is built on first access.
         */
        private val lazyInstance = lazy { AppLifeManager() }
    }

    /**
     * Started minus stopped activities; for example, two starts and one stop leave 1, which is
     * still foreground.
     */
    private var activityCount = 0

    /**
     * A listener added twice is called twice on each background event.
     */
    private val listeners = mutableListOf<AppBackgroundListener>()

    fun addListener(listener: AppBackgroundListener) {
        listeners.add(listener)
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)

        TrackUploadManager.instance
    }

    override fun onActivityPaused(activity: Activity) {
        AutoEventManager.onPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        AutoEventManager.onResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    /**
     * Background is reached when the last started activity stops; a stop caused by a
     * configuration change such as rotation does not count as background.
     */
    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (isInBackground() && !activity.isChangingConfigurations) {
            notifyGotoBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * 通知进入后台，开始上传
     */
    private fun notifyGotoBackground() {
        AutoEventManager.onBackground()
        "In background, upload all data".printLog("GotoBackground")
        listeners.forEach {
            it.gotoBackground()
        }
    }

    /**
     * 是否进入后台
     */
    private fun isInBackground(): Boolean {
        // Uses <= so that a count pushed below zero is still treated as background.
        return activityCount <= 0
    }
}
