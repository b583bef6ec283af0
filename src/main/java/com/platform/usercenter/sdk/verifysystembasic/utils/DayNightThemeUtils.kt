/*
 * Reads whether the current configuration is in light mode.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.content.Context
import android.content.res.Configuration

object DayNightThemeUtils {
    /**
     * 获取日夜间模式状态
     *
     * @param context 上下文
     *
     * @return true夜间模式关, false夜间模式开或未定义
     */
    fun getDarkLightStatus(context: Context?): Boolean {
        if (null == context) {
            return false
        }
        // Masking uiMode leaves only the night bits, so both UI_MODE_NIGHT_YES and
        // UI_MODE_NIGHT_UNDEFINED give false.
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return (Configuration.UI_MODE_NIGHT_NO == currentNightMode)
    }
}
