/*
 * Holds one device record that Gson reads from JSON. It pairs device details such as model,
 * memory, colour and masked IMEI with trade-in offer text and an optional action.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and fields whose keys
 * are missing keep empty strings, false or null.
 */
data class DevicesResponse(
    @SerializedName("deviceModel")
    var deviceModel: String? = "",
    @SerializedName("deviceName")
    var deviceName: String? = "",
    @SerializedName("deviceImage")
    var deviceImage: String? = "",
    @SerializedName("bindStatus")
    var bindStatus: Boolean = false,
    @SerializedName("deviceDesc")
    var deviceDesc: String? = "",
    @SerializedName("maskImei")
    var maskImei: String? = "",

    @SerializedName("color")
    var color: String? = "",
    @SerializedName("ram")
    var ram: String? = "",

    @SerializedName("rom")
    var rom: String? = "",

    @SerializedName("supportTradeIn")
    var supportTradeIn: Boolean = false,

    @SerializedName("tradeInMainTitle")
    var tradeInMainTitle: String? = "",

    @SerializedName("tradeInDiscountDesc")
    var tradeInDiscountDesc: String? = "",

    @SerializedName("tradeInBonusDesc")
    var tradeInBonusDesc: String? = "",

    @SerializedName("deviceAction")
    var deviceAction: ActionResponse? = null
)
