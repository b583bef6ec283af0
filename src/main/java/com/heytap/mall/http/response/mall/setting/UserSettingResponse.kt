/*
 * Holds one integer user setting, filled by Gson from the receiveMessage JSON key, and lets
 * Android pass it between components through a Parcel as a single int.
 */
package com.heytap.mall.http.response.mall.setting

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户设置Response.
 */
@SuppressLint("ParcelCreator")
data class UserSettingResponse(
    @SerializedName("receiveMessage") var receiveMessage: Int,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.receiveMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSettingResponse> = object :
            Parcelable.Creator<UserSettingResponse> {
            override fun createFromParcel(source: Parcel): UserSettingResponse {
                // Reads back the single int that writeToParcel wrote, so the two methods must stay
                // in step if fields are added.
                return UserSettingResponse(source.readInt())

            }

            override fun newArray(size: Int): Array<UserSettingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
