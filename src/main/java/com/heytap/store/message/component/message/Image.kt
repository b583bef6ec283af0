/*
 * An image record that Gson fills from JSON and that is written to a Parcel by hand. Each nullable
 * Int is written as a flag, 0 for null, or as 1 followed by the value. createFromParcel reads the
 * fields back in the same order, so the writer and the reader must always change together.
 */
package com.heytap.store.message.component.message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("imageType")
    private var imageType: Int? = 0,
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("sceneType")
    var sceneType: Int? = 0
): android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // Copying the property to a local allows a smart cast, since a var property cannot be
        // smart cast.
        val imageType = this.imageType
        if (imageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageType)
        }
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        val sceneType = this.sceneType
        if (sceneType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sceneType)
        }
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments follow the constructor order. For example, count 3 is written as 1 then 3
            // and read back as 3, while a null count is written as 0 and read back as null.
            return Image(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
