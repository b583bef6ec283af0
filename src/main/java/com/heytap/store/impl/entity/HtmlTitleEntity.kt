/*
 * Holds a mutable title and a hideTitle flag, parsed by Gson and sent in a Parcel. The defaults
 * are an empty title with the flag off.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HtmlTitleEntity (
    @SerializedName("title")
    var title: String = "",
    @SerializedName("hideTitle")
    var hideTitle: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The flag is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (hideTitle) 1 else 0)
    }

    class Creator : Parcelable.Creator<HtmlTitleEntity> {
        override fun createFromParcel(parcel: Parcel): HtmlTitleEntity {
            // Reads title then flag in write order. Any nonzero int means true, and the title is
            // asserted non-null because the property is non-nullable.
            return HtmlTitleEntity(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HtmlTitleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlTitleEntity> = Creator()
    }
}
