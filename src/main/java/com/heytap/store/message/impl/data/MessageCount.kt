/*
 * Wraps the new-message count from JSON and parcels it as a presence flag plus the value.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageCount(
    @SerializedName("newMessageCount")
    val newMessageCount: Int? = 0
): Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        // The 1 flag is written while the argument is being evaluated, before the outer writeInt
        // runs. A count of 5 therefore yields 1 then 5, and null yields a single 0, which matches
        // what createFromParcel expects.
        p.writeInt(
            if (newMessageCount == null) {
                0
            } else {
                p.writeInt(1)
                newMessageCount
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCount> {
        override fun createFromParcel(parcel: Parcel): MessageCount {
            return MessageCount(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<MessageCount?> {
            return arrayOfNulls(size)
        }
    }

}
