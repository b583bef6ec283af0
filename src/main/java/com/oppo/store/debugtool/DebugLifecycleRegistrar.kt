/*
 * Makes a floating debug icon follow the foreground screen. Once registered on the application,
 * every activity shows the icon when it resumes and removes it when it pauses, so only the
 * activity in front carries it. All other lifecycle callbacks are left empty.
 */
package com.oppo.store.debugtool

import android.app.Activity
import android.app.Application
import android.os.Bundle

object DebugLifecycleRegistrar {
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                DebugFloatingIcon.showIcon(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                DebugFloatingIcon.removeIcon(activity)
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
