/*
 * Gives LinkDevice its own premium and ordinary color presets while reusing Button's text,
 * background and stroke fields by subclassing it. The constructor passes its arguments straight to
 * Button. The companion, a Delegate, builds, caches and blends LinkDevice instances and never
 * touches Button's light and dark presets.
 */
package com.heytap.mall.util.account.style.theme

class LinkDevice(
    textColor: Int = 0,
    bgColor: Int = 0,
    strokeColor: Int = 0
) : Button(textColor, bgColor, strokeColor) {
    companion object : Delegate<LinkDevice>() {
        // The numbers below are color resource ids.
        override fun createOrdinaryTheme(): LinkDevice {
            return LinkDevice().apply {
                textColor = getAppColor(2131101150)
                bgColor = getAppColor(2131101148)
                strokeColor = getAppColor(2131101149)
            }
        }

        override fun createPremiumTheme(): LinkDevice {
            return LinkDevice().apply {
                textColor = getAppColor(2131101174)
                bgColor = getAppColor(2131101172)
                strokeColor = getAppColor(2131101173)
            }
        }

        /**
         * Returns a LinkDevice, not a Button, so the result has the same type as the premium and
         * ordinary presets of this companion.
         */
        override fun evaluatorTheme(factor: Float, startTheme: LinkDevice, endTheme: LinkDevice): LinkDevice {
            return LinkDevice().apply {
                textColor = evaluatorViewColor(factor, startTheme.textColor, endTheme.textColor)
                bgColor = evaluatorViewColor(factor, startTheme.bgColor, endTheme.bgColor)
                strokeColor = evaluatorViewColor(factor, startTheme.strokeColor, endTheme.strokeColor)
            }
        }
    }
}
