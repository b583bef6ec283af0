package com.heytap.mall.enums

/**
 * Membership levels as the member API numbers them (0 standard, 1 silver, 2 gold, 3 diamond; see
 * ItemVipMemberShipViewModel). Gold and above count as senior.
 */
enum class MemberLevel(val value: Int) {
    SENIOR_LEVEL(2)
}
