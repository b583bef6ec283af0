/*
 * Carries the on/off flag, delay and text of a notification dialog. Gson fills it from JSON by the
 * serialized names, and it travels between Android components as a Parcelable. writeToParcel and
 * the creator must handle the fields in the same order: flag, then delay, then content.
 */
package com.heytap.store.businessbase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationDialogInfo(
    @SerializedName("isOpen")
    var isOpen: Boolean = true,

    @SerializedName("delayTime")
    var delayTime: Long = 0,

    //弹窗内容
    @SerializedName("content")
    var content: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.isOpen) 1 else 0)
        dest.writeLong(this.delayTime)
        dest.writeString(this.content)
    }

    class NotificationDialogInfoCreator() : Parcelable.Creator<NotificationDialogInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationDialogInfo {
            return NotificationDialogInfo().apply {
                // The flag travels as an Int, 1 for true and 0 for false, so any non-zero value
                // reads back as true.
                isOpen = parcel.readInt() != 0
                delayTime = parcel.readLong()
                // readString may return null, which content allows because it is declared as
                // String?.
                content = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<NotificationDialogInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDialogInfo> = NotificationDialogInfoCreator()
    }
}
