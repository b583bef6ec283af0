/*
 * Holds a style string and a list of lanterns, filled from JSON by Gson field names, and lets the
 * pair cross Android Parcel boundaries. The Parcel constructor must read in the same order
 * writeToParcel writes: the style string, a presence flag for the list, then its size and each
 * LanternResponse. Each lantern is written by its own writeToParcel and read back through
 * LanternResponse.CREATOR.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LanternInfos(
    @SerializedName(value = "styleType") val styleType: String? = "",
    @SerializedName(value = "lanterns") val lanterns: List<LanternResponse>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then size and each lantern
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list writes size 0, so the loop runs zero times and gives an empty list
            // rather than null; a null list writes only the 0 flag.
            val size = parcel.readInt()
            val list = ArrayList<LanternResponse>(size)
            var index = 0
            while (index != size) {
                list.add(LanternResponse.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(styleType)
        val list = lanterns
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (lantern in list) {
                lantern.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanternInfos> {
        override fun createFromParcel(parcel: Parcel): LanternInfos {
            return LanternInfos(parcel)
        }

        override fun newArray(size: Int): Array<LanternInfos?> {
            return arrayOfNulls(size)
        }
    }
}
