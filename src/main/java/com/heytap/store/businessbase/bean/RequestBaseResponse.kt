/*
 * Gson-mapped device type, store view code and token, each nullable and defaulting to an empty
 * string when omitted from a Kotlin constructor call.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestBaseResponse(
    @SerializedName("deviceType")
    val deviceType: String? = "",
    @SerializedName("storeViewCode")
    val storeViewCode: String? = "",
    @SerializedName("token")
    val token: String? = ""
) : Parcelable
