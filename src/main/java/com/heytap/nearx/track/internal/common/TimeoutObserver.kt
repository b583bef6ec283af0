/*
 * Delivers one value to onData: either the argument of the first sendData call, or the
 * constructor's data once delay ms pass on the work handler. The atomic flag lets only the first
 * call through, and that call also removes the pending timeout.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.utils.ext.dispatchTask
import com.heytap.nearx.track.utils.ext.getWorkHandler
import java.util.concurrent.atomic.AtomicBoolean

abstract class TimeoutObserver<T>(
    val data: T? = null,
    delay: Long = 3000L,
    private val immediate: Boolean = false
) : Runnable {

    private val sent = AtomicBoolean(false)

    init {
        getWorkHandler().postDelayed(this, delay)
    }

    fun sendData(data: T?) {
        if (sent.compareAndSet(false, true)) {
            getWorkHandler().removeCallbacks(this)
            dispatchTask(immediate) {
                onData(data)
            }
        }
    }

    /**
     * On timeout, delivers the initial data unless something was sent already.
     */
    override fun run() {
        sendData(data)
    }

    abstract fun onData(data: T?)
}
