package com.heytap.store.base.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.heytap.store.platform.tools.AppContextHolder

@SuppressLint("DiscouragedApi", "InternalInsetResource")
object BarUtils {

    private fun dimen(name: String): Int {
        val res = AppContextHolder.get().resources
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeight(): Int = dimen("status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(): Int = dimen("navigation_bar_height")

    /** Whether the system navigates by gestures (navigation mode 2) instead of buttons. */
    @JvmStatic
    fun isGestureNavigationEnabled(context: Context?): Boolean {
        context ?: return false
        return try {
            Settings.Secure.getInt(context.contentResolver, "navigation_mode", 0) == 2
        } catch (e: Exception) {
            false
        }
    }
}
