package com.heytap.store.home.enums

/**
 * The type code 4 is not used, so CASH_CODE is 5.
 */
enum class CouponType(val type: Int) {
    //代金券
    COUPON(1),
    //礼品码
    GIFT_CODE(2),
    //密码红包
    PASSWORD(3),
    //定向现金券
    CASH_CODE(5),
    //叠加券
    STACKABLE_COUPON(6);
}
