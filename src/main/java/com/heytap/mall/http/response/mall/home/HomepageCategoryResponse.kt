/*
 * Maps one homepage category from the JSON keys named in each @SerializedName and lets it travel
 * in an Android Parcel. writeToParcel writes the four fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomepageCategoryResponse(

    @SerializedName("categoryId")
    var categoryId: String,

    @SerializedName("categoryImg")
    var categoryImg: String,

    @SerializedName("categoryName")
    var categoryName: String,

    @SerializedName("categoryType")
    var categoryType: Int

) : Parcelable {
    /**
     * The !! turns any null string read into a NullPointerException, because the three string
     * fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryImg)
        parcel.writeString(categoryName)
        parcel.writeInt(categoryType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomepageCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): HomepageCategoryResponse {
            return HomepageCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomepageCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
