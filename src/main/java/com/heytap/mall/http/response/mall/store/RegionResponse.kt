/*
 * Holds a region name and its list of countries from JSON, and parcels them. writeToParcel writes
 * the list size, then each CountryResponse, then the region. The Parcel constructor reads that
 * same sequence back, so both sides must stay in step.
 */
package com.heytap.mall.http.response.mall.store

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RegionResponse(
    @SerializedName("countries")
    var countries: List<CountryResponse>,
    @SerializedName("region")
    var region: String
) : Parcelable {
    constructor(source: Parcel) : this(
        ArrayList<CountryResponse>().apply {
            // The count written first says how many entries follow. With size 2, two entries are
            // read before the region string. With zero, the loop is skipped and the list is empty.
            source.readInt().let { size ->
                for (i in 0 until size) {
                    // Each call consumes exactly one entry written by that entry's writeToParcel.
                    add(parcelableCreator<CountryResponse>().createFromParcel(source))
                }
            }
        },
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(this, 0)
        }
        // The region is written last because the constructor reads it only after all country
        // entries.
        writeString(region)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionResponse> =
            object : Parcelable.Creator<RegionResponse> {
                override fun createFromParcel(source: Parcel): RegionResponse =
                    RegionResponse(source)

                override fun newArray(size: Int): Array<RegionResponse?> = arrayOfNulls(size)
            }
    }
}
