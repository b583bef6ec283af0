/*
 * Describes one day of a sign-in calendar as returned in JSON (award count, image, name,
 * description and type, day number, and flags for today and signed) and copies it through a
 * Parcel. Nullable Ints and Booleans each get a presence marker before their value, while strings
 * are written directly. CREATOR must read fields in the exact order writeToParcel writes them, or
 * every later field shifts.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignDailyResponse(
    @SerializedName("awardTotal") val awardTotal: Int? = 0,
    @SerializedName("awardImage") val awardImage: String? = "",
    @SerializedName("today") val today: Boolean? = false,
    @SerializedName("sign") val sign: Boolean? = false,
    @SerializedName("dayNum") val dayNum: Int? = 0,
    @SerializedName("awardName") val awardName: String? = "",
    @SerializedName("awardDesc") val awardDesc: String? = "",
    @SerializedName("awardType") val awardType: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (awardTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awardTotal)
        }
        parcel.writeString(awardImage)
        // Booleans become two ints: true gives 1,1, false gives 1,0 and null gives a lone 0, which
        // keeps null distinct from false.
        if (today == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (today == true) 1 else 0)
        }
        if (sign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sign == true) 1 else 0)
        }

        if (dayNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayNum)
        }

        // Strings go straight to writeString, which handles null itself, so they need no marker.
        parcel.writeString(awardName)
        parcel.writeString(awardDesc)
        parcel.writeString(awardType)
    }

    companion object CREATOR : Parcelable.Creator<SignDailyResponse> {
        override fun createFromParcel(parcel: Parcel): SignDailyResponse {
            // Mirrors the writer. For awardTotal=5, today=true and sign=null, the parcel starts
            // 1,5,image,1,1,0, and the reader turns that back into 5, true and null before reading
            // the marker for dayNum.
            return SignDailyResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignDailyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
