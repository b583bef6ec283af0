/*
 * Runs a one-second countdown to an end time and reports each tick as a TimeEntity of two-digit
 * day, hour, minute and second strings. startCountDown either emits one zeroed entity for an end
 * time that has already passed, or hands off to startTimer. startTimer replaces any running timer,
 * so one instance holds at most one live countdown.
 */
package com.heytap.store.home.util

import android.os.CountDownTimer
import time.TimeEntity
import app.util.timer.TickCountDownTimer

class LimitCountDownTimeUtil {

    private var timer: CountDownTimer? = null

    fun startCountDown(
        endTime: Long,
        currentTime: Long?,
        timeCallback: ((time: TimeEntity) -> Unit)
    ) {
        // The past-due check uses the device clock, not currentTime, and the zeroed entity uses
        // single "0" strings.
        if (endTime <= System.currentTimeMillis()) {
            val time = TimeEntity()
            time.isDay = false
            time.day = "0"
            time.hour = "0"
            time.minute = "0"
            time.second = "0"
            timeCallback(time)
            timer?.cancel()
            return
        }
        startTimer(endTime, currentTime, timeCallback)
    }

    private fun startTimer(
        endTime: Long?,
        currentTime: Long?,
        timeCallback: ((time: TimeEntity) -> Unit)
    ) {
        timer?.cancel()
        val leftTime: Long?
        leftTime =
            if (currentTime != null) {
                endTime?.minus(currentTime)
            } else {
                null
            }
        // With no currentTime the timer becomes null after the old one was cancelled, so no ticks
        // follow.
        timer = leftTime?.let {
            TickCountDownTimer(it, 1000) { millisUntilFinished ->
                val second = millisUntilFinished / 1000
                val day = second / (24 * 3600)
                val hour = (second % (24 * 3600) / 3600)
                val minute = (second % 3600 / 60)
                val sec = (second % 3600 % 60)
                val time = TimeEntity()
                if (day == 0L) {
                    time.isDay = false
                } else {
                    time.isDay = true
                    time.day = "${formatTwoDigits(day)}d"
                }
                time.hour = formatTwoDigits(hour)
                time.minute = formatTwoDigits(minute)
                time.second = formatTwoDigits(sec)
                timeCallback(time)
            }.start()
        }
    }

    private fun formatTwoDigits(n: Long): String {
        return if (n < 10) "0$n" else "$n"
    }

    companion object
}
