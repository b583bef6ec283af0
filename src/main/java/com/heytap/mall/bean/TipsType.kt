/*
 * Tip placements numbered 1 to 6: the four corners, then left and right.
 */
package com.heytap.mall.bean

enum class TipsType(val type: Int) {
    TOP_LEFT(1),
    TOP_RIGHT(2),
    BOTTOM_LEFT(3),
    BOTTOM_RIGHT(4),
    LEFT(5),
    RIGHT(6)
}
