/*
 * Wraps a region list plus isApp and unique-key strings, and passes them between components as a
 * Parcelable. The list is encoded by hand as a presence flag, a size, then each element, followed
 * by the two strings. The Parcel constructor reads them back in the same order.
 */
package com.heytap.store.businessbase.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CountryListResponse(

    @SerializedName(value = "data")
    var data: List<RegionResponse>?,
    @SerializedName("isApp")
    var isApp: String? = "",
    @SerializedName("unique-key")
    var uniqueKey: String? = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // list is written as a size followed by the elements, without per-element markers
            val size = parcel.readInt()
            val list = ArrayList<RegionResponse>(size)
            // readParcelable can return null. With !!, a null element throws instead of entering
            // the list.
            repeat(size) { list.add(parcel.readParcelable<RegionResponse>(RegionResponse::class.java.classLoader)!!) }
            list
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks a null list, so it round-trips as null rather than as an empty list. For
        // example, an empty list writes 1 and then a size of 0.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data!!.size)
            data!!.forEach { regionResponse: RegionResponse ->
                out.writeParcelable(regionResponse, flags)
            }
        }
        out.writeString(isApp)
        out.writeString(uniqueKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryListResponse> {
        override fun createFromParcel(parcel: Parcel): CountryListResponse {
            return CountryListResponse(parcel)
        }

        override fun newArray(size: Int): Array<CountryListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
