/*
 * Holds the three colors of a benefit item, and its companion builds an ordinary set and a premium
 * set of them from color resources and blends two sets into a new one. The companion inherits
 * Delegate, so each set is created once, on the first read of ORDINARY or PREMIUM, and is reused
 * after that.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt

data class BenefitItem(
    @ColorInt var titleColor: Int = 0,
    @ColorInt var summaryColor: Int = 0,
    @ColorInt var iconColor: Int = 0
) {
    companion object : Delegate<BenefitItem>() {
        // The numbers below are color resource ids.
        override fun createOrdinaryTheme(): BenefitItem {
            return BenefitItem().apply {
                titleColor = getAppColor(2131101146)
                summaryColor = getAppColor(2131101143)
                iconColor = getAppColor(2131101142)
            }
        }

        override fun createPremiumTheme(): BenefitItem {
            return BenefitItem().apply {
                titleColor = getAppColor(2131101170)
                summaryColor = getAppColor(2131101167)
                iconColor = getAppColor(2131101166)
            }
        }

        /**
         * Returns a new instance and leaves both inputs unchanged. Each field is passed on its own
         * to evaluatorViewColor with the same factor, so the three colors move in step.
         */
        override fun evaluatorTheme(factor: Float, startTheme: BenefitItem, endTheme: BenefitItem): BenefitItem {
            return BenefitItem().apply {
                titleColor = evaluatorViewColor(factor, startTheme.titleColor, endTheme.titleColor)
                summaryColor = evaluatorViewColor(factor, startTheme.summaryColor, endTheme.summaryColor)
                iconColor = evaluatorViewColor(factor, startTheme.iconColor, endTheme.iconColor)
            }
        }
    }
}
