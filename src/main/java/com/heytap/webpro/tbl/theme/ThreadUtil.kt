/*
 * Runs work on the main thread through one shared Handler bound to the main Looper, optionally
 * after a delay.
 */
package com.heytap.webpro.tbl.theme

import android.os.Handler
import android.os.Looper

internal object ThreadUtil {

    private val uiHandler = Handler(Looper.getMainLooper())

    fun postToUIThread(delayMillis: Long = 0L, work: () -> Unit) {
        uiHandler.postDelayed({
            work()
        }, delayMillis)
    }
}
