/*
 * Store category kinds, with NORMAL as 1 and ACCESSORY as 2.
 */
package com.heytap.mall.bean

enum class StoreCategoryType(val value:Int) {
    NORMAL(1),
    ACCESSORY(2)
}
