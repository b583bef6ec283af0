/*
 * Home tag entity from JSON that round-trips through a Parcel as three strings in field order:
 * tagCode, tagName, tagUrl.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 首页标签返回实体
 */
data class HomeTagResponse(
    @SerializedName(value = "tagCode")
    val tagCode: String?,
    @SerializedName(value = "tagName")
    val tagName: String,
    @SerializedName(value = "tagUrl")
    val tagUrl: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flags are written, because writeString stores a null itself and readString
        // returns it.
        parcel.writeString(tagCode)
        parcel.writeString(tagName)
        parcel.writeString(tagUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTagResponse> {
        override fun createFromParcel(parcel: Parcel): HomeTagResponse {
            // Reads in the order writeToParcel wrote; tagName and tagUrl are non-null, so a null
            // string at either position throws NullPointerException.
            return HomeTagResponse(
                parcel.readString(), parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
