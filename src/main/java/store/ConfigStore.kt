package store

import android.content.Context
import android.content.SharedPreferences
import com.heytap.store.platform.tools.AppContextHolder

/** The heytap cloud config SDK's small values kept across starts (request intervals, last check times). */
object ConfigStore {

    private val prefs: SharedPreferences by lazy {
        AppContextHolder.get().getSharedPreferences("nearx_cloud_config_store", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
