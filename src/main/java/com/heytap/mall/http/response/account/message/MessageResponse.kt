/*
 * Holds one message entry that Gson fills from the JSON keys named in @SerializedName, and writes
 * it to an Android Parcel and reads it back. writeToParcel and CREATOR.createFromParcel must
 * handle the seven fields in the same order: action, content, createTime, img, messageId, read,
 * title. For the nullable action, createTime and read, an int flag comes first. The flag is 1 when
 * a value follows and 0 when the field is null, so a null survives the round trip instead of
 * coming back as a default.
 */
package com.heytap.mall.http.response.account.message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * 消息数据
 */
data class MessageResponse(
    @SerializedName("action") var action: ActionResponse? = null,
    @SerializedName("content") var content: String? = "",
    @SerializedName("createTime") var createTime: Long? = 0L,
    @SerializedName("img") var img: String? = "",
    @SerializedName("messageId") var messageId: String? = "",
    @SerializedName("read") var read: Boolean? = false,
    @SerializedName("title") var title: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            // Each nullable non-string field is preceded by a presence flag
            return MessageResponse(
                parcel.readInt().let {
                    if (it != 0) {
                        // The nested action is read through ActionResponse's own creator. The
                        // parcel stays aligned only if that creator reads back exactly what
                        // ActionResponse.writeToParcel writes.
                        ActionResponse.CREATOR.createFromParcel(parcel) as ActionResponse
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) {
                        parcel.readLong()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) {
                        // After a flag of 1, the Boolean arrives as an int: 1 means true and
                        // anything else means false. A stored false therefore reads back as false,
                        // not null.
                        parcel.readInt() != 0
                    } else {
                        null
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let is called on a nullable value here, so it may be null. In that case only the 0 flag
        // is written and no payload follows, which matches the read side skipping its payload.
        this.action.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(this.content)
        this.createTime.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(this.img)
        parcel.writeString(this.messageId)
        this.read.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(this.title)

    }
}
