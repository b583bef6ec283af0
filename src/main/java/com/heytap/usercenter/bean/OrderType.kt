package com.heytap.usercenter.bean

/**
 * 订单卡片的类型枚举
 */
enum class OrderType(val type: String) {
    //全部
    ALL("all"),

    //待发货
    TO_SHIP("toShip"),

    //待支付
    TO_PAY("toPay"),

    //已取消
    CANCELED("canceled")
}
