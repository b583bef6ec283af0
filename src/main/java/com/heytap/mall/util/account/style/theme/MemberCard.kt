/*
 * Holds the background color of the premium-member badge. Its companion builds the ordinary and
 * premium variants from app color resources, and blends two variants by a factor. Because it is a
 * data class, it gets generated equality and copy, unlike the other theme classes in this
 * document.
 */
package com.heytap.mall.util.account.style.theme

data class MemberCard(
    // 高级会员标签背景颜色
    var premiumFlagColor: Int = 0
) {
    companion object : Delegate<MemberCard>() {
        override fun createOrdinaryTheme(): MemberCard {
            return MemberCard(
                // 普通状态：高级会员标签背景色
                premiumFlagColor = getAppColor(2131101152)
            )
        }

        override fun createPremiumTheme(): MemberCard {
            return MemberCard(
                // 至臻状态：高级会员标签背景色
                premiumFlagColor = getAppColor(2131101176)
            )
        }

        override fun evaluatorTheme(
            factor: Float,
            startTheme: MemberCard,
            endTheme: MemberCard
        ): MemberCard {
            // There is only one color, so the blended card is that color passed through
            // evaluatorViewColor, with the start value first and the end value second.
            return MemberCard(
                premiumFlagColor = evaluatorViewColor(
                    factor,
                    startTheme.premiumFlagColor,
                    endTheme.premiumFlagColor
                )
            )
        }
    }
}
