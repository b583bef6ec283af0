/*
 * Carries a user's chosen filters for one group as option codes, with the group name and full
 * option objects kept beside them.
 */
package com.heytap.store.product.http.response.product

import com.google.gson.annotations.SerializedName

/**
 * The lists are mutable so that selections can be added or removed in place.
 */
data class ProductFilterRequest(
    /**
     * 筛选分组名称
     */
    @SerializedName("groupType")
    val groupType: String? = "",
    /**
     * 多个筛选选项编码
     */
    @SerializedName("filterOptions")
    val filterOptions: MutableList<String>?,

    var groupName: String? = "",
    val options: MutableList<FindFilterOptionResponse>?
)
