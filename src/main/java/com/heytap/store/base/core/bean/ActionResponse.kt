/*
 * Holds an action entry that Gson fills through the SerializedName keys and that is passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * twelve fields in the same order, with the same int flags before params and checkLogin. Changing
 * one side without the other shifts every later read. CREATOR exposes the Creator as the static
 * field the platform looks up.
 */
package com.heytap.store.base.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class ActionResponse(
    @SerializedName("fontColor")
    var fontColor: String? = null,

    @SerializedName("type")
    val type: String?,

    @SerializedName("uri")
    var uri: String?,

    @SerializedName("uriDesc")
    var uriDesc: String?,

    @SerializedName("params")
    val params: Map<String, String>? = null,

    @SerializedName("img")
    val img: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("summeryText")
    val summeryText: String? = null,

    @SerializedName("eventKey")
    val eventKey: String? = null,

    @SerializedName("checkLogin")
    var checkLogin: Boolean? = false,

    /**
     *背景颜色
     */
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("productCode")
    var productCode: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are zero.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontColor)
        parcel.writeString(type)
        parcel.writeString(uri)
        parcel.writeString(uriDesc)
        // A leading 0 marks a null map. A 1 is followed by the size and then each key and value,
        // so a null map comes back as null rather than empty.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (entry in params.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        parcel.writeString(img)
        parcel.writeString(text)
        parcel.writeString(summeryText)
        parcel.writeString(eventKey)
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. For
        // example, false writes 1 then 0 and is read back as false.
        if (checkLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkLogin == true) 1 else 0)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(productCode)
    }

    class Creator : Parcelable.Creator<ActionResponse> {
        override fun createFromParcel(parcel: Parcel): ActionResponse {
            val fontColor = parcel.readString()
            val type = parcel.readString()
            val uri = parcel.readString()
            val uriDesc = parcel.readString()
            val hasParams = parcel.readInt()
            val params: Map<String, String>?
            if (hasParams == 0) {
                params = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in their written order. Nullable types are used
                // because readString can return null, which makes the later cast to a non-null map
                // type unchecked.
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map.put(parcel.readString(), parcel.readString())
                }
                @Suppress("UNCHECKED_CAST")
                params = map as Map<String, String>
            }
            val img = parcel.readString()
            val text = parcel.readString()
            val summeryText = parcel.readString()
            val eventKey = parcel.readString()
            // Any nonzero flag means a second int follows; only a 0 flag yields null.
            val checkLogin = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val backgroundColor = parcel.readString()
            val productCode = parcel.readString()
            return ActionResponse(
                fontColor, type, uri, uriDesc, params, img, text, summeryText, eventKey,
                checkLogin, backgroundColor, productCode
            )
        }

        override fun newArray(size: Int): Array<ActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field on ActionResponse, which is where Parcelable
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionResponse> = Creator()
    }
}
