/*
 * Gson model for one country entry, carrying its API, store and cookie domains, currency, flag
 * image and nested store list, while @Parcelize lets it travel in a Bundle or Intent.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so StoreResponse, held in store, has to be a type
 * Parcelize can write.
 */
@Parcelize
data class CountryResponse(
    @SerializedName("apiDomain")
    var apiDomain: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("countryImgUrl")
    var countryImgUrl: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("store")
    var store: List<StoreResponse>,
    @SerializedName("storeDomain")
    var storeDomain: String,
    @SerializedName("cookieDomain")
    var cookieDomain: List<String>
) : Parcelable
