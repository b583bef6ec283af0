/*
 * Models a single benefit with image, title and summary strings, read from JSON by key and passed
 * through Parcel as three strings in a fixed order.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * <br>Description 权益
 *
 */
data class BenefitResponse(
    @SerializedName("img") val img: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("summary") val summary: String?
) : Parcelable {
    /**
     * Reads img, title and summary in the order writeToParcel writes them. A null written by
     * writeString reads back as null, so no presence flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(title)
        parcel.writeString(summary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BenefitResponse> {
        override fun createFromParcel(parcel: Parcel): BenefitResponse {
            return BenefitResponse(parcel)
        }

        override fun newArray(size: Int): Array<BenefitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
