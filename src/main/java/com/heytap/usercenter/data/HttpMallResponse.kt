package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * 描述: 基础返回类型
 */
data class HttpMallResponse<T>(
    @SerializedName("ret")
    val ret: Int,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    var data: T?,
    @SerializedName("errMsg")
    val errMsg: String,
    @SerializedName("errCode")
    val errCode: String,
    @SerializedName("page")
    val page: String
)
