/*
 * Describes one filter group and the options the user can pick from it.
 */
package com.heytap.store.product.http.response.product

import com.google.gson.annotations.SerializedName

/**
 * groupName is declared non-null, but a payload without it can still leave it null.
 */
data class FindFilterGroupResponse(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupType")
    val groupType: String?,
    @SerializedName("filterOptions")
    val filterOptions: List<FindFilterOptionResponse>?
)
