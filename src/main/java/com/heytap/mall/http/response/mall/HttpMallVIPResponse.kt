/*
 * Gson envelope for VIP responses. The JSON "code" field fills ret, and data may be absent.
 */
package com.heytap.mall.http.response.mall

import com.google.gson.annotations.SerializedName

data class HttpMallVIPResponse<T>(
    @SerializedName("code")
    val ret: Int,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: T?
)
