/*
 * Carries a title, content and an optional string map for an account dialog. writeToParcel writes
 * them in a fixed order: title, content, a 1 or 0 flag, and then, if the flag is set, the map size
 * followed by alternating key and value strings. createFromParcel reads the same sequence back
 * into an insertion-ordered map.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDialogInfoResponse(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("urls") val urls: Map<String, String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        if (urls != null) {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many pairs to read and can presize its
            // map. For example, two entries write 1, 2, k1, v1, k2, v2.
            parcel.writeInt(urls.size)
            urls.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<AccountDialogInfoResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AccountDialogInfoResponse {
            // title and content are declared non-null, so a null string read here throws instead
            // of building the object.
            val title = parcel.readString()!!
            val content = parcel.readString()!!
            val urls = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Entries are stored as read, null keys and values included
                LinkedHashMap<String?, String?>(size).also { map ->
                    repeat(size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                }
            } else null
            // The cast from the nullable-typed map is unchecked at runtime, which is why
            // createFromParcel carries the @Suppress annotation.
            return AccountDialogInfoResponse(title, content, urls as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<AccountDialogInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDialogInfoResponse> = Creator()
    }
}
