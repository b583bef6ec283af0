/*
 * Wraps the new-message count read by Gson and carries it across a Parcel as a presence flag
 * followed by the value.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageCount(
    @SerializedName(value = "newMessageCount")
    val newMessageCount: Int? = 0
    // 新消息数
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a count of 5, the inner writeInt(1) runs first and the outer call then writes 5. A
        // null count writes only 0.
        out.writeInt(if (newMessageCount == null) {
            0
        } else {
            out.writeInt(1)
            newMessageCount
        })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageCount> {
            override fun createFromParcel(parcel: Parcel) = MessageCount(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MessageCount?>(size)
        }
    }
}
