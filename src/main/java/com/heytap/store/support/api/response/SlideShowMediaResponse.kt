/*
 * Carries a Gson-mapped slideshow entry through Android Parcels, with JSON keys mainTitle,
 * subTitle1 and subTitle2 landing in title, subTitle and price. writeToParcel and
 * SlideShowMediaCreator must use the same field order: media flag and body, three strings, action,
 * then style.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class SlideShowMediaResponse(
        @SerializedName("media")
        val media: ModuleMediaResponse?,
        @SerializedName("mainTitle")
        val title: String,
        @SerializedName("subTitle1")
        val subTitle: String,
        @SerializedName("subTitle2")
        val price: String,
        @SerializedName("action")
        val action: ActionResponse?,
        @SerializedName("style")
        val style: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 flag tells the reader whether a media body follows; without it the next string
        // would be read as media data.
        if (media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(price)
        out.writeParcelable(action, flags)
        out.writeInt(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlideShowMediaResponse> = SlideShowMediaCreator()
    }

    class SlideShowMediaCreator : Parcelable.Creator<SlideShowMediaResponse> {
        override fun createFromParcel(`in`: Parcel): SlideShowMediaResponse {
            return SlideShowMediaResponse(
                if (`in`.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(`in`),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readParcelable(SlideShowMediaResponse::class.java.classLoader),
                `in`.readInt()
            )

        }

        override fun newArray(size: Int): Array<SlideShowMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
