/*
 * Carries one brand media entry from the mall home data. Gson fills it from JSON by the serialized
 * names, and Parcelable lets it pass between Android components. writeToParcel and the Parcel
 * constructor must handle fields in the same order, because a Parcel is read back by position: the
 * media flag and body, then title, subTitle and price, then the action flag and body. JSON
 * subTitle2 lands in price.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class BrandMediaResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse?,

    @SerializedName("mainTitle")
    val title: String,

    @SerializedName("subTitle1")
    val subTitle: String,

    @SerializedName("subTitle2")
    val price: String,

    @SerializedName("action")
    val action: ActionResponse?

) :Parcelable {
    // Nullable children are stored as a presence flag followed by their own contents
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ModuleMediaResponse.CREATOR.createFromParcel(parcel) as ModuleMediaResponse else null,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) as ActionResponse else null) {
    }

    /**
     * Children are written with flags 0, not the flags passed in. A written 1 tells the
     * constructor that a child body follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media != null) {
            parcel.writeInt(1)
            media.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A null string written here is read back as an empty string.
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(price)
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

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BrandMediaResponse> {
        override fun createFromParcel(parcel: Parcel): BrandMediaResponse {
            return BrandMediaResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrandMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
