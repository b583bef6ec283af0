/*
 * A single media URL that Gson fills from the mediaUrl key and that is parcelled by writing and
 * reading that one string.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName(value = "mediaUrl")
    var mediaUrl: String? = "",
) : Parcelable {

    /**
     * A null string that was written reads back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaResponse> {
        override fun createFromParcel(parcel: Parcel): MediaResponse {
            return MediaResponse(parcel)
        }

        override fun newArray(size: Int): Array<MediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
