/*
 * Carries a navigation target's latitude, longitude and destination label as strings, filled by
 * Gson from the named JSON keys and passed between components as a Parcelable. The three strings
 * are written to and read from the parcel by position, so writeToParcel and createFromParcel must
 * keep the same order.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationEntity(
    @SerializedName("latitude") var latitude: String = "",
    @SerializedName("longitude") var longitude: String = "",
    @SerializedName("destination") var destination: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(destination)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = object : Parcelable.Creator<LocationEntity> {
            // Each read is asserted non-null with !!, so a parcel holding a null string throws
            // here instead of building an entity.
            override fun createFromParcel(source: Parcel): LocationEntity {
                return LocationEntity(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
