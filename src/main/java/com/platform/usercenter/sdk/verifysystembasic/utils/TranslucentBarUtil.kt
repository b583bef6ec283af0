/*
 * Sets the status bar colour and the light or dark tone of its icons on an activity window,
 * choosing system flags by OS version. generateTintBar and toStatusbarLight are the entry points.
 * Both do nothing below the L_MR1 version check and hand the icon tone to setStatusBarTextColor,
 * which rewrites the decor view's system UI visibility bits. The tone comes either from a theme
 * integer resource or from DayNightThemeUtils.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.Version

/**
 * 本类是凡需要基层、业务层兼容做透明化的方法
 */
object TranslucentBarUtil {
    private const val SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x1000

    /**
     * 设置 StatusBar 颜色，未作OsVersion检测，请谨慎使用
     */
    private fun generateTintStatusBar(activity: Activity,window: Window) {
        // The theme resource is a boolean stored as an integer, and only the value 1 asks for dark
        // icons.
        setStatusBarTextColor(
            window,
            activity.resources.getInteger(R.integer.verify_sys_theme_statusbar_icon_tint_boolean) == 1
        )
    }

    private fun setStatusBarTextColor(window: Window, dark: Boolean) {
        if (Version.hasL_MR1()) {
            var vis = window.decorView.systemUiVisibility
            if (Version.hasL()) {
                val flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.addFlags(flags)
            }
            if (Version.hasM()) {
                // On M and later the light-status-bar flag is set for dark icons and cleared
                // otherwise. Other bits read from the decor view are written back unchanged.
                vis = if (dark) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            } else if (Version.hasKitKat()) {
                if (dark) {
                    vis = vis or SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT
                } else {
                    vis = vis and SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT.inv()
                }
            }
            window.decorView.systemUiVisibility = vis
        }
    }

    /**
     * @param statusBarBgColorRes 状态栏背景色
     */
    @SuppressLint("ResourceType")
    fun generateTintBar(activity: Activity, @ColorRes statusBarBgColorRes: Int) {
        try {
            if (!Version.hasL_MR1()) {
                return
            }
            val window = activity.window
            generateTintStatusBar(activity,window)
            if (Version.hasL()) {
                // A resource id of 0 or less means no colour was given, so the bar gets ARGB 0,
                // which is fully transparent.
                if (statusBarBgColorRes > 0) {
                    window.statusBarColor = activity.resources.getColor(statusBarBgColorRes)
                } else {
                    //透明色
                    val color = 0
                    window.statusBarColor = color
                }
            }
        } catch (e: Exception) {
            UCLogUtil.e(e)
        }
    }

    fun toStatusbarLight(window: Window, context: Context?) {
        if (!Version.hasL_MR1()) {
            return
        }
        setStatusBarTextColor(window, DayNightThemeUtils.getDarkLightStatus(context))
    }
}
