/*
 * Holds a home advantage module's media and main title, filled by Gson from JSON and passed
 * between Android components as a Parcelable. Writing and CREATOR keep one order: a 0/1 presence
 * flag, then media's own parcel data inline, then mainTitle.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeAdvantageResponse(
    @SerializedName(value = "media")
    val media: ModuleMediaResponse?,
    @SerializedName(value = "mainTitle")
    val mainTitle: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(mainTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeAdvantageResponse> {
        override fun createFromParcel(parcel: Parcel): HomeAdvantageResponse {
            val media: ModuleMediaResponse?
            if(parcel.readInt() == 0){
                media = null
            }else{
                media = ModuleMediaResponse.createFromParcel(parcel)
            }
            return HomeAdvantageResponse(media, parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeAdvantageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
