package com.heytap.mall.http.response.mall

import com.google.gson.annotations.SerializedName

/**
 * APP与后台交互返回数据
 */
data class HttpMallResponse<T>(
    @SerializedName("ret")
    val ret: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("errMsg")
    val errMsg: String,
    @SerializedName("errCode")
    val errCode: String,
    @SerializedName("page")
    val page: String
)
