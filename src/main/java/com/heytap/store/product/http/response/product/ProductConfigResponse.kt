/*
 * Describes a category with its filter groups, nesting groups and then options.
 */
package com.heytap.store.product.http.response.product

import com.google.gson.annotations.SerializedName

/**
 * Parsed options flow from here through FindFilterGroupResponse into FindFilterOptionResponse.
 */
data class ProductConfigResponse(
    /**
     * 分类code
     */
    @SerializedName("tagCode")
    val tagCode: String? = "",
    /**
     * 分类名称
     */
    @SerializedName("tagName")
    val tagName: String? = "",
    /**
     * 筛选选项组
     */
    @SerializedName("filterGroups")
    val filterGroups: List<FindFilterGroupResponse>?
)
