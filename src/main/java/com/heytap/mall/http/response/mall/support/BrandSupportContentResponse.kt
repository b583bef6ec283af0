/*
 * Carries one brand support content block, which Gson fills from the JSON keys named in
 * @SerializedName, and moves it between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must handle fields in the same order: the name, the font colour, then each
 * nested response preceded by an int flag that is 1 when present and 0 when null. The CREATOR
 * companion rebuilds instances through that constructor, and nested objects are rebuilt through
 * their own CREATORs.
 */
package com.heytap.mall.http.response.mall.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandSupportContentResponse(
        @SerializedName("contentName")
        val contentName: String,
        @SerializedName("fontColor")
        val fontColor: String?,
        @SerializedName("quickServices")
        val quickServices: QuickServiceResponse?,
        @SerializedName("serviceCenters")
        val serviceCenters: ServiceCenterResponse?
) : Parcelable {
    /**
     * contentName is non-null, so the !! on the first read throws a NullPointerException if the
     * parcel held a null string there.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) QuickServiceResponse.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ServiceCenterResponse.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentName)
        parcel.writeString(fontColor)
        if (quickServices != null) {
            parcel.writeInt(1)
            quickServices.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (serviceCenters != null) {
            parcel.writeInt(1)
            serviceCenters.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandSupportContentResponse> {
        override fun createFromParcel(parcel: Parcel): BrandSupportContentResponse {
            return BrandSupportContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrandSupportContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
