package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName

/**
 * 商品图片
 */
data class ImageBean(
    @SerializedName("url")
    val url: String?,

    @SerializedName("displaySort")
    val displaySort: Int? = 0
)
