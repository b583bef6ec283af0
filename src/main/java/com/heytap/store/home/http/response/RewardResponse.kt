/*
 * Holds one reward parsed from JSON by Gson (amount text, a numeric type and a currency symbol)
 * and lets it pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName("amount") var amount: String? = "",
    var rewardType: Int? = 0,
    @SerializedName("currencySymbol") var currencySymbol: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // A null type is written as a single 0 marker, otherwise 1 followed by the value
        val rewardType = this.rewardType
        if (rewardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardType)
        }
        parcel.writeString(currencySymbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardResponse> {
        override fun createFromParcel(parcel: Parcel): RewardResponse {
            // Reads fields in the order they were written: amount, then the presence marker, then
            // the type only when that marker is nonzero, then the symbol. For a null type the
            // parcel holds a lone 0, so the symbol read follows straight after it.
            return RewardResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
