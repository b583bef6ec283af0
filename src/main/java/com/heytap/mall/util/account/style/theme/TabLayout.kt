/*
 * Holds the selected-text, unselected-text and indicator colors of a tab bar; Member uses it for
 * the benefit tab. Its companion fills the ordinary and premium variants from app color resources
 * and blends two variants field by field.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt

class TabLayout(
    // 选中文字的颜色
    @ColorInt var textSelectColor: Int = 0,
    // 未选中文字的颜色
    @ColorInt var textUnSelectColor: Int = 0,
    // Tab下的指示灯
    @ColorInt var indicatorColor: Int = 0
) {
    companion object : Delegate<TabLayout>() {
        /**
         * indicatorColor is never assigned here, in createPremiumTheme or in evaluatorTheme. Every
         * tab theme the companion builds therefore carries an indicatorColor of 0. Any color field
         * that should carry a value must be set in all three methods.
         */
        override fun createOrdinaryTheme(): TabLayout {
            return TabLayout().apply {
                textSelectColor = getAppColor(2131101144)
                textUnSelectColor = getAppColor(2131101145)
            }
        }

        override fun createPremiumTheme(): TabLayout {
            return TabLayout().apply {
                textSelectColor = getAppColor(2131101168)
                textUnSelectColor = getAppColor(2131101169)
            }
        }

        override fun evaluatorTheme(
            factor: Float,
            startTheme: TabLayout,
            endTheme: TabLayout
        ): TabLayout {
            // The blend starts from a default instance, so a field not named below, such as
            // indicatorColor, is 0. It does not carry over from either input.
            return TabLayout().apply {
                textSelectColor = evaluatorViewColor(
                    factor,
                    startTheme.textSelectColor,
                    endTheme.textSelectColor
                )
                textUnSelectColor = evaluatorViewColor(
                    factor,
                    startTheme.textUnSelectColor,
                    endTheme.textUnSelectColor
                )
            }
        }
    }
}
