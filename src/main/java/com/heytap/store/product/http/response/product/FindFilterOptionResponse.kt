/*
 * Holds one filter option, pairing its code with the name shown to the user.
 */
package com.heytap.store.product.http.response.product

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings only when built directly.
 */
data class FindFilterOptionResponse(
    /**
     * 筛选编码
     */
    @SerializedName("optCode")
    val optCode: String? = "",
    /**
     * 筛选名称
     */
    @SerializedName("optName")
    val optName: String? = ""
)
