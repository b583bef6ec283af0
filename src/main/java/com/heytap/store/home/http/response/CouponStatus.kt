package com.heytap.store.home.http.response

enum class CouponStatus(val value: Int, val status: String) {
    /**
     * NOT_BEGIN and BROUGHT_UP share status "d", so status alone cannot tell them apart.
     */
    NOT_BEGIN(1, "d"),  //未开始

    GET_NOW(2, "a"),  //可领取

    USE_NOW(3, "b"),  //前往使用

    BROUGHT_UP(4, "d"),  //失效

    END(5, "e");    //已结束
}
