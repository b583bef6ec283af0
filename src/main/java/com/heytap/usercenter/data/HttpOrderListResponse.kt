package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * 描述: 订单列表返回类型
 */
data class HttpOrderListResponse<T>(
    @SerializedName("ret")
    val ret: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("errMsg")
    val errMsg: String,
    @SerializedName("errCode")
    val errCode: String,
    @SerializedName("page")
    var page: Page? = Page()
)
