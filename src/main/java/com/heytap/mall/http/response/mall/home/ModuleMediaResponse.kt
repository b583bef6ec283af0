/*
 * Describes one media item from JSON: its type and URL, with optional width, height and video
 * cover, all kept as strings. Five strings are written in declaration order and read back in that
 * order. LanternResponse embeds it by calling writeToParcel and CREATOR.createFromParcel directly
 * after its own presence flag.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModuleMediaResponse(

    @SerializedName("mediaType")
    val mediaType: String,

    @SerializedName("mediaUrl")
    val mediaUrl: String,

    @SerializedName("mediaWidth")
    val mediaWidth: String?,

    @SerializedName("mediaHeight")
    val mediaHeight: String?,

    @SerializedName("videoCoverImageUrl")
    val videoCoverImageUrl: String?

) : Parcelable {

    /**
     * Only the first two reads are forced non-null; width, height and cover URL may come back
     * null, matching their nullable types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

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
            return ModuleMediaResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModuleMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
