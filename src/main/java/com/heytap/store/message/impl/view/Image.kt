/*
 * Holds a message's image fields, filled by Gson through the serialized names, and lets them pass
 * through a Parcel. writeToParcel writes the URL and then each nullable Int, and ImageCreator
 * reads the same sequence back in the same order.
 */
package com.heytap.store.message.impl.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageUrl") var imageUrl: String? = "",
    @SerializedName("imageType") var imageType: Int? = 0,
    @SerializedName("count") var count: Int? = 0,
    @SerializedName("sceneType") var sceneType: Int? = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int field is written as 0 when it is null, or as 1 followed by its value, so a null
     * survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        if (imageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageType!!)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (sceneType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sceneType!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }

    class ImageCreator: Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are evaluated left to right, so each flag read is directly followed by its
            // value read, which matches the write order. A flag of 0 yields null without consuming
            // a value.
            return Image(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
