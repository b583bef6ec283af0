/*
 * Holds the fields of a popup message parsed from JSON by Gson, each key matching its property
 * name, with defaults for keys that are missing.
 */
package com.heytap.store.businessbase.view.messageNotifacation

import com.google.gson.annotations.SerializedName

data class MessageDialogEntity(
    @SerializedName("url")
    var url: String? = "",//弹窗地址,
    @SerializedName("title")
    var title: String? = "",//标题,
    @SerializedName("subTitle")
    var subTitle: String? = "",//副标题,
    @SerializedName("btnText")
    var btnText: String? = "",//按钮文案,
    @SerializedName("delayTime")
    var delayTime: Int? = 0,//延迟开启时间,
    @SerializedName("isHome")
    var isHome: Boolean = false//是否是主页
)
