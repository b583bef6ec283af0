package com.heytap.usercenter.bean

/**
 * 订单类别枚举
 */

enum class OrderListType(val type: Int) {
    //待支付
    WAITING_PAYMENT(10),

    //已支付
    COMPLETE_PAYMENT(20),

    //已发货
    SHIPPED(30),

    //已送达
    DELIVERED(40),

    //取消订单
    UNPAY_CANCEL(50),

    //驳回订单
    REJECTION(60),

    //预售取消订单
    PRE_DELIVER_CANCEL(70),
}
