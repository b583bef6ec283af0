package com.heytap.store.platform.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

/** Status bar and system bar look. A light mode means dark icons on a light bar. */
object SystemUIUtils {

    @JvmStatic
    fun setStatusBarMode(window: Window?, lightMode: Boolean) {
        window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?, lightMode: Boolean) {
        setStatusBarMode(activity?.window, lightMode)
    }

    /** Lays the content under a transparent status bar. */
    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity?, lightMode: Boolean) {
        val window = activity?.window ?: return
        applyStatusBar(window, lightMode)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun applyStatusBar(window: Window?, lightMode: Boolean) {
        window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        setStatusBarMode(window, lightMode)
    }

    /** Transparent status bar and navigation bar with the given icon mode. */
    @JvmStatic
    fun setSystemBar(activity: Activity?, lightMode: Boolean) {
        val window = activity?.window ?: return
        applyStatusBar(window, lightMode)
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = lightMode
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(): Int {
        val res = AppContextHolder.get().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
