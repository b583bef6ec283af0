/*
 * Holds the number of orders waiting for a first review and for a follow-up review, plus the
 * follow-up link, as parsed by Gson, and makes them Parcelable. writeToParcel and CREATOR must
 * agree on field order: two ints, then the nullable string.
 */
package com.heytap.mall.http.response.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 待评价数量
 */
data class HttpCommentReviewCountResponse(
    @SerializedName("reviewCount") //待评价
    val reviewCount: Int,
    @SerializedName("unReviewCount") //待追评
    val unReviewCount: Int,
    @SerializedName("unReviewUrl") //待追评url
    val unReviewUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. createFromParcel reads them back in this same
     * sequence, so reordering either side would swap or corrupt the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reviewCount)
        parcel.writeInt(unReviewCount)
        parcel.writeString(unReviewUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HttpCommentReviewCountResponse> =
            object : Parcelable.Creator<HttpCommentReviewCountResponse> {
                override fun createFromParcel(`in`: Parcel): HttpCommentReviewCountResponse {
                    return HttpCommentReviewCountResponse(`in`.readInt(), `in`.readInt(), `in`.readString())
                }

                override fun newArray(size: Int): Array<HttpCommentReviewCountResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
