/*
 * Keeps one SharedPreferences file, opened in private mode, behind a lazily created instance with
 * typed getters and putters. Every write goes through edit, which commits synchronously.
 */
package com.heytap.store.base.core.sp

import android.content.Context
import android.content.SharedPreferences

class SharedPreUtil(context: Context) {
    companion object {
        private var instance: SharedPreUtil? = null
        /**
         * Held in the companion, so it is shared by all instances and reset by each constructor
         * call.
         */
        private var sp: SharedPreferences? = null
        fun getInstance(context: Context): SharedPreUtil {
            if (instance == null) {
                instance = SharedPreUtil(context)
            }
            return instance ?: SharedPreUtil(context)
        }

        const val SP_NAME = "oppoStore_sp"
    }

    init {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Does nothing when sp is null, and otherwise applies func and commits on the calling thread.
     */
    private fun edit(func: (SharedPreferences.Editor) -> Unit) {
        val editor = sp?.edit()
        editor?.let { func(it) }
        editor?.commit()
    }

    fun getBoolean(key: String?, def_value: Boolean): Boolean {
        return sp?.getBoolean(key, def_value) ?: def_value
    }

    fun getString(key: String?, def_value: String): String {
        return sp?.getString(key, def_value) ?: def_value
    }

    fun putBoolean(key: String?, value: Boolean) {
        edit {
            it.putBoolean(key, value)
        }
    }


    fun putString(key: String?, value: String) {
        edit {
            it.putString(key, value)
        }
    }
}
