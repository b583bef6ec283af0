/*
 * Holds a Gson-mapped membership response and writes it to an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must match field by field and in order. The nullable
 * Boolean, Int and Map each get a presence flag (0 for null, 1 for present) before the value, and
 * the map follows as a size and then key/value pairs. CREATOR exposes the Creator under the name
 * the Parcelable mechanism looks up.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VipMemberShipInfoResponse(
    @SerializedName("isShow")
    val isShow: Boolean? = true,
    @SerializedName("memberLevel")
    val memberLevel: Int?,
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorMessage")
    val errorMessage: String? = "",
    @SerializedName("levelNames")
    val levelNames: Map<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isShow == null) {
            parcel.writeInt(0) // isShow is null
        } else {
            parcel.writeInt(1) // isShow is not null
            // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (isShow) 1 else 0)
        }

        if (memberLevel == null) {
            parcel.writeInt(0) // memberLevel is null
        } else {
            parcel.writeInt(1) // memberLevel is not null
            parcel.writeInt(memberLevel)
        }

        // writeString accepts null itself, so the two strings need no presence flag.
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)

        if (levelNames == null) {
            parcel.writeInt(0) // levelNames is null
        } else {
            parcel.writeInt(1) // levelNames is not null
            // The size goes first so the reader knows how many pairs to read; a two-entry map
            // writes 1, 2, then four strings.
            parcel.writeInt(levelNames.size) // Write the size of the map
            for ((key, value) in levelNames) {
                parcel.writeString(key) // Write the key
                parcel.writeString(value) // Write the value
            }
        }
    }

    class Creator : Parcelable.Creator<VipMemberShipInfoResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VipMemberShipInfoResponse {
            // Read isShow
            val isShow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Read memberLevel
            val memberLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            // Read errorCode and errorMessage
            val errorCode = parcel.readString()
            val errorMessage = parcel.readString()

            // Read levelNames
            val levelNames = if (parcel.readInt() == 0) {
                null // levelNames is null
            } else {
                val mapSize = parcel.readInt() // Read map size
                // LinkedHashMap keeps the pairs in the order they were written.
                val map = LinkedHashMap<String?, String?>(mapSize)
                repeat(mapSize) {
                    // The key is read before the value because the set call's arguments are
                    // evaluated left to right, matching the writer.
                    map[parcel.readString()] = parcel.readString() // Add to map
                }
                map as Map<String, String>
            }

            // Explicit nulls here override the constructor defaults, so a null isShow stays null
            // rather than becoming true.
            return VipMemberShipInfoResponse(
                isShow = isShow,
                memberLevel = memberLevel,
                errorCode = errorCode,
                errorMessage = errorMessage,
                levelNames = levelNames
            )
        }

        override fun newArray(size: Int): Array<VipMemberShipInfoResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipMemberShipInfoResponse> = Creator()
    }
}
