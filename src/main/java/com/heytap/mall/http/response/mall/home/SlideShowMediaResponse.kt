/*
 * Carries one media slide with a main title, two subtitle strings, an optional action and a style
 * number, filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, and each
 * nullable nested object is preceded by an int that is 1 when present and 0 when null.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * 轮播媒体模块 返回值
 */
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlideShowMediaResponse> {
            override fun createFromParcel(parcel: Parcel): SlideShowMediaResponse {
                // Reads back in write order; the three strings are asserted non-null, so a slide
                // written with a null title, subtitle or price throws here.
                return SlideShowMediaResponse(
                        if (parcel.readInt() != 0) ModuleMediaResponse.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null,
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<SlideShowMediaResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media != null) {
            parcel.writeInt(1)
            media.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The JSON key subTitle2 lands in price, so the third string written is that value.
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(price)
        if (action != null) {
            parcel.writeInt(1)
            action.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(style)
    }
}
