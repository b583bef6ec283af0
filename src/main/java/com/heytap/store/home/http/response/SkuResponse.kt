/*
 * Holds one SKU's code, name, image, current price, installment data and detail-page URL, read by
 * Gson from the JSON keys given in @SerializedName and passed between Android components as a
 * Parcelable generated by Parcelize.
 */
package com.heytap.store.home.http.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default (empty strings, null installment), and the fields are mutable and
 * nullable, so a JSON null still replaces a default.
 */
@Parcelize
data class SkuResponse(
    @SerializedName("skuCode")
    var skuCode : String ? ="",
    @SerializedName("displayName")
    var displayName : String ? ="",
    @SerializedName("imageUrl")
    var imageUrl : String ? ="",
    @SerializedName("nowPrice")
    var nowPrice : String ? ="",
    @SerializedName("installment")
    var installment : InstallmentResponse ?= null,
    @SerializedName("productDetailUrl")
    var productDetailUrl: String? = "",
) : Parcelable
