/*
 * Finds the name of the running process by trying three sources in turn: the Application call on
 * API 28 and later, a reflective call on the framework's ActivityThread, and the ActivityManager
 * list of running processes matched by pid. Each source returns an empty string instead of
 * throwing, so getProcessName moves on whenever a result is empty. The last source's result is
 * returned as is, so callers can still receive an empty string.
 */
package com.heytap.store.platform.tools

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

object ProcessUtils {

    fun getProcessName(): String {
        val applicationPocessName: String = getApplicationProcessName()
        if (!TextUtils.isEmpty(applicationPocessName)) {
            return applicationPocessName
        }
        val activityThreadProcessName: String = getActivityThreadProcessName()
        if (!TextUtils.isEmpty(activityThreadProcessName)) {
            return activityThreadProcessName
        }
        return getActivityManagerProcessName()
    }

    /**
     * 注意 Application.getProcessName() 在API 28以后可用
     * @return 进程名
     */
    fun getApplicationProcessName(): String = if (Build.VERSION.SDK_INT >= 28) {
        Application.getProcessName()
    } else {
        ""
    }

    fun getActivityThreadProcessName(): String {
        try {
            // Passing false loads the class without initializing it; any reflection failure or
            // non-String result falls through to the empty string.
            val activityThread = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
            val method = activityThread.getDeclaredMethod("currentProcessName")
            method.setAccessible(true)
            val value = method.invoke(null)
            if (value is String) {
                return value
            }
        } catch (e: Exception) {
        }
        return ""
    }

    private fun getActivityManagerProcessName(): String {
        try {
            // A missing service makes the !! or cast throw, which the catch below turns into an
            // empty result.
            val am = AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE)!! as ActivityManager
            val processList = am.runningAppProcesses
            if (processList == null || processList.isEmpty()) {
                return ""
            }
            // Only the entry whose pid equals this process's pid is used; other apps' processes
            // are ignored.
            val myPid = Process.myPid()
            for (info in processList) {
                if (info.pid == myPid) {
                    // an entry without a name is skipped and the search goes on
                    info.processName?.let { return it }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }
}
