/*
 * Holds five ColorInt values and a Button style, and its companion Delegate builds two fixed
 * variants plus blends between any two of them. createPremiumTheme fills every field from the
 * purple color resources and Button's lightTheme, while createOrdinaryTheme uses the gold
 * resources and darkTheme. evaluatorTheme returns a fresh instance whose colors each come from
 * evaluatorViewColor and whose button comes from Button's own evaluatorTheme, so neither input
 * theme is modified.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt
import com.heytap.mall.R

/**
 * 会员升级弹窗样式
 */
data class Upgrade(@ColorInt var titleColor: Int = 0,
                   @ColorInt var originalPriceColor: Int = 0,
                   @ColorInt var specialPriceColor: Int = 0,
                   @ColorInt var bgStrokeColor: Int = 0,
                   @ColorInt var backgroundColor: Int = 0,
                   var nowBtnTheme: Button = Button()) {


    companion object : Delegate<Upgrade>() {
        override fun createPremiumTheme(): Upgrade {
            // The constructor leaves every color at its 0 default, and apply then overwrites all
            // six properties, so no field of the returned theme keeps that default.
            val upgradeTheme = Upgrade()
            upgradeTheme.apply {
                titleColor = getAppColor(R.color.upgrade_title_purple)
                originalPriceColor = getAppColor(R.color.upgrade_original_price_purple)
                specialPriceColor = getAppColor(R.color.upgrade_special_price_purple)
                bgStrokeColor = getAppColor(R.color.upgrade_bgstroke_purple)
                backgroundColor = getAppColor(R.color.upgrade_background_purple)
                // The button style is taken from Button's lightTheme as it stands rather than
                // built from purple resources here.
                nowBtnTheme = Button.Companion.lightTheme
            }
            return upgradeTheme
        }

        override fun createOrdinaryTheme(): Upgrade {
            val upgradeTheme = Upgrade()
            upgradeTheme.apply {
                titleColor = getAppColor(R.color.upgrade_title_gold)
                originalPriceColor = getAppColor(R.color.upgrade_original_price_gold)
                specialPriceColor = getAppColor(R.color.upgrade_special_price_gold)
                bgStrokeColor = getAppColor(R.color.upgrade_bgstroke_gold)
                backgroundColor = getAppColor(R.color.upgrade_background_gold)
                // The ordinary variant pairs the gold colors with Button's darkTheme, the
                // counterpart of the premium lightTheme.
                nowBtnTheme = Button.Companion.darkTheme
            }
            return upgradeTheme
        }


        override fun evaluatorTheme(factor: Float, startTheme: Upgrade, endTheme: Upgrade): Upgrade {
            val upgradeTheme = Upgrade()
            upgradeTheme.apply {
                titleColor =
                    evaluatorViewColor(factor, startTheme.titleColor, endTheme.titleColor)
                originalPriceColor = evaluatorViewColor(factor,
                    startTheme.originalPriceColor,
                    endTheme.originalPriceColor)
                specialPriceColor = evaluatorViewColor(factor,
                    startTheme.specialPriceColor,
                    endTheme.specialPriceColor)
                bgStrokeColor =
                    evaluatorViewColor(factor, startTheme.bgStrokeColor, endTheme.bgStrokeColor)
                backgroundColor = evaluatorViewColor(factor,
                    startTheme.backgroundColor,
                    endTheme.backgroundColor)
                // The nested button is blended by Button's evaluatorTheme with the same factor, so
                // it changes in step with the five colors.
                nowBtnTheme =
                    com.heytap.mall.util.account.style.theme.Button.Companion.evaluatorTheme(factor,
                        startTheme.nowBtnTheme,
                        endTheme.nowBtnTheme)
            }
            return upgradeTheme
        }


    }


}
