package com.heytap.store.bean

/**
 * Values run from 1 to 6 and do not follow declaration index; LEFT and RIGHT have no vertical
 * part.
 */
enum class TipsType(val type:Int) {
    TOP_LEFT(1),// 左上
    TOP_RIGHT(2),//右上
    BOTTOM_LEFT(3),//左下
    BOTTOM_RIGHT(4),//右下
    LEFT(5),
    RIGHT(6)
}
