/*
 * Holds one integer setting that Gson fills from the JSON key "receiveMessage". It also lets the
 * object travel between Android components as a Parcelable by writing and reading that single int.
 */
package com.heytap.store.http.response.mall.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSettingResponse(
    @SerializedName("receiveMessage")
    var receiveMessage: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(receiveMessage)
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads exactly one int, matching the single writeInt in writeToParcel, so
     * any new field must be added to both in the same order.
     */
    companion object CREATOR : Parcelable.Creator<UserSettingResponse> {
        override fun createFromParcel(parcel: Parcel): UserSettingResponse {
            return UserSettingResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserSettingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
