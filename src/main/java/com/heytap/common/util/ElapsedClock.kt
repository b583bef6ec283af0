/*
 * Supplies wall-clock milliseconds, using a lazily created java.time Clock on API 26 and above and
 * System.currentTimeMillis below it.
 */
package com.heytap.common.util

import android.os.Build

import java.time.Clock

object ElapsedClock {

    private var clock: Any? = null

    fun currentTimeMillis(): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val c = clock
            // The first call on API 26+ only creates the clock and still answers from
            // System.currentTimeMillis, and later calls read the clock.
            if (c !is Clock) {
                ensureClock()
                System.currentTimeMillis()
            } else {
                c.millis()
            }
        } else {
            System.currentTimeMillis()
        }
    }

    fun ensureClock() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && clock == null) {
            synchronized(ElapsedClock::class.java) {
                clock = Clock.systemDefaultZone()
            }
        }
    }
}
