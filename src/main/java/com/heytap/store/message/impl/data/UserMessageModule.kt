/*
 * Groups messages under one module title and style, and can be passed through an Android Parcel.
 * Each message in the list is written inline using MessageResponse's own parcel layout. Nullable
 * values carry a 1/0 presence flag, so the list and style must be written and read in the same
 * order.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserMessageModule(
    @SerializedName("moduleTitle")
    val moduleTitle: String? = "",
    @SerializedName("messages")
    val messages: ArrayList<MessageResponse>? = null,
    @SerializedName("style")
    val style: Int? = -1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserMessageModule> {
        override fun createFromParcel(parcel: Parcel): UserMessageModule {
            return UserMessageModule(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<MessageResponse>().apply {
                    // The element count follows the flag, then that many message records are read
                    // one after another. An empty list writes 1 then 0 and comes back empty, not
                    // null.
                    val repeat = parcel.readInt()
                    repeat(repeat) {
                        val item = MessageResponse.createFromParcel(parcel)
                        add(item)
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserMessageModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleTitle)
        // A null list writes only flag 0. Otherwise it writes 1, the size, then each message in
        // list order.
        messages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { message -> message.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // style uses the same 1/0 flag before its value, so a null style reads back as null rather
        // than -1.
        style?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
