/*
 * Models a count paired with an optional action, read from JSON and passed through Parcel. Each
 * nullable field is written after a presence flag.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * <br>Description 简易数量信息
 *
 */
data class CountResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("action")
    val action: ActionResponse?
) : Parcelable {
    /**
     * Each field reads an int flag first and reads the value only when the flag is nonzero,
     * following the order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else ActionResponse.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A count of 5 is written as 1 then 5, while a null count is written as a single 0. The reader
     * must therefore check the flag before it reads a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        if (action != null) {
            parcel.writeInt(1)
            action.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountResponse> {
        override fun createFromParcel(parcel: Parcel): CountResponse {
            return CountResponse(parcel)
        }

        override fun newArray(size: Int): Array<CountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
