/*
 * Supplies the name color and phone icon color through a Delegate companion: createPremiumTheme
 * reads the purple resources, createOrdinaryTheme reads the gold ones, and evaluatorTheme builds a
 * new instance whose two colors evaluatorViewColor derives from the factor and the matching fields
 * of the start and end themes.
 */
package com.heytap.mall.util.account.style.theme

import androidx.annotation.ColorInt
import com.heytap.mall.R

/**
 * 用户信息区域的样式配置
 */
class UserInfo(
    @ColorInt
    var nameColor: Int = 0,

    @ColorInt
    var phoneIconColor: Int = 0
) {


    /**
     * UserInfo is a plain class, not a data class, so two instances with equal colors are still
     * unequal under equals and have no copy method.
     */
    companion object :
        Delegate<UserInfo>() {


        override fun createPremiumTheme(): UserInfo {
            val userInfoTheme = UserInfo()
            userInfoTheme.apply {
                nameColor = getAppColor(R.color.user_info_name_purple)
                phoneIconColor = getAppColor(R.color.user_info_phone_icon_purple)
            }
            return userInfoTheme
        }


        override fun createOrdinaryTheme(): UserInfo {
            val userInfoTheme = UserInfo()
            userInfoTheme.apply {
                nameColor = getAppColor(R.color.user_info_name_gold)
                phoneIconColor = getAppColor(R.color.user_info_phone_icon_gold)
            }
            return userInfoTheme
        }


        override fun evaluatorTheme(factor: Float, startTheme: UserInfo, endTheme: UserInfo): UserInfo {
            // A new object is built for each call, so blending never writes into startTheme or
            // endTheme.
            val userInfoTheme = UserInfo()
            userInfoTheme.apply {
                nameColor = evaluatorViewColor(factor, startTheme.nameColor, endTheme.nameColor)
                phoneIconColor = evaluatorViewColor(factor, startTheme.phoneIconColor, endTheme.phoneIconColor)
            }
            return userInfoTheme
        }


    }


}
