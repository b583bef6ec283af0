/*
 * Builds the web view user agent for the verification pages and converts theme colours into CSS
 * rgba strings. getUaBuilder starts from the previous user agent. For the open SDK case it appends
 * a set of device, locale and app entries, and otherwise it appends the builder's common entries.
 * It then adds the brand, bridge, client and switch entries shared by both paths. Theme colours
 * are added only on R and later.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import color.ColorResolver
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.os.UCOSVersionUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment
import com.platform.usercenter.tools.os.Version
import com.platform.usercenter.uws.util.UwsUaBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

object WebViewHelper {

    private const val JS_BRIDGE_METHOD_VERSIONCODE = "1"
    private val CUR_BRAND = UCCommonXor8Provider.getNormalStrByDecryptXOR8("@mq|ix")
    const val BUSINESS_ACCOUNT = "account"

    private fun getDeepColor(context: Context): String? {
        return valueOf(
            ColorResolver.resolveColor(
                context,
                R.attr.couiColorPrimary
            )
        )
    }

    private fun getLightColor(context: Context): String? {
        return valueOf(
            ColorResolver.resolveColor(
                context,
                R.attr.couiColorPrimary
            )
        )
    }

    /**
     * Alpha is scaled to the range 0 to 1 and rounded half-up to two places. A colour with alpha
     * 128 gives 128/255, about 0.502, which rounds to 0.5, so the result reads "rgba(r,g,b,0.5)".
     * Alpha 255 gives 1.0.
     */
    private fun valueOf(@ColorInt color: Int): String {
        val alpha = Color.alpha(color)
        val alphaDouble = if (alpha == 0) 0.0 else alpha.toDouble() / 255
        val alphaBd = BigDecimal(alphaDouble)
        val alphaNum = alphaBd.setScale(2, RoundingMode.HALF_UP).toFloat()
        return "rgba(" + Color.red(color) + "," +
                Color.green(color) + "," +
                Color.blue(color) + "," +
                alphaNum + ")"
    }

    /**
     * @param isOpenSDK 是否是OpenSDK传入[UwsUaBuilder]
     */
    fun getUaBuilder(
        previousUa: String?,
        context: Context?,
        isOpenSDK: Boolean = false,
        openBrand: String? = CUR_BRAND,
        openSdkIsExp: Boolean = false,
    ): UwsUaBuilder? {
        // context must be non-null, because a null context throws here before anything is
        // appended.
        val builder = UwsUaBuilder.with(context!!, previousUa)
        if (isOpenSDK) {
            builder.append("IsExp", if (openSdkIsExp) "1" else "0")
            builder.append("ColorOSVersion", UCOSVersionUtil.getOsVersion())
            builder.append("language", UCDeviceInfoUtil.getLanguage())
            builder.append("languageTag", UCDeviceInfoUtil.getLanguageTag())
            builder.append("locale", Locale.getDefault().toString())
            builder.append("timeZone", Calendar.getInstance().timeZone.id)
            builder.append("model", UCDeviceInfoUtil.getModel())
            builder.append("appPackageName", context.packageName)
            builder.append("appVersion", ApkInfoHelper.getVersionCode(context).toString())
            // DayNight is "1" when getDarkLightStatus returns false and "0" when it returns true.
            builder.append("DayNight", if (!DayNightThemeUtils.getDarkLightStatus(context)) "1" else "0")
        } else {
            builder.appendCommon()
        }
        // Outside the open SDK the brand comes from the runtime environment and openBrand is
        // ignored. Inside it, a null or empty openBrand falls back to CUR_BRAND.
        val tBrand: String? = if (!isOpenSDK) {
            UCRuntimeEnvironment.getXBusinessSystem()
        } else {
            if (TextUtils.isEmpty(openBrand)) CUR_BRAND else openBrand
        }
        builder.appendBrand(tBrand)
        builder.appendJsBridge(JS_BRIDGE_METHOD_VERSIONCODE)
        builder.appendClientType("UserCenter")
        builder.appendVersionName(ApkInfoHelper.getAppFormatVersion(context))
        builder.appendWebFitVersion("1")
        builder.appendSwitchHost("1")
        builder.appendEncrypt("1")
        if (Version.hasR()) {
            // Colours are resolved from the theme of the passed context at call time, so these
            // entries follow that context's theme.
            builder.appendColor(getDeepColor(context), getLightColor(context))
        }
        return builder
    }
}
