/*
 * Award kinds of a daily sign entry, compared with its awardType string.
 */
package com.heytap.store.home.component.lantern

enum class AwardType(val type: String) {
    POINT("POINT"), //积分
    COUPON("COUPON"), //优惠券
}
