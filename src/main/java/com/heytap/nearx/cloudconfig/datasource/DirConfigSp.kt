/*
 * Reads and writes booleans and ints through either MMKV or the SharedPreferences file named
 * spkey, choosing on each call by the useMmkv flag. It also reports the directory that store lives
 * in.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.io.File

class DirConfigSp(context: Context, spkey: String) {

    /**
     * Lazy, so the preferences file is opened only on the first non-MMKV access.
     */
    private val spConfig: SharedPreferences by lazy {
        context.getSharedPreferences(spkey, Context.MODE_PRIVATE)
    }


    /**
     * Must be assigned before any call made while useMmkv is true, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kv: MMKV


    private var useMmkv: Boolean = false


    val isUseMmkv: Boolean
        get() = useMmkv

    fun clearSharedPreferences(context: Context, name: String) {
        if (useMmkv) {
            kv.async()
        } else {
            // Clears the file named by name, which may differ from spkey, and writes it
            // synchronously with commit.
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().apply {
                clear()
                commit()
            }
        }
    }


    /**
     * Computed once on first access, so it keeps the store type in effect at that moment.
     */
    private val sharedPreferenceDir: File? by lazy {

        if (isUseMmkv) {
            File(
                context.let { it.dataDir.path + File.separator + "files" },
                "mmkv"
            )
        } else {
            File(context.dataDir, "shared_prefs")
        }
    }

    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return if (useMmkv) {
            kv.getBoolean(key, defaultValue)
        } else {
            spConfig.getBoolean(key, defaultValue)
        }
    }

    fun getInt2(key: String, defaultValue: Int): Int {
        return if (useMmkv) {
            kv.getInt(key, defaultValue)
        } else {
            spConfig.getInt(key, defaultValue)
        }
    }

    fun putBoolean2(key: String, value: Boolean) {
        if (useMmkv) {
            kv.putBoolean(key, value)
        } else {
            // apply() updates memory at once and writes to disk in the background.
            spConfig.edit().putBoolean(key, value).apply()
        }
    }

    fun putInt2(key: String, value: Int) {
        if (useMmkv) {
            kv.putInt(key, value)
        } else {
            spConfig.edit().putInt(key, value).apply()
        }
    }

    fun remove2(key: String) {
        if (useMmkv) {
            kv.remove(key)
        } else {
            spConfig.edit().remove(key).apply()
        }
    }

    val directory: File?
        get() {
            return sharedPreferenceDir
        }
}
