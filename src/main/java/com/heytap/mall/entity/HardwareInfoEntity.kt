/*
 * Holds six non-null hardware description strings, each serialized by Gson under a JSON key
 * identical to its property name.
 */
package com.heytap.mall.entity

import com.google.gson.annotations.SerializedName

data class HardwareInfoEntity(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("product")
    val product: String,
    @SerializedName("board")
    val board: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("display")
    val display: String,
)
