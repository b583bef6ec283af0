/*
 * Models a Gson-parsed reward response made of an optional list of reward entries, a total amount
 * and a currency symbol, and lets it pass through a Parcel. The Parcel constructor and
 * writeToParcel must handle the fields in the same order: list, then totalAmount, then
 * currencySymbol.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewbieReceiveResponse(
    @SerializedName("newbieReceiveRewardDTOList")
    val newbieReceiveRewardDTOList: ArrayList<NewbieReceiveRewardResponse>? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = "",
    @SerializedName("currencySymbol")
    val currencySymbol: String? = ""
): Parcelable {
    // The list is stored as a presence flag, then its size, then each element.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size is read before any element so the list can be given its capacity and the
            // loop knows how many entries to read.
            val size = parcel.readInt()
            ArrayList<NewbieReceiveRewardResponse>(size).apply {
                for (index in 0 until size) {
                    // Each entry is read by the reward class's own creator, so the bytes consumed
                    // here depend on that class's write order matching its read order.
                    add(NewbieReceiveRewardResponse.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = newbieReceiveRewardDTOList
        // A null list writes only 0, while an empty list writes 1 then 0, so an empty list reads
        // back as empty rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(totalAmount)
        parcel.writeString(currencySymbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<NewbieReceiveResponse> {
        override fun createFromParcel(parcel: Parcel): NewbieReceiveResponse {
            return NewbieReceiveResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewbieReceiveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
