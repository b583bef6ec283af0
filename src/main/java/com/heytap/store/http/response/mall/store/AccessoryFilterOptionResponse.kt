/*
 * Holds one filter option, a code and a display name, parsed by Gson and passed between components
 * as a Parcelable. The secondary Parcel constructor reads the strings back in the order
 * writeToParcel writes them.
 */
package com.heytap.store.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccessoryFilterOptionResponse(
    @SerializedName("optCode")
    var optCode: String,

    @SerializedName("optName")
    var optName: String,
) : Parcelable {

    /**
     * The reads must follow the write order, optCode then optName, or the two values swap. The !!
     * throws a NullPointerException if the parcel holds a null string at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optCode)
        parcel.writeString(optName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessoryFilterOptionResponse> {
        override fun createFromParcel(parcel: Parcel): AccessoryFilterOptionResponse {
            return AccessoryFilterOptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccessoryFilterOptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
