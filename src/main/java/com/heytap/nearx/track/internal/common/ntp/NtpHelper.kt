package com.heytap.nearx.track.internal.common.ntp

/** The time events are stamped with: the device clock; no NTP server is asked in this build. */
object NtpHelper {
    fun getTime(callback: (Long) -> Unit) {
        callback(System.currentTimeMillis())
    }
}
