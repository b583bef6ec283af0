/*
 * Defines the color theme for the "more" button as a subclass of Button. Its companion builds an
 * ordinary and a premium variant from app color resources, and blends two variants by a factor.
 * Only textColor is ever assigned, so bgColor and strokeColor keep their constructor default of 0
 * in every instance built here.
 */
package com.heytap.mall.util.account.style.theme

class LinkMoreDevice(
    // 更多按钮文字颜色
    textColor: Int = 0,
    // 按钮背景颜色
    bgColor: Int = 0,
    // 按钮边框颜色
    strokeColor: Int = 0
) : Button(textColor, bgColor, strokeColor) {

    companion object : Delegate<LinkMoreDevice>() {
        override fun createOrdinaryTheme() = LinkMoreDevice().apply {
            // 普通状态：跳转按钮文字颜色
            textColor = getAppColor(2131101151)
        }

        override fun createPremiumTheme() = LinkMoreDevice().apply {
            // 至臻状态：更多按钮文字颜色
            textColor = getAppColor(2131101175)
        }

        /**
         * The method returns a new instance and only reads its two inputs. Only textColor goes
         * through evaluatorViewColor, so the result's bgColor and strokeColor are 0 whatever the
         * inputs hold.
         */
        override fun evaluatorTheme(
            factor: Float,
            startTheme: LinkMoreDevice,
            endTheme: LinkMoreDevice
        ) = LinkMoreDevice().apply {
            textColor = evaluatorViewColor(
                factor,
                startTheme.textColor,
                endTheme.textColor
            )
        }
    }
}
