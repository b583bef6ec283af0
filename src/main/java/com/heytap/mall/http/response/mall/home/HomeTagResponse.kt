/*
 * Models one home-page tag with optional media, an optional code, a name and a URL as Gson maps
 * them from JSON, and round-trips it through a Parcel. Only media carries a presence flag. tagCode
 * is written as a nullable string and read back as it is, while tagName and tagUrl are read with
 * !!.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeTagResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse?,

    @SerializedName("tagCode")
    val tagCode: String?,

    @SerializedName("tagName")
    val tagName: String,

    @SerializedName("tagUrl")
    val tagUrl: String

):Parcelable {
    // The media entry is stored as a presence flag followed by its own contents
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ModuleMediaResponse.CREATOR.createFromParcel(parcel) as ModuleMediaResponse else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * The write order must stay media, tagCode, tagName, tagUrl to match the constructor. A null
     * tagName or tagUrl written here makes that read throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media != null) {
            parcel.writeInt(1)
            media.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tagCode)
        parcel.writeString(tagName)
        parcel.writeString(tagUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTagResponse> {
        override fun createFromParcel(parcel: Parcel): HomeTagResponse {
            return HomeTagResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
