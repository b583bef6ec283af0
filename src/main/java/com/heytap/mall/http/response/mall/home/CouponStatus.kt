package com.heytap.mall.http.response.mall.home

/**
 * The codes 1 to 5 are in value; ordinal is 0-based, so only value matches the numbers shown.
 */
enum class CouponStatus(val value: Int) {
    NOT_BEGIN(1), //未开始
    GET_NOW(2), //点击领取
    USE_NOW(3), //立即使用
    BROUGHT_UP(4), //已领取
    END(5) //已结束
}
