/*
 * Tab message dot kinds, mapped to integer types 0, 1 and 2.
 */
package com.heytap.mall.bean

enum class HomeTabMessageType(val type: Int) {
    BAG_DOT(0),
    ME_DOT(1),
    OTHER_DOT(2)
}
