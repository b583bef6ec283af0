/*
 * Carries an account's creation time from the JSON key createTime and passes it through a Parcel,
 * with a null time kept as null rather than 0.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName("createTime") val createTime: Long? = 0
) : Parcelable {
    // An int flag precedes the value: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    /**
     * Writes the flag and then the long, which is the order the Parcel constructor reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val createTime = createTime
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountResponse> {
        override fun createFromParcel(parcel: Parcel): AccountResponse {
            return AccountResponse(parcel)
        }


        override fun newArray(size: Int): Array<AccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
