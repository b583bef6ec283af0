/*
 * Holds one module of trade-in and device-binding data as parsed from JSON: a list of device
 * entries, default texts, trade-in pricing and bonus values, display flags and two actions. Each
 * property maps to the JSON key named in its SerializedName annotation.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * Most properties have defaults (empty strings, false, or null for devices and action).
 * tradeInAction, deviceName, evaluatePrice, topPrice, topProductBonus and currency have none, so
 * Kotlin callers must pass them, and the class gets no no-argument constructor. Price fields mix
 * types: oneStepPrice and skuBonus are strings, while evaluatePrice, topPrice and topProductBonus
 * are nullable Ints.
 */
data class TradeInAndBindDeviceModuleResponse(
    @SerializedName("moduleId")
    var moduleId:String? = "",
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("title")
    var title:String? = "",
    @SerializedName("devices")
    var devices: ArrayList<DevicesResponse>? = null,
    @SerializedName("defaultDeviceDesc")
    var defaultDeviceDesc:String? = "",
    @SerializedName("tradeInImage")
    var tradeInImage:String? = "",
    @SerializedName("defaultTradeInMainTitle")
    var defaultTradeInMainTitle:String? = "",
    @SerializedName("defaultTradeInDiscount")
    var defaultTradeInDiscount:String? = "",
    @SerializedName("defaultTradeInBonus")
    var defaultTradeInBonus:String? = "",
    @SerializedName("tradeInAction")
    var tradeInAction: ActionResponse?,
    @SerializedName("action")
    var action: ActionResponse? = null,
    @SerializedName("showTradeIn")
    var showTradeIn:Boolean = false,
    @SerializedName("imageUrl")
    var imageUrl:String? = "",
    @SerializedName("oneStepPrice")
    var oneStepPrice:String? = "",
    @SerializedName("skuBonus")
    var skuBonus:String? = "",
    @SerializedName("oneStepPriceText")
    var oneStepPriceText:String? = "",
    @SerializedName("skuBonusText")
    var skuBonusText:String? = "",
    @SerializedName("modelText")
    var modelText:String? = "",
    @SerializedName("defaultOppoWriting")
    var defaultOppoWriting:String? = "",
    @SerializedName("support")
    var support:Boolean? = false,
    @SerializedName("show")
    var show:Boolean? = false,
    @SerializedName("deviceName")
    var deviceName: String?,
    @SerializedName("evaluatePrice")
    var evaluatePrice: Int?,
    @SerializedName("topPrice")
    var topPrice: Int?,
    @SerializedName("topProductBonus")
    var topProductBonus: Int?,
    @SerializedName("currency")
    var currency: String?
)
