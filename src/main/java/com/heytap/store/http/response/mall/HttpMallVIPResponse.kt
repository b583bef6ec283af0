package com.heytap.store.http.response.mall

import com.google.gson.annotations.SerializedName

/**
 * @description 商城VIP接口返回数据
 */
data class HttpMallVIPResponse<out T>(
    @SerializedName("code")val ret:Int,//响应码
    @SerializedName("success")val success:Boolean,//成功标识
    @SerializedName("message")val message:String,//提示信息
    @SerializedName("data")val data:T?,
)
