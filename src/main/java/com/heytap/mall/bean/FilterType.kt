/*
 * Two filter types, CATEGORY and PRODUCT_LIST, carrying no extra data.
 */
package com.heytap.mall.bean

enum class FilterType {
    CATEGORY,
    PRODUCT_LIST
}
