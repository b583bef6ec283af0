/*
 * Writes warnings to Logcat through Log.w, but only while the private enabled flag is true.
 */
package app.crypto.verify

import android.util.Log

object TraceLogger {
    private var enabled: Boolean = false

    fun warn(
        tag: String = "TLog",
        msg: String = "", throwable: Throwable
    ) {
        if (!enabled) {
            return
        }
        Log.w(tag, msg, throwable)
    }
}
