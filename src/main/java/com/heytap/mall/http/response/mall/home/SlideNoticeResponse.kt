/*
 * Holds a sliding notice with an optional title, action and logo image URL, mapped from JSON and
 * made Parcelable. The two strings are written directly, since Parcel.writeString accepts null.
 * The action is guarded by an int presence flag. The Parcel constructor reads the title, then the
 * flag and action, then the logo URL, the same order writeToParcel uses.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class SlideNoticeResponse(

    @SerializedName("mainTitle")
    val title: String?,

    @SerializedName("action")
    val action: ActionResponse?,

    @SerializedName("logoImageUrl")
    val logoImageUrl: String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ActionResponse.CREATOR.createFromParcel(parcel) as ActionResponse,
        parcel.readString()
    ) {
    }

    /**
     * Example: with no action the parcel holds the title, then 0, then the logo. The constructor
     * sees 0, skips ActionResponse and reads the logo next.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (action != null) {
            dest.writeInt(1)
            action.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(logoImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlideNoticeResponse> {
        override fun createFromParcel(parcel: Parcel): SlideNoticeResponse {
            return SlideNoticeResponse(parcel)
        }

        override fun newArray(size: Int): Array<SlideNoticeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
