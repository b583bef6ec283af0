/*
 * Holds one total value string, filled by Gson from the "totalValue" key, and passes it through a
 * Parcel as a single string.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewbieTop(
    @SerializedName("totalValue")
    var totalValue: String? = "",
): Parcelable {
    /**
     * The Parcel holds nothing but this string, so this read matches the one write in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewbieTop> {
        override fun createFromParcel(parcel: Parcel): NewbieTop {
            return NewbieTop(parcel)
        }

        override fun newArray(size: Int): Array<NewbieTop?> {
            return arrayOfNulls(size)
        }
    }
}
