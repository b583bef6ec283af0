package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * 消息免打扰本体的数据
 */
data class MessageNoticeResponse(
    @SerializedName("marketingTypes")
    val marketingTypes: List<MessageNotice>?
)
