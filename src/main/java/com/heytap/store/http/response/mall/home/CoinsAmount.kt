/*
 * Holds a coin deduction ratio and amount, plus the value Gson maps from the JSON key action into
 * rewardCoins. It parcels them as a string, an int and a string. The companion object itself is
 * the CREATOR, so createFromParcel must read fields in the order writeToParcel writes them.
 */
package com.heytap.store.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinsAmount(
    @SerializedName("deductRatio")
    val deductRatio: String?,
    @SerializedName("deductAmount")
    val deductAmount: Int,
    @SerializedName("action")
    val rewardCoins: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deductRatio)
        // deductAmount is a non-null Int, so it is written directly with no presence flag.
        parcel.writeInt(deductAmount)
        parcel.writeString(rewardCoins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<com.heytap.store.http.response.mall.home.CoinsAmount> {
        override fun createFromParcel(parcel: Parcel): com.heytap.store.http.response.mall.home.CoinsAmount {
            return com.heytap.store.http.response.mall.home.CoinsAmount(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<com.heytap.store.http.response.mall.home.CoinsAmount?> {
            return arrayOfNulls(size)
        }
    }
}
