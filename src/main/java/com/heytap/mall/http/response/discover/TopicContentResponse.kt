/*
 * Holds one topic item read from JSON and writes it to a Parcel in declaration order: two ints,
 * four strings, one int, then the description string. createFromParcel reads back in the same
 * order to rebuild the object.
 */
package com.heytap.mall.http.response.discover

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicContentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("thumbsUpNum")
    val thumbsUpNum: Int,
    @SerializedName("topicBigPicUrl")
    val topicBigPicUrl: String,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("topic_name")
    val topicName: String,
    @SerializedName("topicSmallPicUrl")
    val topicSmallPicUrl: String,
    @SerializedName("viewNum")
    val viewNum: Int,
    @SerializedName("description")
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(thumbsUpNum)
        parcel.writeString(topicBigPicUrl)
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(topicSmallPicUrl)
        // viewNum is written after the four strings, not alongside the other ints. It must be read
        // at that same position.
        parcel.writeInt(viewNum)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicContentResponse> {
        override fun createFromParcel(parcel: Parcel): TopicContentResponse {
            // Each string field is non-null in Kotlin, so !! turns a null string in the parcel
            // into a NullPointerException. A null can get there if Gson left a field null and it
            // was then written.
            return TopicContentResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
