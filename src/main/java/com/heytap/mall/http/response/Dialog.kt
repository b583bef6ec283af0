/*
 * Holds the text strings of a JSON response as one Gson-deserialized object, with each property
 * bound by @SerializedName to its snake_case key. Every property is a nullable, mutable String
 * that defaults to an empty string, so callers must handle both "" and null. The keys fall into
 * three prefix groups: general entries, the vip_membership_* sets and the trade_in_* sets.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses. A key missing from the JSON therefore leaves its property as "",
 * while a key sent as explicit null sets the property to null. The vip_membership sets use
 * suffixes new, old and upgrade, each with title, msg and action keys; only the new set has a
 * point key. Equality and copy() cover all properties.
 */
data class Dialog(
    @SerializedName("agree")
    var agree: String? = "",
    @SerializedName("clear_cache")
    var clearCache: String? = "",
    @SerializedName("clear_cache_hint")
    var clearCacheHint: String? = "",
    @SerializedName("disagree")
    var disagree: String? = "",
    @SerializedName("gsp_setting")
    var gspSetting: String? = "",
    @SerializedName("gsp_setting_hint")
    var gspSettingHint: String? = "",
    @SerializedName("log_out")
    var logOut: String? = "",
    @SerializedName("no")
    var no: String? = "",
    @SerializedName("sure_clear_cache")
    var sureClearCache: String? = "",
    @SerializedName("yes")
    var yes: String? = "",
    @SerializedName("vip_membership_title_new")
    var vipMemberShipTitleNew: String? = "",
    @SerializedName("vip_membership_msg_new")
    var vipMemberShipMsgNew: String? = "",
    @SerializedName("vip_membership_point_new")
    var vipMemberShipPointNew: String? = "",
    @SerializedName("vip_membership_action_new")
    var vipMemberShipActionNew: String? = "",
    @SerializedName("vip_membership_title_old")
    var vipMemberShipTitleOld: String? = "",
    @SerializedName("vip_membership_msg_old")
    var vipMemberShipMsgOld: String? = "",
    @SerializedName("vip_membership_action_old")
    var vipMemberShipActionOld: String? = "",
    @SerializedName("vip_membership_title_upgrade")
    var vipMemberShipTitleUpgrade: String? = "",
    @SerializedName("vip_membership_msg_upgrade")
    var vipMemberShipMsgUpgrade: String? = "",
    @SerializedName("vip_membership_action_upgrade")
    var vipMemberShipActionUpgrade: String? = "",
    @SerializedName("trade_in_title")
    var tradeInTitle: String? = "",
    @SerializedName("trade_in_message")
    var tradeInMessage: String? = "",
    @SerializedName("trade_in_detail")
    var tradeInDetail: String? = "",
    @SerializedName("trade_in_agreement")
    var tradeInAgreement: String? = "",
    @SerializedName("trade_in_action_button_message")
    var tradeInActionButtonMessage: String? = "",
    @SerializedName("trade_in_result_title")
    var tradeInResultTitle: String? = "",
    @SerializedName("trade_in_result_max_value_title")
    var tradeInResultMaxValueTitle: String? = "",
    @SerializedName("trade_in_result_powered_message")
    var tradeInResultPoweredMessage: String? = "",
    @SerializedName("trade_in_result_device_name_title")
    var tradeInResultDeviceNameTitle: String? = "",
    @SerializedName("trade_in_result_action_button_message")
    var tradeInResultActionButtonMessage: String? = "",
    @SerializedName("trade_in_result_error_message")
    var tradeInResultErrorMessage: String? = "",
)
