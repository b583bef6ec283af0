/*
 * Holds one version entry, made of host and own version codes and two URLs, as read by Gson. It
 * writes the entry to a Parcel and reads it back field by field, in the order
 * VersionConfigResponse relies on when it nests these entries inside its lists.
 */
package com.heytap.store.businessbase.helper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VersionContentResponse(
    @SerializedName("hostVersionCode")
    var hostVersionCode: Int? = 0,
    @SerializedName("versionCode")
    var versionCode: Int? = 0,
    @SerializedName("baseUrl")
    val baseUrl: String? = "",
    @SerializedName("updateUrl")
    var updateUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Each nullable Int is written as a 0 marker, or as 1 followed by the value, so null survives
     * the round trip. For example, versionCode 5 writes 1 and then 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hostVersionCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hostVersionCode!!)
        }
        if (versionCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(versionCode!!)
        }
        out.writeString(baseUrl)
        out.writeString(updateUrl)
    }

    class VersionContentResponseCreator : Parcelable.Creator<VersionContentResponse> {
        /**
         * Must read in exactly the write order: the two flagged codes, then baseUrl, then
         * updateUrl.
         */
        override fun createFromParcel(parcel: Parcel): VersionContentResponse {
            val hostCodeReturn: Int?
            if (parcel.readInt() == 0) {
                hostCodeReturn = null
            } else {
                hostCodeReturn = parcel.readInt()
            }
            val versionReturn: Int?
            if (parcel.readInt() == 0) {
                versionReturn = null
            } else {
                versionReturn = parcel.readInt()
            }
            return VersionContentResponse(
                hostCodeReturn,
                versionReturn,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VersionContentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionContentResponse> = VersionContentResponseCreator()
    }
}
