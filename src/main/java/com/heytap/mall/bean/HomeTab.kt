/*
 * Each tab pairs a zero-based index, 0 to 4, with a page-group label.
 */
package com.heytap.mall.bean

enum class HomeTab(val index: Int, val pageGroup: String) {
    HOME(0, "Home"),
    CATEGORY(1, "Category"),
    CART(2, "Cart"),
    SUPPORT(3, "Support"),
    ME(4, "Me")
}
