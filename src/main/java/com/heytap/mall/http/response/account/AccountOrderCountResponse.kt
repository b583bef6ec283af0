/*
 * Carries one order count entry (count, status and redirect URL) that Gson parses and that can
 * pass through a Parcel. count is written behind a presence flag, while the two strings go through
 * writeString, which records null itself. createFromParcel reads the values back in the same
 * order.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountOrderCountResponse(
        @SerializedName("count")
        var count: Int? = 0,
        @SerializedName("orderStatus")
        var orderStatus: String? = "",
        @SerializedName("redirectUrl")
        var redirectUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count != null) {
            parcel.writeInt(1)
            // count is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // hence the !!. A count of 5 writes 1 then 5.
            parcel.writeInt(count!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderStatus)
        parcel.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<AccountOrderCountResponse> {
        override fun createFromParcel(parcel: Parcel): AccountOrderCountResponse {
            // The first readInt is the presence flag, and only a nonzero flag leads to reading a
            // second int as count.
            return AccountOrderCountResponse(if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountOrderCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
