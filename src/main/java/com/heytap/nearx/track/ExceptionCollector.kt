package com.heytap.nearx.track

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import java.util.concurrent.CopyOnWriteArraySet

/** A process of the app: its name and id. */
data class ProcessInfo(val processName: String, val pid: Int)

/** The record of the running process, as the tracker keeps it. */
internal fun ActivityManager.RunningAppProcessInfo.toProcessInfo() = ProcessInfo(processName, pid)

/** The processes of the app whose events belong to one module: the one this runs in, and those added. */
internal class ExceptionCollector private constructor(private val application: Application, val moduleId: Long) {

    private val processes = CopyOnWriteArraySet<ProcessInfo>()

    /** The running record of this process, or null when the system gives none. */
    val process: ActivityManager.RunningAppProcessInfo?
        get() = try {
            (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
        } catch (e: Exception) {
            null
        }

    fun addProcess(process: ProcessInfo) {
        processes.add(process)
    }

    companion object {
        fun create(application: Application, moduleId: Long) = ExceptionCollector(application, moduleId)
    }
}
