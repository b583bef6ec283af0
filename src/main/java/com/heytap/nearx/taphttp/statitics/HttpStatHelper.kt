/*
 * Holds an app version resolved through a Lazy on first read, plus an enabled flag, optional
 * SharedPreferences and a clear operation.
 */
package com.heytap.nearx.taphttp.statitics

import android.content.SharedPreferences

class HttpStatHelper() {
    /**
     * Being lateinit, this must be assigned before appVersion is read, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appVersionLazy: Lazy<String>
    private val appVersion: String
        get() = appVersionLazy.value

    val isEnabled: Boolean
        get() = throw NullPointerException()
    val prefs: SharedPreferences?
        get() = throw NullPointerException()
    fun clear() {
        throw NullPointerException()
    }

    companion object
}
