/*
 * Wraps a SharedPreferences with typed get and put plus remove and clear, none of which throw:
 * failures are logged and turned into the default value or false. get and put pick the typed
 * accessor from the runtime type of the default or value. Writes use commit, so each call blocks
 * and its Boolean reports whether the write was stored. encrypted and fileName are only read by
 * clear's fallback.
 */
package com.calnotec

import android.content.Context
import android.content.SharedPreferences

import com.platform.usercenter.common.util.AcLogUtil

class AcSharedPrefs(
    val prefs: SharedPreferences,
    val encrypted: Boolean,
    val fileName: String
) {
    /**
     * A stored value of another type makes the typed getter throw, which returns the default; e.g.
     * a key holding Int 5 read with default "" yields "". Defaults of other types, such as Double,
     * return the default without reading.
     */
    fun <T> get(key: String, default: T): T {
        return try {
            when (default) {
                is String -> prefs.getString(key, default)
                is Int -> prefs.getInt(key, default)
                is Boolean -> prefs.getBoolean(key, default)
                is Float -> prefs.getFloat(key, default)
                is Long -> prefs.getLong(key, default)
                else -> default
            } as T
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "get error: $e")
            default
        }
    }
    fun put(key: String?, value: Any): Boolean {
        try {
            val editor = prefs.edit()
            when (value){
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, value.toString())
            }
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "put error: $e")
            return false
        }
    }

    fun remove(key: String?): Boolean {
        try {
            val editor = prefs.edit()
            editor.remove(key)
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "remove error: $e")
            return false
        }
    }

    /**
     * context is only used by the fallback; passing null makes any failure return false.
     */
    fun clear(context: Context?): Boolean {
        try {
            val editor = prefs.edit()
            editor.clear()
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "clear error: $e")
            // For encrypted prefs, fall back to clearing the underlying plain file
            return if (encrypted && context != null) {
                // This opens the same file name without decryption, so clearing can still succeed
                // after the encrypted editor failed.
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
            } else {
                false
            }
        }
    }
}
