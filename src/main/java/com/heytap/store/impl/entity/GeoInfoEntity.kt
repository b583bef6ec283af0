/*
 * Gson model wrapping one nullable geo string under the key geo.
 */
package com.heytap.store.impl.entity

import com.google.gson.annotations.SerializedName

data class GeoInfoEntity(
    @SerializedName("geo")
    val geo: String?
)
