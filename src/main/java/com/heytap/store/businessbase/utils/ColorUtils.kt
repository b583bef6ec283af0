/*
 * Turns a colour string into an ARGB int, falling back to the app colour for baseResId when the
 * string is null, blank or rejected by Color.parseColor.
 */
package com.heytap.store.businessbase.utils

import android.graphics.Color
import com.heytap.store.base.core.widget.resources.ResourcesHelper

object ColorUtils {
    /**
     * 解析颜色。
     * 如果颜色字符串有效，则解析；
     * 否则（为空或解析失败），使用 baseResId 对应的颜色。
     */
    fun parseColorOrDefault(baseResId: Int, colorString: String?): Int {
        return if (colorString.isNullOrBlank()) {
            ResourcesHelper.getAppColor(baseResId)
        } else {
            try {
                Color.parseColor(colorString)
            } catch (e: Exception) {
                ResourcesHelper.getAppColor(baseResId)
            }
        }
    }
}
