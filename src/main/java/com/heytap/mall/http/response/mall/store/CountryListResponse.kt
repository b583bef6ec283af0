/*
 * Gson model of a region list reply, where @SerializedName maps the hyphenated JSON key
 * "unique-key" onto uniqueKey.
 */
package com.heytap.mall.http.response.mall.store

import com.google.gson.annotations.SerializedName

data class CountryListResponse(
    @SerializedName("data")
    var data: List<RegionResponse>?,
    @SerializedName("isApp")
    var isApp: String? = "",
    @SerializedName("unique-key")
    var uniqueKey: String? = ""
)
