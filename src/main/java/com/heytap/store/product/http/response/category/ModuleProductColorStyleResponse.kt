/*
 * Holds one color style option of a product, filled by Gson from the imageUrl, optCode and
 * optLabel keys and writable to a Parcel.
 */
package com.heytap.store.product.http.response.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties only, so a new field must go in
 * the constructor to be kept.
 */
@Parcelize
class ModuleProductColorStyleResponse(
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("optCode")
    var optCode: String? = "",
    @SerializedName("optLabel")
    var optLabel: String? = ""
) : Parcelable
