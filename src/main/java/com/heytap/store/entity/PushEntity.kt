/*
 * Push message payload that Gson fills from JSON keys and that Parcelize lets travel between
 * Android components. The four text fields default to empty strings, while the membership data and
 * the image have no default.
 */
package com.heytap.store.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class PushEntity(
    @SerializedName("action")
    val action: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("data")
    val data: VipMemberShipInfoResponse?,
    @SerializedName("image")
    val image: String?
) : Parcelable
