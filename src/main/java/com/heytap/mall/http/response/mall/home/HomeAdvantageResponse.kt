/*
 * Describes one advantage item on the mall home page: optional media, a main title and an optional
 * action, filled by Gson from JSON and made Parcelable for passing between Android components. The
 * Parcel layout is the media flag and body, then mainTitle, then the action flag and body. The
 * constructor must consume exactly that sequence, because each child reads its own fields from the
 * same running position.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class HomeAdvantageResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse?,

    @SerializedName("mainTitle")
    val mainTitle: String,

    @SerializedName("action")
    val action: ActionResponse?
):Parcelable {
    // Nullable children are stored as a presence flag followed by their own contents
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ModuleMediaResponse.CREATOR.createFromParcel(parcel) as ModuleMediaResponse else null,
        parcel.readString()!!,
        if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) as ActionResponse else null) {
    }

    /**
     * A null mainTitle written here would make the constructor's !! throw when it is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media != null) {
            parcel.writeInt(1)
            media.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mainTitle)
        if (action != null) {
            parcel.writeInt(1)
            action.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeAdvantageResponse> {
        override fun createFromParcel(parcel: Parcel): HomeAdvantageResponse {
            return HomeAdvantageResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeAdvantageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
