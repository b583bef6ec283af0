/*
 * Writes a message category to a Parcel. Each nullable Int is stored as a 1 or 0 presence marker,
 * followed by the value only when it is present, and the name goes between them as a nullable
 * string. The creator reads the same sequence back.
 */
package com.heytap.mall.http.response.account.message

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 消息类别 data
 */
data class MessageCategoryResponse(
    @SerializedName("messageTypeId") var messageTypeId: Int?,
    @SerializedName("messageTypeName") var messageTypeName: String? = "",
    @SerializedName("style") var style: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0, so the reader must check the marker before reading a value; id
        // 5 writes 1 and then 5.
        messageTypeId.let { if (it != null) {parcel.writeInt(1);parcel.writeInt(it)} else parcel.writeInt(0)  }
        parcel.writeString(messageTypeName)
        style.let { if (it != null) {parcel.writeInt(1);parcel.writeInt(it)} else parcel.writeInt(0)  }
    }

    companion object CREATOR : Parcelable.Creator<MessageCategoryResponse> {
        override fun createFromParcel(parcel: Parcel) : MessageCategoryResponse {
            // Reads follow the write order of id, name, style. The name may come back null,
            // because its empty-string default applies only when the argument is left out.
            return MessageCategoryResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        override fun newArray(size: Int) : Array<MessageCategoryResponse?> = arrayOfNulls(size)
    }

}
