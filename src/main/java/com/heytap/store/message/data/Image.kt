/*
 * Describes an image attached to a message, with a count and a scene type, parsed by Gson and
 * passed as a Parcelable. The URL is written as a plain string. Each nullable Int is written as a
 * presence flag followed by its value, and the Parcel constructor reads them back in that order.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName(value = "imageUrl")
    val imageUrl: String? = "",
    @SerializedName(value = "count")
    val count: Int? = 0,
    @SerializedName(value = "sceneType")
    val sceneType: Int? = 0
) : Parcelable {
    /**
     * Null survives the round trip: a flag of 0 yields null rather than the 0 default, because
     * defaults apply only to omitted arguments.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        // For example, a count of 3 writes 1 and then 3, while a null count writes only 0.
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        if (sceneType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sceneType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel) = Image(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Image?>(size)
        }
    }
}
