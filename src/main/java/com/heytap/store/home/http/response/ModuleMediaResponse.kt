/*
 * Holds a media URL and its width and height, all kept as strings as Gson reads them, and makes
 * them parcelable. LanternResponse writes and reads this class inline after its own flag.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModuleMediaResponse(
    @SerializedName(value = "mediaUrl") var mediaUrl: String?,
    @SerializedName(value = "mediaWidth") val mediaWidth: String?,
    @SerializedName(value = "mediaHeight") val mediaHeight: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order must match the Parcel constructor, which is URL, then width, then height; a null
     * passes through writeString and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaWidth)
        parcel.writeString(mediaHeight)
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
