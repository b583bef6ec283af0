/*
 * Reports whether the device has more than 500 MiB of available memory, as read from
 * ActivityManager.
 */
package com.heytap.store.web.utils

import android.app.ActivityManager
import android.content.Context

object MemoryUtils {
    /**
     * 获取当前可用内存，返回数据以字节为单位。
     * @param context
     * @return MemoryInfo 当前可用内存。
     */
    private fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    fun hasEnoughMemory(context: Context?): Boolean {
        if (context == null) {
            // A null context counts as enough memory.
            return true
        }
        try {
            val memoryInfo = getMemoryInfo(context)
            if (memoryInfo != null) {
                // Bytes to MiB: 524288000 bytes is exactly 500.0, so the check fails; zero or less
                // counts as enough.
                val memory = (memoryInfo.availMem * 1.0 / (1024 * 1024))
                if (memory > 0 && memory <= 500) {
                    return false
                }
            }
        } catch (e: Exception) {
            // A failure while reading memory info counts as not enough.
            return false
        }
        return true
    }
}
