package com.oplus.nearx.track.internal.common.ntp

/** The time events are stamped with: the device clock (time type 1); no NTP server is asked in this build. */
object NtpHelper {
    fun getTime(callback: (currentTime: Long, type: Int) -> Unit) {
        callback(System.currentTimeMillis(), 1)
    }
}
