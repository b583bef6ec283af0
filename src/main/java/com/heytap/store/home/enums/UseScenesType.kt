/*
 * Maps use scenes to the integer codes 0, 1 and 3; no entry uses 2.
 */
package com.heytap.store.home.enums

/**
 * 使用场景
 */
enum class UseScenesType(val type: Int) {
    ALL(0),
    TRADE_IN(1),
    EMPLOYEE(3)
}
