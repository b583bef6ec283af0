/*
 * Holds the title bar's title, message-icon and divider colors. Its companion builds the ordinary
 * and premium title themes from app color resources and blends two of them by a factor. Unlike the
 * tab and "more"-button themes, every field is set in both variants and in the blend. No Title
 * built by this companion keeps a field at 0 unless a resource or blend yields it.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt

class Title(
    // 标题颜色
    @ColorInt var titleColor: Int = 0,
    // 尊享按钮颜色
    @ColorInt var msgIconColor: Int = 0,
    // 分割线颜色
    @ColorInt var splitLineColor: Int = 0
) {
    companion object : Delegate<Title>() {

        /**
         * The ordinary and premium builders differ only in the resource ids passed to getAppColor.
         * Each field needs an id in both builders, because the blend reads the same field from
         * both themes.
         */
        override fun createOrdinaryTheme(): Title {
            return Title().apply {
                // 标题颜色
                titleColor = getAppColor(2131101156)
                // 尊享按钮颜色
                msgIconColor = getAppColor(2131101153)
                // 分割线颜色
                splitLineColor = getAppColor(2131101155)
            }
        }

        override fun createPremiumTheme(): Title {
            return Title().apply {
                // 标题颜色
                titleColor = getAppColor(2131101180)
                // 尊享按钮颜色
                msgIconColor = getAppColor(2131101177)
                // 分割线颜色
                splitLineColor = getAppColor(2131101179)
            }
        }

        /**
         * Each color is blended on its own with the same factor, start value first and end value
         * second. The result is a fresh Title, and both inputs are only read.
         */
        override fun evaluatorTheme(factor: Float, startTheme: Title, endTheme: Title): Title {
            return Title().apply {
                // 标题颜色
                titleColor = evaluatorViewColor(
                    factor,
                    startTheme.titleColor,
                    endTheme.titleColor
                )
                // 尊享按钮颜色
                msgIconColor = evaluatorViewColor(
                    factor,
                    startTheme.msgIconColor,
                    endTheme.msgIconColor
                )
                // 分割线颜色
                splitLineColor = evaluatorViewColor(
                    factor,
                    startTheme.splitLineColor,
                    endTheme.splitLineColor
                )
            }
        }
    }
}
