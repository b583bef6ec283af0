package com.heytap.mall.timer

import android.os.CountDownTimer

/**
 * Counts [millisInFuture] down, reporting the time left to [tick] once a second and a last time
 * with 0 when it runs out.
 */
class CountdownTimer(
    millisInFuture: Long,
    private val tick: (millisUntilFinished: Long) -> Unit
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

    override fun onFinish() = tick(0L)
}
