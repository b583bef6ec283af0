/*
 * Holds one lantern entry's media, text, color, code and action, named for Gson and packable into
 * a Parcel. writeToParcel and the Parcel constructor must agree field by field: a presence int
 * with inline media, then five strings in declaration order, then the action as a parcelable.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class LanternResponse(
    @SerializedName(value = "media") val media: ModuleMediaResponse?,
    @SerializedName(value = "title") val title: String? = "",
    @SerializedName(value = "titleColor") val titleColor: String? = "",
    @SerializedName(value = "showActive") val showActive: String? = "",
    @SerializedName(value = "activityCode") val activityCode: String? = "",
    @SerializedName(value = "desc") val desc: String? = "",
    @SerializedName(value = "action") val action: ActionResponse? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then the media itself
        if (parcel.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LanternResponse::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentMedia = media
        if (currentMedia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The media is written inline with no class header, so the reader depends on the
            // preceding 1 to know that ModuleMediaResponse's fields follow.
            currentMedia.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(titleColor)
        parcel.writeString(showActive)
        parcel.writeString(activityCode)
        parcel.writeString(desc)
        // writeParcelable stores the class name with the data, and a null action becomes a null
        // marker that readParcelable in the constructor turns back into null.
        parcel.writeParcelable(action, flags)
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
