/*
 * Groups the member page's color themes into one object, with one field for each screen area. The
 * companion builds the whole-page ordinary or premium theme from each area's ORDINARY or PREMIUM
 * value. It blends two whole-page themes by calling each area's evaluatorTheme with the same
 * factor and the matching pair of fields. Adding an area therefore needs a field here and an entry
 * in all three companion methods. Otherwise that area keeps its default-constructed colors in
 * every theme built here.
 */
package com.heytap.mall.util.account.style.theme

class Member(
    // 常用色彩
    var general: General = General(),
    // 标题栏色彩
    var title: Title = Title(),
    // 用户信息区色彩
    var userInfo: UserInfo = UserInfo(),
    // 会员卡色彩
    var memberCard: MemberCard = MemberCard(),
    // 尊享TAB
    var benefitTab: TabLayout = TabLayout(),
    // 会员尊享公用item
    var benefitItem: BenefitItem = BenefitItem(),
    // 会员关联设备区
    var linkMore: LinkMoreDevice = LinkMoreDevice(),
    // 会员关联设备区
    var linkDevice: LinkDevice = LinkDevice(),
    // b级别升级页面
    var upgrade: Upgrade = Upgrade()
) {
    companion object : Delegate<Member>() {
        /**
         * The first six arguments are positional and must follow the constructor's field order.
         * The last three are named because linkDevice is written before linkMore, which reverses
         * their declaration order. Passing them by position would hand each the other's type and
         * fail to compile.
         */
        override fun createOrdinaryTheme() = Member(
            General.ORDINARY,
            Title.ORDINARY,
            UserInfo.ORDINARY,
            MemberCard.ORDINARY,
            TabLayout.ORDINARY,
            BenefitItem.ORDINARY,
            linkDevice = LinkDevice.ORDINARY,
            linkMore = LinkMoreDevice.ORDINARY,
            upgrade = Upgrade.ORDINARY)

        override fun createPremiumTheme() = Member(
            General.PREMIUM,
            Title.PREMIUM,
            UserInfo.PREMIUM,
            MemberCard.PREMIUM,
            TabLayout.PREMIUM,
            BenefitItem.PREMIUM,
            linkDevice = LinkDevice.PREMIUM,
            linkMore = LinkMoreDevice.PREMIUM,
            upgrade = Upgrade.PREMIUM)

        /**
         * One factor drives every area, so all colors on the page move together. Each area pairs
         * the startTheme field with the endTheme field of the same name. A field left out here
         * would fall back to its default-constructed value in the blended theme.
         */
        override fun evaluatorTheme(factor: Float, startTheme: Member, endTheme: Member) = Member(
            General.evaluatorTheme(
                factor,
                startTheme.general,
                endTheme.general
            ),
            Title.evaluatorTheme(
                factor,
                startTheme.title,
                endTheme.title
            ),
            UserInfo.evaluatorTheme(
                factor,
                startTheme.userInfo,
                endTheme.userInfo
            ),
            MemberCard.evaluatorTheme(
                factor,
                startTheme.memberCard,
                endTheme.memberCard
            ),
            TabLayout.evaluatorTheme(
                factor,
                startTheme.benefitTab,
                endTheme.benefitTab
            ),
            BenefitItem.evaluatorTheme(
                factor,
                startTheme.benefitItem,
                endTheme.benefitItem
            ),
            linkDevice = LinkDevice.evaluatorTheme(
                factor,
                startTheme.linkDevice,
                endTheme.linkDevice
            ),
            linkMore = LinkMoreDevice.evaluatorTheme(
                factor,
                startTheme.linkMore,
                endTheme.linkMore
            ),
            upgrade = Upgrade.evaluatorTheme(
                factor,
                startTheme.upgrade,
                endTheme.upgrade
            )
        )
    }
}
