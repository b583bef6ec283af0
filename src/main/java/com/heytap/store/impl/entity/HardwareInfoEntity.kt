/*
 * Gson model of six device build strings, each declared non-null and read from the JSON key that
 * matches its property name.
 */
package com.heytap.store.impl.entity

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
    val display: String
)
