/*
 * Holds a background color and a loading hint color. A Delegate companion builds one instance per
 * premium or ordinary preset from color resources and blends two instances field by field into a
 * new one.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt

data class General(
    @ColorInt var backgroundColor: Int = 0,
    @ColorInt var loadingHintColor: Int = 0
) {
    companion object : Delegate<General>() {
        // The numbers below are color resource ids.
        override fun createOrdinaryTheme(): General {
            return General().apply {
                backgroundColor = getAppColor(2131101147)
                loadingHintColor = getAppColor(2131101154)

            }
        }

        override fun createPremiumTheme(): General {
            return General().apply {
                backgroundColor = getAppColor(2131101171)
                loadingHintColor = getAppColor(2131101178)
            }
        }

        /**
         * Both inputs are left unchanged. The factor reaches evaluatorViewColor for each field in
         * the same way, so the two colors shift together.
         */
        override fun evaluatorTheme(factor: Float, startTheme: General, endTheme: General): General {
            return General().apply {
                backgroundColor = evaluatorViewColor(factor, startTheme.backgroundColor, endTheme.backgroundColor)
                loadingHintColor = evaluatorViewColor(factor, startTheme.loadingHintColor, endTheme.loadingHintColor)
            }
        }
    }
}
