/*
 * Holds one splash entry parsed by Gson from the keys named in @SerializedName, and is Parcelable
 * so it can be passed in a Bundle.
 */
package com.heytap.mall.http.response.splash

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashInfoResponse(
    @SerializedName("action")
    var action: ActionResponse?,
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("mediaUrl")
    var mediaUrl: String,
    @SerializedName("previewTime")
    var previewTime: Int,
    @SerializedName("storeViewCode")
    val storeViewCode: String,
    var videoPath: String = "",
    var isRead: Boolean = false,
) : Parcelable
