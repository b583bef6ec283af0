/*
 * Answers questions about the device and display shape, such as tablet, foldable, unfolded,
 * enlarged window or split layout, mostly through the app-wide context from AppContextHolder.
 * isRealSpitWindow combines needSplitWindow, isFoldWindow and the full-display aspect ratio.
 */
package com.heytap.store.base.core.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.view.WindowMetrics
import com.heytap.store.platform.tools.AppContextHolder
import feature.SystemFeatureUtils

object SplitUtils {
    var forceUseOriginal: Boolean = false
    fun getRealScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 maximumWindowMetrics gives the largest bounds the window could take, so
        // split screen still reports the whole display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManager.maximumWindowMetrics
            val bounds: Rect = metrics.bounds
            bounds.width()
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
    }

    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManager.maximumWindowMetrics
            val bounds: Rect = metrics.bounds
            bounds.height()
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
    }

    /**
     * 是否折叠屏设备
     */
    val isFoldDevice: Boolean
        get() {
            // Below API 29 the result is false, and a failed feature query counts as no feature.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val hasFoldFeature = try {
                    SystemFeatureUtils.hasSystemFeature("oplus.hardware.type.fold")
                } catch (e: Throwable) {
                    false
                }
                if (hasFoldFeature) return true
            }
            // Without the feature flag, a folding-mode setting of 1 on API 30+ also makes this
            // true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                isFoldWindow()
            } else false
        }

    /**
     * 折叠展开的状态
     */
    fun isFoldWindow(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // The setting defaults to 0, and only exactly 1 counts, so read errors or API
                // below 30 give false.
                val value: Int =
                    Settings.Global.getInt(
                        AppContextHolder.getApp().contentResolver,
                        "oplus_system_folding_mode",
                        0
                    )
                return value == 1
            } catch (e: Exception) {

            }
        }
        return false
    }

    /**
     * 是否Pad
     */
    @get:JvmName("isPadValue")
    val isPad: Boolean
        get() {
            // A failed property read returns the empty default, which gives false.
            val prop: String =
                SystemPropertyUtils.get(
                    "ro.build.characteristics",
                    ""
                ) ?: return false
            return prop.contains("tablet")
        }

    /**
     * The JvmName on the property getter lets this function and that getter coexist on the JVM.
     */
    fun isPad(): Boolean = isPad

    /**
     * 是否是分屏窗口（1/2或折叠窗口）
     */
    fun isRealSpitWindow(): Boolean {
        val width: Int =
            getRealScreenWidth(AppContextHolder.getApp())
        val height: Int =
            getRealScreenHeight(AppContextHolder.getApp())
        // For example, 1800 by 2200 gives about 0.82, which is above 0.75 and passes, while 1080
        // by 2400 gives 0.45 and fails. The ratio describes the screen, not the current window.
        val result = width / (height * 1.0)
        return needSplitWindow() && (isFoldWindow() || result > 0.75)
    }

    /**
     * 是否是魔法分屏
     */
    val isInMagicWindow: Boolean
        get() {
            val config: Configuration =
                AppContextHolder.getApp().getResources().getConfiguration()
            // Relies only on the configuration's string form containing this marker.
            return config.toString().contains("oplus-magic-windows")
        }

    /**
     * 屏幕尺寸是否为大屏及以上
     */
    val isPadWindow: Boolean
        get() = AppContextHolder.getApp().getResources().getConfiguration().screenLayout and
                /**
                 * The infix and binds tighter than >=, so the masked size bucket, large or xlarge,
                 * is compared.
                 */
                Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * 是否是pad或折叠屏
     */
    fun needSplitWindow(): Boolean {
        return if (isPad || isFoldDevice) true else false
    }
}
