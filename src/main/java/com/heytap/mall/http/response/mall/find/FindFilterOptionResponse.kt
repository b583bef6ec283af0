/*
 * Holds a single filter option, a code with its display name. It is parcelled as two strings in
 * fixed order.
 */
package com.heytap.mall.http.response.mall.find

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FindFilterOptionResponse(
    @SerializedName("optCode")
    val optCode: String,
    @SerializedName("optName")
    val optName: String
) : Parcelable {
    /**
     * The reads must follow the write order of optCode and then optName. Either string being null
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optCode)
        parcel.writeString(optName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindFilterOptionResponse> {
        override fun createFromParcel(parcel: Parcel): FindFilterOptionResponse {
            return FindFilterOptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<FindFilterOptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
