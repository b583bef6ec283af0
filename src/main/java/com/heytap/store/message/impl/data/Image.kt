/*
 * Describes an image by its URL and three optional integer attributes, and parcels it so the
 * reading side rebuilds the same values, nulls included.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("imageType")
    val imageType: Int? = 0,
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("sceneType")
    val sceneType: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // Each nullable Int is written as a presence flag, then the value. A null imageType writes
        // only 0, while an imageType of 3 writes 1 then 3. The reader checks the flag before it
        // reads a value.
        if (imageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageType)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (sceneType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sceneType)
        }
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads follow the write order: the URL string, then the flag-and-value pairs for
         * imageType, count and sceneType.
         */
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}
