/*
 * Carries a reward type and value from JSON and copies them through a Parcel. Each nullable Int is
 * written as a presence marker, followed by the value only when it is present.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardValueResponse(
    @SerializedName("rewardType") val rewardType: Int?,
    @SerializedName("rewardValue") val rewardValue: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null becomes a lone 0, while 7 becomes 1 then 7, so the reader never mistakes a
        // missing value for zero.
        if (rewardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardType)
        }
        if (rewardValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardValueResponse> {
        override fun createFromParcel(parcel: Parcel): RewardValueResponse {
            // Each argument reads its marker first and reads a value only when that marker is
            // nonzero. The == 0 and != 0 tests are equivalent here, so only the order of type then
            // value matters.
            return RewardValueResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RewardValueResponse?> {
            return arrayOfNulls(size)
        }

    }
}
