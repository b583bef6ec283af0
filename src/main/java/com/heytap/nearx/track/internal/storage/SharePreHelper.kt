/*
 * Gives tracking code a key-value store. While tracking is enabled, getSharePreIO returns one
 * SharedPreferences store on the file track_sp, built lazily. Otherwise it returns a shared store
 * that echoes defaults and drops writes. The enabled check runs on each call, so a reference a
 * caller keeps stays with whichever store it got. Reads go straight to the preferences, while
 * writes pass through one editor held by the store.
 */
package com.heytap.nearx.track.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.common.log.TrackLog

object SharePreHelper {
    // Falls back to a no-op store while tracking is disabled
    fun getSharePreIO(): SharePreIO = if (TrackLog.isTrackEnabled()) {
        trackSpIO
    } else {
        EmptySharePreIO.instance
    }

    /**
     * AppContextHolder.context is read only on first use, and the store built then is reused for
     * the rest of the process.
     */
    private val trackSpIO: SharePreIO by lazy {
        SharedPrefIO(AppContextHolder.context, "track_sp")
    }

    /**
     * Used while tracking is off: each getter returns the defaultValue it was given, so
     * getInt("k", 7) gives 7. Each write or removal does nothing, so nothing is stored.
     */
    internal class EmptySharePreIO : SharePreIO {
        override fun getInt(key: String, defaultValue: Int): Int {
            return defaultValue
        }

        override fun getFloat(key: String, defaultValue: Float): Float {
            return defaultValue
        }

        override fun getStringSet(key: String, defaultValue: MutableSet<String>?): MutableSet<String>? {
            return defaultValue
        }

        override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
            return defaultValue
        }

        override fun apply(key: String, value: Int) = Unit

        override fun apply(key: String, value: Long) = Unit

        override fun getLong(key: String, defaultValue: Long): Long {
            return defaultValue
        }

        override fun getString(key: String, defaultValue: String?): String? {
            return defaultValue
        }

        override fun apply(key: String, value: Float) = Unit

        override fun apply(key: String, value: MutableSet<String>?) = Unit

        override fun apply(key: String, value: String?) = Unit

        override fun apply(key: String, value: Boolean) = Unit

        override fun removeKey(key: String) = Unit

        companion object {
            val instance: EmptySharePreIO by lazy {
                EmptySharePreIO()
            }
        }
    }

    internal class SharedPrefIO(context: Context, tableName: String) : SharePreIO {
        private val prefs: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
        /**
         * One editor serves every write, and each put is followed at once by apply or commit, so
         * no edit waits on a later call.
         */
        private val editor: SharedPreferences.Editor = prefs.edit()

        /**
         * The let only passes the default through, and prefs.getInt returns it when the key is
         * absent.
         */
        override fun getInt(key: String, defaultValue: Int): Int = defaultValue.let { prefs.getInt(key, it) }

        /**
         * Removal uses commit, which writes to disk before returning, and its success flag is
         * discarded.
         */
        override fun removeKey(key: String) = editor.remove(key).commit().let { Unit }

        override fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue.let { prefs.getBoolean(key, it) }

        override fun getLong(key: String, defaultValue: Long): Long = defaultValue.let { prefs.getLong(key, it) }

        override fun getString(key: String, defaultValue: String?): String? = defaultValue.let { prefs.getString(key, it) }

        /**
         * apply updates memory at once and writes to disk in the background, so a read right after
         * sees the new value.
         */
        override fun apply(key: String, value: String?) = editor.putString(key, value).apply().let { Unit }

        override fun apply(key: String, value: Int) = editor.putInt(key, value).apply().let { Unit }

        override fun apply(key: String, value: Boolean) = editor.putBoolean(key, value).apply().let { Unit }

        override fun apply(key: String, value: Long) = editor.putLong(key, value).apply().let { Unit }

        override fun apply(key: String, value: MutableSet<String>?) = editor.putStringSet(key, value).apply().let { Unit }

        override fun getStringSet(key: String, defaultValue: MutableSet<String>?): MutableSet<String>? = defaultValue.let { prefs.getStringSet(key, it) }

        override fun getFloat(key: String, defaultValue: Float): Float = defaultValue.let { prefs.getFloat(key, it) }

        override fun apply(key: String, value: Float) = editor.putFloat(key, value).apply().let { Unit }
    }
}
