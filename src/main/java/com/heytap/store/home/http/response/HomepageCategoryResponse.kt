/*
 * Home category entity identified by categoryId, parsed by Gson and parcelled as that single
 * string.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 首页分类返回实体
 */
data class HomepageCategoryResponse(
    @SerializedName(value = "categoryId")
    var categoryId: String,
) : Parcelable {
    /**
     * Equal to any HomepageCategoryResponse with the same categoryId; null or any other type gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        val response = other as? HomepageCategoryResponse ?: return false
        return categoryId == response.categoryId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomepageCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): HomepageCategoryResponse {
            // categoryId is non-null, so a null string in the parcel throws NullPointerException
            // here.
            return HomepageCategoryResponse(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HomepageCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
