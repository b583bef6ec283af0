package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * 消息免打扰部分的封装
 */
data class MessageNotice(
    @SerializedName("marketingName")
    val marketingName: String?,
    @SerializedName("marketingSwitch")
    val marketingSwitch: Int?
)
