/*
 * Holds a support content block with a name, a font color and optional quick-service and
 * service-center sections, parsed by Gson and made Parcelable. Each nested section is written
 * inline after a 0/1 presence flag. writeToParcel and the Parcel constructor must both use the
 * order name, color, quick-service flag and data, then service-center flag and data.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandSupportContentResponse(
    @SerializedName("contentName")
    val contentName: String? = "",
    @SerializedName("fontColor")
    val fontColor: String? = "",
    @SerializedName("quickServices")
    val quickServices: QuickServiceResponse? = null,
    @SerializedName("serviceCenters")
    val serviceCenters: ServiceCenterResponse? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else QuickServiceResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ServiceCenterResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentName)
        parcel.writeString(fontColor)
        if (quickServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quickServices.writeToParcel(parcel, flags)
        }
        // For example, with quickServices null and serviceCenters set, the parcel holds the name,
        // the color, 0, 1 and then the service-center fields.
        if (serviceCenters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceCenters.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandSupportContentResponse> =
            object : Parcelable.Creator<BrandSupportContentResponse> {
                override fun createFromParcel(parcel: Parcel): BrandSupportContentResponse =
                    BrandSupportContentResponse(parcel)

                override fun newArray(size: Int): Array<BrandSupportContentResponse?> =
                    arrayOfNulls(size)
            }
    }
}
