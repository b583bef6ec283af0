/*
 * Represents one message as Gson reads it and as it travels in a Parcel: its action, text, image,
 * id, status, creation time and title. The Parcel constructor must read fields in the same
 * sequence writeToParcel writes them. The action goes through writeParcelable, the strings are
 * written directly, and the image, status and createTime each sit behind a 0/1 flag. Changing the
 * order on only one side misaligns every later field.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class MessageResponse(
    @SerializedName(value = "action")
    val action: ActionResponse? = null,
    @SerializedName(value = "content")
    val content: String? = "",
    @SerializedName(value = "image")
    val image: Image? = null,
    @SerializedName(value = "messageId")
    val messageId: String? = "",
    @SerializedName(value = "status")
    val status: Int? = 0,
    @SerializedName(value = "createTime")
    val createTime: Long? = 0L,
    @SerializedName(value = "title")
    val title: String? = ""
) : Parcelable {
    /**
     * readParcelable needs a class loader that can resolve ActionResponse; this uses the loader of
     * MessageResponse.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MessageResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Image.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the class name alongside the data and also accepts null. The
        // image, by contrast, is written inline and needs its own flag.
        out.writeParcelable(action, flags)
        out.writeString(content)
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        out.writeString(messageId)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // createTime is a Long, so the reader must use readLong at this position, not readInt.
            out.writeLong(createTime)
        }
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageResponse> {
            override fun createFromParcel(parcel: Parcel) = MessageResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MessageResponse?>(size)
        }
    }
}
