/*
 * Describes an image by its URL, position and size, all kept as strings, parsed from JSON by Gson
 * and passable as a Parcelable. The five fields are written in declaration order and read back in
 * that same order. Every field is a non-null String, so each read applies !!.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountryImageResponse(
    @SerializedName("height")
    var height: String,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("positionX")
    var positionX: String,
    @SerializedName("positionY")
    var positionY: String,
    @SerializedName("width")
    var width: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(height)
        parcel.writeString(imageUrl)
        parcel.writeString(positionX)
        parcel.writeString(positionY)
        parcel.writeString(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountryImageResponse> {
        override fun createFromParcel(parcel: Parcel): CountryImageResponse {
            // Reads must match the write order height, imageUrl, positionX, positionY, width,
            // since all share one type.
            return CountryImageResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountryImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field required by the Parcelable contract.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountryImageResponse> = Creator()
    }


}
