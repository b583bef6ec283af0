/*
 * Order categories, each paired with a camel-case string type value.
 */
package com.heytap.mall.bean

enum class OrderType(val type: String) {
    ALL("all"),
    TO_SHIP("toShip"),
    TO_PAY("toPay"),
    CANCELED("canceled"),
    TO_PICKUP("toPickUp"),
    COMMENT("toComment")
}
