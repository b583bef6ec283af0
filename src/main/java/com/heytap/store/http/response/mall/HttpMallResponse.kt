package com.heytap.store.http.response.mall

import com.google.gson.annotations.SerializedName

/**
 * @description 商城接口返回数据
 */
data class HttpMallResponse<out T>(
    @SerializedName("success")val success:Boolean?,//成功标识
    @SerializedName("ret")val ret:Int,//响应码
    @SerializedName("data")val data:T?,
    @SerializedName("errMsg")val errMsg:String,//错误信息
    @SerializedName("errCode")val errCode:String,//错误码
    @SerializedName("page")val page:String,//翻页
)
