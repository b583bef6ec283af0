/*
 * Carries one splash-screen entry parsed by Gson from the @SerializedName keys, plus two
 * local-only fields, videoPath and isRead, that have no JSON key and default to an empty string
 * and false. It implements Parcelable so it can be passed through a Bundle or Intent.
 * writeToParcel and the private Parcel constructor must keep the same field order for a round trip
 * to rebuild the same object.
 */
package com.heytap.store.http.response.splash

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * 类描述：闪屏数据
 */
data class SplashInfoResponse(
    @SerializedName("action")
    var action: ActionResponse?,
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("mediaUrl")
    var mediaUrl: String,
    @SerializedName("previewTime")
    var previewTime : Int,
    @SerializedName("storeViewCode")
    val storeViewCode: String,
    var videoPath: String = "",
    var isRead: Boolean = false,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them: action, mediaType, mediaUrl,
     * previewTime, storeViewCode, videoPath, isRead. Any change to one side must be made to the
     * other.
     */
    private constructor(source: android.os.Parcel) : this(
        source.readParcelable(SplashInfoResponse::class.java.classLoader),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    /**
     * isRead is written as an Int, with 1 for true and 0 for false, because the constructor
     * decodes it with != 0.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeParcelable(action, flags)
        writeString(mediaType)
        writeString(mediaUrl)
        writeInt(previewTime)
        writeString(storeViewCode)
        writeString(videoPath)
        writeInt((if (isRead) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<SplashInfoResponse> =
            object : android.os.Parcelable.Creator<SplashInfoResponse> {
                override fun createFromParcel(source: android.os.Parcel): SplashInfoResponse =
                    SplashInfoResponse(source)

                override fun newArray(size: Int): Array<SplashInfoResponse?> = arrayOfNulls(size)
            }
    }
}
