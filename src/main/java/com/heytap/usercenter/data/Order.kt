package com.heytap.usercenter.data

/**
 * Every field defaults to null, so an order can be built with no arguments.
 */
data class Order(
    var orderNo: String? = null,
    var userName: String? = null,
    var orderUrl: String? = null,
    var orderItems: List<OrderItem>? = null
)
