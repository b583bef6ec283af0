/*
 * Pairs a filter group type with its options under the same JSON keys for Gson. The companion
 * holds string codes for group types and sort directions.
 */
package com.heytap.store.product.bean.search

import com.google.gson.annotations.SerializedName

/**
 * 搜索条件
 * @param	groupType	分组类型
 * @param	filterOptions	查询内容
 */
data class FilterGroupQuery(
    @SerializedName("groupType") val groupType: String,
    @SerializedName("filterOptions") val filterOptions: Any
) {
    /**
     * filterOptions is typed Any, so Gson writes it by whatever object is passed.
     */
    companion object {
        const val PRICE_SORT = "PRICESORT"
        const val SELF_DEFINITION_PRICE = "SELF-DEFINITION-PRICE"
        const val RECOMMENDED = "RECOMMENDED"
        const val DISCOUNT = "DISCOUNT"
        const val SORT = "SORT"
        const val HIGH_TO_LOW = "HIGHTOLOW"
        const val LOW_TO_HIGH = "LOWTOHIGH"
        const val NEW = "NEW"
    }
}
