package com.oplus.nearx.track.internal.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.oplus.nearx.track.internal.common.content.AppContextHolder

/** The name of this process, and whether it is the app's main process. */
object ProcessUtil {

    private val processName: String by lazy {
        val context = AppContextHolder.instance.getContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
                ?: context.packageName
        }
    }

    fun processName(): String = processName

    fun isMainProcess(): Boolean = processName == AppContextHolder.instance.getContext().packageName
}
