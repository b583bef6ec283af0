/*
 * Holds a topic's image, name and link read from JSON through Gson names. It also flattens them
 * into a Parcel as three strings, so the object can be passed between Android components.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModuleTopicResponse(
    @SerializedName("topicImg")
    var topicImg: String,
    @SerializedName("topicName")
    var topicName: String,
    @SerializedName("topicUrl")
    var topicUrl: String,
) : Parcelable {
    /**
     * Writes the strings in constructor order, and createFromParcel reads them back in that same
     * order; reordering either side silently swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicImg)
        parcel.writeString(topicName)
        parcel.writeString(topicUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleTopicResponse> {
        override fun createFromParcel(parcel: Parcel): ModuleTopicResponse {
            // Each !! throws if the parcel yields a null string for that field.
            return ModuleTopicResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModuleTopicResponse?> {
            return arrayOfNulls(size)
        }
    }

}
