/*
 * Holds one brand media entry that Gson parses from keys such as mainTitle and subTitle2, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order: an int flag with the nested media, then three strings, then the
 * action.
 */
package com.heytap.store.support.api.response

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
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, and turns any null string it reads into
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(BrandMediaResponse::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag tells the reader whether media bytes follow, because ModuleMediaResponse
        // writes no null marker of its own.
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(price)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandMediaResponse> =
            object : Parcelable.Creator<BrandMediaResponse> {
                override fun createFromParcel(parcel: Parcel): BrandMediaResponse =
                    BrandMediaResponse(parcel)

                override fun newArray(size: Int): Array<BrandMediaResponse?> =
                    arrayOfNulls(size)
            }
    }
}
