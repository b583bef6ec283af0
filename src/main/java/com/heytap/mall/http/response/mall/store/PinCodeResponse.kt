/*
 * Holds a city name, pin code and state name read from JSON through the Gson field names, and lets
 * the object cross an Android Parcel. writeToParcel writes the three strings in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PinCodeResponse(
    @SerializedName("cityName")
    var cityName: String,
    @SerializedName("pinCode")
    var pinCode: String,
    @SerializedName("stateName")
    var stateName: String
) : Parcelable {
    /**
     * Reads in writeToParcel's order, so swapping two lines on one side swaps the fields. A null
     * string makes !! throw NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cityName)
        writeString(pinCode)
        writeString(stateName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinCodeResponse> =
            object : Parcelable.Creator<PinCodeResponse> {
                override fun createFromParcel(source: Parcel): PinCodeResponse =
                    PinCodeResponse(source)

                override fun newArray(size: Int): Array<PinCodeResponse?> = arrayOfNulls(size)
            }
    }
}
