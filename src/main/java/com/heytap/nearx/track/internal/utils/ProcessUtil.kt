/*
 * Tells whether the app runs in its main process by comparing its package name with the name of
 * the running process matching this pid; the answer is worked out once, on first read, and then
 * cached.
 */
package com.heytap.nearx.track.internal.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.heytap.nearx.track.internal.common.content.AppContextHolder

internal object ProcessUtil {

    private fun readProcessName(): String {
        // Starts as the package name, so if the lookup throws or finds no match the process counts
        // as main.
        var processName = AppContextHolder.application.packageName
        try {
            val pid = Process.myPid()
            val manager = AppContextHolder.application
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
        } catch (e: Exception) {
            // 获取失败时沿用包名作为进程名
        }
        return processName
    }

    val isMainProcess: Boolean by lazy {
        AppContextHolder.application.packageName == readProcessName()
    }
}
