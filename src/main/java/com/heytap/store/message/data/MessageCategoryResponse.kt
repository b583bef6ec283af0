/*
 * Holds one message category id and name for Gson parsing and Parcel transfer. The id sits behind
 * a presence flag, and the name is written as a plain string.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageCategoryResponse(
    @SerializedName(value = "categoryId")
    val categoryId: Int? = 0,
    @SerializedName(value = "categoryName")
    val categoryName: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The else branch writes the flag as a side effect before the outer writeInt runs. A
        // categoryId of 7 writes 1 then 7, and null writes just 0, which matches the constructor's
        // reads.
        out.writeInt(if (categoryId == null) {
            0
        } else {
            out.writeInt(1)
            categoryId
        })
        out.writeString(categoryName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageCategoryResponse> {
            override fun createFromParcel(parcel: Parcel) = MessageCategoryResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MessageCategoryResponse?>(size)
        }
    }
}
