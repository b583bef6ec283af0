/*
 * Gson model of twelve strings keyed by names such as tab_home or splash_skip. Eight of them
 * default to empty strings and four to literal fallback text.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. A key absent from the JSON
 * keeps its fallback: a missing back_top yields "Back to top". A key sent as null replaces the
 * fallback with null.
 */
data class Main(
    @SerializedName("refresh_hint")
    var refreshHint: String? = "",
    @SerializedName("splash_loading")
    var splashLoading: String? = "",
    @SerializedName("splash_skip")
    var splashSkip: String? = "",
    @SerializedName("tab_bag")
    var tabBag: String? = "",
    @SerializedName("tab_category")
    var tabCategory: String? = "",
    @SerializedName("tab_home")
    var tabHome: String? = "",
    @SerializedName("tab_me")
    var tabMe: String? = "",
    @SerializedName("tab_support")
    var tabSupport: String? = "",
    @SerializedName("back_top")
    var backTop: String? = "Back to top",
    @SerializedName("sign_up")
    var signUp: String? = "SignUp",
    @SerializedName("to_get_gift")
    var toGetGift: String? = "GetGift",
    @SerializedName("store_surprise_sub_title")
    var storeSurpriseSubTitle: String? = "Berakhir daiam"
)
