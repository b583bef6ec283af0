/*
 * Carries a title with optional media and action, mapped from JSON and made Parcelable. Each
 * nullable nested object is preceded by an int flag, 1 when present and 0 when absent.
 * writeToParcel writes the flags, and the Parcel constructor checks them before it calls the
 * nested CREATOR, so reads and writes must keep the same order.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class LanternResponse(

    @SerializedName("media")
    val media: ModuleMediaResponse?,

    @SerializedName("mainTitle")
    val title: String,

    @SerializedName("action")
    val action: ActionResponse?

) : Parcelable {

    /**
     * Example: a null media writes 0. Here that 0 is read, null is passed, and the next read is
     * the title string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ActionResponse.CREATOR.createFromParcel(parcel) as ActionResponse
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (media != null) {
            dest.writeInt(1)
            media.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        if (action != null) {
            dest.writeInt(1)
            action.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanternResponse> {
        override fun createFromParcel(parcel: Parcel): LanternResponse {
            return LanternResponse(parcel)
        }

        override fun newArray(size: Int): Array<LanternResponse?> {
            return arrayOfNulls(size)
        }
    }
}
