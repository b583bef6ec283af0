/*
 * Holds one user message as Gson maps it from the keys in its SerializedName annotations, and can
 * be passed through an Android Parcel. writeToParcel and the CREATOR companion share one fixed
 * field order. Each nullable image, status, style, createTime and configResponse value is preceded
 * by an int flag, 1 if present and 0 if null. Strings are written directly, and action goes
 * through writeParcelable.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class MessageResponse(
    @SerializedName("action")
    val action: ActionResponse? = null,

    //消息内容
    @SerializedName("content")
    val content: String? = "",

    @SerializedName("image")
    val image: Image? = null,

    //消息id
    @SerializedName("messageId")
    val messageId: String? = "",

    @SerializedName("status")
    var status: Int? = 0,

    //消息标题
    @SerializedName("moduleTitle")
    var moduleTitle: String? = "",

    //展示模式
    @SerializedName("style")
    var style: Int? = -1,

    //消息时间
    @SerializedName("createTime")
    val createTime: Long? = 0,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("img")
    val img: String? = "",

    @SerializedName("commonConfigResponse")
    var configResponse: CommonConfigResponse? = null
) : Parcelable {
    /**
     * createFromParcel must read fields in exactly the order writeToParcel writes them, so
     * changing or adding a field means editing both in step.
     */
    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            // Each readInt() compared with 0 consumes a presence flag before the value it guards.
            // For example, a null status writes only 0, so the next read takes moduleTitle's
            // string.
            return MessageResponse(
                parcel.readParcelable(MessageResponse::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CommonConfigResponse.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class with its data, which is why the creator reads
        // it back with readParcelable and a class loader.
        parcel.writeParcelable(action, flags)
        parcel.writeString(content)
        // Image has no wrapper here: its own fields follow the flag directly, matching
        // Image.CREATOR.createFromParcel in the creator.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(messageId)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(moduleTitle)
        style?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(title)
        parcel.writeString(img)
        // configResponse is the last record, so fields appended to the class must go after it on
        // both sides.
        configResponse?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    /**
     * The style field defaults to -1, which matches neither constant.
     */
    enum class MessageStyle(val value: Int) {
        DEFAULT(0),
        IMAGE_TEXT(1)
    }

}
