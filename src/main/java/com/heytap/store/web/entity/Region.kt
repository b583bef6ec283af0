/*
 * One region entry with an on/off switch (JSON key "switch"), a list of version strings and a
 * country code, parceled as an int flag, a string list and a string in that order.
 */
package com.heytap.store.web.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Region(
    @SerializedName("switch")
    val enabled: Boolean,
    @SerializedName("version")
    val versions: List<String>?,
    @SerializedName("countryCode")
    val countryCode: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Region> {
        /**
         * Any non-zero int reads as enabled, though writeToParcel writes only 1 or 0;
         * createStringArrayList restores null when writeStringList was given null.
         */
        override fun createFromParcel(parcel: Parcel) = Region(
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Region>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (enabled) 1 else 0)
        writeStringList(versions)
        writeString(countryCode)
    }
}
