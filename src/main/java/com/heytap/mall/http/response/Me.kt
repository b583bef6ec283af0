package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/** The "me" section of the localized strings (account tab, settings, purchases, VIP). */
data class Me(
        @SerializedName("clear_cache_loading_hint")
        var clearCacheLoadingHint: String? = "",

        @SerializedName("clearance_to_complete")
        var clearanceToComplete: String? = "",

        @SerializedName("file_upload_permission_error")
        var fileUploadPermissionError: String? = "",

        @SerializedName("logout_content")
        var logoutContent: String? = "",

        @SerializedName("logout_title")
        var logoutTitle: String? = "",

        @SerializedName("message")
        var message: String? = "",

        @SerializedName("message_empty_hint")
        var messageEmptyHint: String? = "",

        @SerializedName("purchases_all")
        var purchasesAll: String? = "",

        @SerializedName("purchases_all_info")
        var purchasesAllInfo: String? = "",

        @SerializedName("purchases_all_title")
        var purchasesAllTitle: String? = "",

        @SerializedName("purchases_cancel")
        var purchasesCancel: String? = "",

        @SerializedName("purchases_comment")
        var purchasesComment: String? = "",

        @SerializedName("purchases_to_pay")
        var purchasesToPay: String? = "",

        @SerializedName("purchases_to_pickup")
        var purchasesToPickup: String? = "",

        @SerializedName("purchases_to_ship")
        var purchasesToShip: String? = "",

        @SerializedName("setting")
        var setting: String? = "",

        @SerializedName("setting_country_current_visit")
        var settingCountryCurrentVisit: String? = "",

        @SerializedName("setting_log_out")
        var settingLogOut: String? = "",

        @SerializedName("setting_new")
        var settingNew: String? = "",

        @SerializedName("sign_in_sign_up")
        var signInSignUp: String? = "",

        @SerializedName("title_account")
        var titleAccount: String? = "",

        @SerializedName("vip_action_title_enjoy")
        var vipActionTitleEnjoy: String? = "",

        @SerializedName("vip_action_title_view")
        var vipActionTitleView: String? = "",

        @SerializedName("vip_benefits_title")
        var vipBenefitsTitle: String? = "",

        @SerializedName("vip_gifts_title")
        var vipGiftsTitle: String? = "",

        @SerializedName("vip_level_title_1")
        var vipLevelTitle1: String? = "",

        @SerializedName("vip_level_title_2")
        var vipLevelTitle2: String? = "",

        @SerializedName("vip_level_title_3")
        var vipLevelTitle3: String? = "",

        @SerializedName("vip_level_title_4")
        var vipLevelTitle4: String? = "",

        @SerializedName("vip_service_title")
        var vipServiceTitle: String? = "",

        @SerializedName("vip_title")
        var vipTitle: String? = "",

        @SerializedName("vip_vouchers_title")
        var vipVouchersTitle: String? = ""
)
