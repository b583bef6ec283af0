/*
 * Carries one optional geo string under the JSON key "geo".
 */
package com.heytap.mall.entity

import com.google.gson.annotations.SerializedName

data class GeoInfoEntity(
    @SerializedName("geo")
    val geo: String?
)
