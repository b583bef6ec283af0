/*
 * Adapts Android's CountDownTimer to a lambda: each tick passes the milliseconds remaining to
 * tickCallback, and finishing triggers nothing.
 */
package app.util.timer

import android.os.CountDownTimer

class TickCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tickCallback: (Long) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {

    }

    override fun onTick(millisUntilFinished: Long) {
        tickCallback.invoke(millisUntilFinished)
    }
}
