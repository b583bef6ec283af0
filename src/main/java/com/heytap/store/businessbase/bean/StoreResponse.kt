/*
 * Gson-mapped store with required country name, language and store view code; the nullable
 * language code defaults to "in" when a Kotlin constructor call omits it.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreResponse(
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("languageCode")
    var languageCode: String? = "in",
    @SerializedName("storeViewCode")
    var storeViewCode: String
) : Parcelable
