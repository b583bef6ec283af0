/*
 * Adjusts text and resources for display: it applies the XType system fonts, pins font scale and
 * density to fixed values, converts dp and sp to pixels, and sizes a panel by screen height.
 * getDefaultDisplayDensity caches the initial display density in mDensityDpi, which
 * disabledDisplayDpiChange then writes into the given Resources.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView

import com.coui.appcompat.panel.c_2
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment
import com.platform.usercenter.tools.ui.DisplayUtil

object DisplayUtils {

    /**
     * Zero or less means not yet read; it is set only after a successful reflective lookup.
     */
    var mDensityDpi = 0

    fun setXTypeRegular(textView: TextView) {
        // Only ROM version code 12 and above tries the XType font; older versions use
        // Typeface.DEFAULT.
        val mTypeface = if (UCRuntimeEnvironment.mRomVersionCode >= 12) {
            getXType(false)
        } else {
            Typeface.DEFAULT
        }
        textView.typeface = mTypeface
    }

    fun setXTypeBold(textView: TextView) {
        val mTypeface = if (UCRuntimeEnvironment.mRomVersionCode >= 12) {
            getXType(true)
        } else {
            Typeface.DEFAULT
        }
        textView.typeface = mTypeface
    }

    private fun getXType(isBold: Boolean): Typeface {
        var typeface: Typeface
        try {
            typeface = if (isBold) {
                Typeface.createFromFile("/system/fonts/XType-Bold.otf")
            } else {
                Typeface.createFromFile("/system/fonts/XType-Regular.otf")
            }
        } catch (e: Exception) {
            typeface = Typeface.DEFAULT
        }
        return typeface
    }

    fun disabledDisplayDpiChange(res: Resources): Resources {
        val configuration: Configuration = res.configuration
        val defDdensityDpi: Int = getDefaultDisplayDensity()
        if (res.configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
        }
        // If the density lookup failed the current density is kept.
        if (defDdensityDpi > 0) {
            configuration.densityDpi = defDdensityDpi
        }
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    fun getDefaultDisplayDensity(): Int {
        if (mDensityDpi <= 0) {
            try {
                // WindowManagerGlobal.getWindowManagerService is called by reflection, and its
                // getInitialDisplayDensity is read for display 0.
                val windowManagerGlobalClass: Class<*> = Class.forName("android.view.WindowManagerGlobal")
                val getWMSMethod = windowManagerGlobalClass.getMethod("getWindowManagerService")
                getWMSMethod.isAccessible = true
                val wms: Any = getWMSMethod.invoke(windowManagerGlobalClass)
                val getInitialDisplayDensityMethod = wms.javaClass.getMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
                getInitialDisplayDensityMethod.isAccessible = true
                mDensityDpi = getInitialDisplayDensityMethod.invoke(wms, 0) as Int
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure -1 is returned without caching, so the next call retries the lookup.
                return -1
            }
        }
        return mDensityDpi
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds to nearest: 10sp at scaledDensity 2.75 gives 27.5 + 0.5 = 28px.
        return (spValue * scale + 0.5f).toInt()
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getFontNoScaleResource(context: Context, srcResources: Resources?): Resources? {
        var newResource = srcResources
        try {
            // A null srcResources throws here and is caught below, so null is returned.
            val configuration = srcResources!!.configuration
            val displayMetrics = srcResources.displayMetrics
            if (displayMetrics != null) {
                // Rebuilds only when font scaling is in effect; for example, density 3.0 with
                // scaledDensity 3.9 is reset to 3.0 on the source metrics.
                if (configuration.fontScale != 1.0f || displayMetrics.scaledDensity != displayMetrics.density * 1.0f) {
                    configuration.fontScale = 1.0f
                    val resources = context.createConfigurationContext(configuration).resources
                    displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
                    newResource = resources
                }
            }
        } catch (e: java.lang.Exception) {
            UCLogUtil.w("FontNoScale", e.message)
        }
        return newResource
    }

    fun setPanelHeight(context: Context, panel: c_2) {
        // Height is the screen display height minus twelve times verify_sys_40dp; for example, a
        // 2400px screen with a 120px dimension gives 960.
        val height = (DisplayUtil.getScreenDisplayHeight(context) - context.resources.getDimension(R.dimen.verify_sys_40dp) * 2 * 6).toInt()
        // Only screens at least 800dp tall get this computed height; shorter screens call
        // panel.s(true) instead.
        if (isLargeScreenheight(context)) {
            panel.r(height)
        } else {
            panel.s(true)
        }
    }


    private fun isLargeScreenheight(context: Context): Boolean {
        return DisplayUtil.getScreenHeightDp(context) >= 800
    }
}
