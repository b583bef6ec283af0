/*
 * Sends warnings with a throwable to Android's Log.w, but only while the private enabled flag is
 * true.
 */
package crypto

import android.util.Log

object DebugLog {
    // 日志开关，默认关闭
    private var enabled: Boolean = false

    fun warn(tag: String = "TLog", msg: String = "", t: Throwable) {
        if (!enabled) return
        Log.w(tag, msg, t)
    }
}
