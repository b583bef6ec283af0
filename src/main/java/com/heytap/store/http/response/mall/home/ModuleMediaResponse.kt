/*
 * Describes one media item: its type, its URL, optional width and height strings and an optional
 * video cover URL. Gson fills it from JSON. As a Parcelable it writes its five strings in
 * declaration order, and createFromParcel reads them back in that same order.
 */
package com.heytap.store.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModuleMediaResponse(
    @SerializedName("mediaType")
    val mediaType: String,//媒资类型 -IMAGE图片VIDEO视频
    @SerializedName("mediaUrl")
    val mediaUrl: String,
    @SerializedName("mediaWidth")
    val mediaWidth: String?,
    @SerializedName("mediaHeight")
    val mediaHeight: String?,
    @SerializedName("videoCoverImageUrl")
    val videoCoverImageUrl: String?,

    ): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaWidth)
        parcel.writeString(mediaHeight)
        parcel.writeString(videoCoverImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleMediaResponse> {
        override fun createFromParcel(parcel: Parcel): ModuleMediaResponse {
            // mediaType and mediaUrl are non-null, so !! asserts their strings. The three optional
            // fields come back as null when null was written.
            return ModuleMediaResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModuleMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
