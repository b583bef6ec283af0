/*
 * Holds the two click actions of an account reply, taken from the JSON keys accountInfoClickVo and
 * accountLoginClickVo, and writes them into a Parcel one after the other so they can be rebuilt in
 * the same order.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfoUrlResponse(
    @SerializedName("accountInfoClickVo")
    val h5UserInfoClick: ActionResponse,
    @SerializedName("accountLoginClickVo")
    val h5Click: ActionResponse
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The info action is written before the login action, and createFromParcel reads them back in
     * that order, so the two sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        h5UserInfoClick.writeToParcel(parcel, 0)
        h5Click.writeToParcel(parcel, 0)
    }


    companion object CREATOR : Parcelable.Creator<UserInfoUrlResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoUrlResponse {
            // Kotlin evaluates arguments left to right, so the first read fills h5UserInfoClick.
            return UserInfoUrlResponse(
                ActionResponse.CREATOR.createFromParcel(parcel),
                ActionResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfoUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
