/*
 * Models one selectable filter option, a code paired with its display name, read by Gson from JSON
 * and sent through a Parcel as two strings.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 筛选选项
 */
data class AccessoryFilterOptionResponse(
    @SerializedName("optCode") var optCode: String,
    @SerializedName("optName") var optName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(optCode)
        parcel.writeString(optName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryFilterOptionResponse> =
            object : Parcelable.Creator<AccessoryFilterOptionResponse> {
                override fun createFromParcel(parcel: Parcel): AccessoryFilterOptionResponse {
                    // Reads code then name, matching the order writeToParcel writes them; the !!
                    // throws NullPointerException if either read returns null.
                    return AccessoryFilterOptionResponse(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AccessoryFilterOptionResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
