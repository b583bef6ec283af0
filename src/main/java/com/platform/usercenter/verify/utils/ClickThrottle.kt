package com.platform.usercenter.verify.utils

import android.os.SystemClock

/** Tells a click that comes within 500 ms of the last one passed (as the account screens' DebouncedClickListener), so a double tap acts once. */
object ClickThrottle {
    private const val INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
