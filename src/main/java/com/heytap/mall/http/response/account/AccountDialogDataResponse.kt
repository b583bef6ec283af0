/*
 * Pairs a required privacy dialog description with an optional user-experience one, and parcels
 * both through AccountDialogInfoResponse's own parcel code.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDialogDataResponse(
    @SerializedName("privacy") val privacy: AccountDialogInfoResponse,
    @SerializedName("userExperience") val userExperience: AccountDialogInfoResponse?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // privacy is non-null, so it is written with no presence flag, and createFromParcel reads
        // it first without checking a flag.
        privacy.writeToParcel(parcel, 0)
        // userExperience gets a 1 or 0 flag before its data, so a null value comes back as null
        // rather than as a misread record.
        if (userExperience != null) {
            parcel.writeInt(1)
            userExperience.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<AccountDialogDataResponse> {
        override fun createFromParcel(parcel: Parcel): AccountDialogDataResponse {
            val privacy = AccountDialogInfoResponse.CREATOR.createFromParcel(parcel)
            val userExperience = if (parcel.readInt() != 0) {
                AccountDialogInfoResponse.CREATOR.createFromParcel(parcel)
            } else null
            return AccountDialogDataResponse(privacy, userExperience)
        }

        override fun newArray(size: Int): Array<AccountDialogDataResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDialogDataResponse> = Creator()
    }
}
