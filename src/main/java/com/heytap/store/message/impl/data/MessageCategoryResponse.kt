/*
 * Models one message category as Gson parses it: its id, logo, name, unread marker and latest
 * message. It also parcels the category for passing between components. The parcel layout is a
 * flagged categoryId, two strings, one int for hasNewMessage, then a flag and the nested
 * MessageResponse. createFromParcel reads these in the same order and hands the nested part to
 * MessageResponse.createFromParcel.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageCategoryResponse(
    @SerializedName("categoryId")
    val categoryId: Int? = 0,
    @SerializedName("categoryLogo")
    private val categoryLogo: String? = "",
    @SerializedName("categoryName")
    val categoryName: String? = "",
    @SerializedName("hasNewMessage")
    private val hasNewMessage:Boolean = false,
    @SerializedName("lastMessage")
    private val lastMessage: MessageResponse? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(categoryLogo)
        parcel.writeString(categoryName)
        // hasNewMessage is non-null, so it needs no presence flag. Any nonzero int reads back as
        // true.
        parcel.writeInt(if (hasNewMessage) 1 else 0)
        if (lastMessage==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested message writes its own fields straight into this parcel, so the reader
            // must parse them right after the 1 flag.
            lastMessage.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): MessageCategoryResponse {
            return MessageCategoryResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    false
                } else {
                    true
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MessageResponse.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<MessageCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
