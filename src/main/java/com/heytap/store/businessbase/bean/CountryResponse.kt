package com.heytap.store.businessbase.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One country (store) of the country list; the picked one is kept as the current country, with isManualSelect
 * telling whether the user picked it.
 */
@Parcelize
data class CountryResponse(
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("languageCode")
    var languageCode: String? = null,
    @SerializedName("storeViewCode")
    var storeViewCode: String? = null,
    @SerializedName("prefix")
    var prefix: String? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("apiDomain")
    var apiDomain: String? = null,
    @SerializedName("storeDomain")
    var storeDomain: String? = null,
    @SerializedName("homeUrl")
    var homeUrl: String? = null,
    @SerializedName("cartUrl")
    var cartUrl: String? = null,
    @SerializedName("officialWebsite")
    var officialWebsite: String? = null,
    @SerializedName("cookieDomain")
    var cookieDomain: List<String>? = null,
    @SerializedName("countryImgUrl")
    var countryImgUrl: String? = null,
    @SerializedName("appStoreFlag")
    var appStoreFlag: Int? = null,
    @SerializedName("isAsiaSupport")
    var isAsiaSupport: Boolean? = null,
    @SerializedName("isManualSelect")
    var isManualSelect: Boolean? = null,
    @SerializedName("memberBuyDisable")
    var memberBuyDisable: Boolean? = null,
) : Parcelable
