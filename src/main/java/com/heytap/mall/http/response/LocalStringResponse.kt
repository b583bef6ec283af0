/*
 * Wraps a map of Data entries under the "data" key, plus two string fields.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

import java.util.concurrent.ConcurrentHashMap

/**
 * Because data has no default, no no-argument constructor exists, so Gson does not apply the other
 * defaults.
 */
data class LocalStringResponse(
    @SerializedName("data")
    var `data`: ConcurrentHashMap<String, Data>?,
    @SerializedName("isApp")
    var isApp: String? = "",
    @SerializedName("unique-key")
    var uniqueKey: String? = ""
)
