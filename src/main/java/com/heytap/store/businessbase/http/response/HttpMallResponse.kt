package com.heytap.store.businessbase.http.response

import com.google.gson.annotations.SerializedName

/**
 * 响应数据
 */
data class HttpMallResponse<T>(
    @SerializedName("ret")
    val ret: Int?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: T?,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("errCode")
    val errCode: String?,
    @SerializedName("subCode")
    val subCode: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("responseId")
    val responseId: String? = null,
    @SerializedName("page")
    val page: Page? = null
)
