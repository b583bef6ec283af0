/*
 * Holds the reward fields of a JSON response, which Gson fills through the serialized names, and
 * lets the object travel between Android components as a Parcelable. The private Parcel
 * constructor must read fields in the exact order writeToParcel writes them: grantStatus, orderId,
 * region, rewardItem, rewardType, rewardValue. CREATOR is what Android calls to rebuild an
 * instance, and it passes the parcel to that constructor.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 激活领取的奖励
 */
data class UserDeviceRewardResponse(
    @SerializedName("grantStatus")
    val grantStatus: Int? = 0,
    @SerializedName("orderId")
    val orderId: String? = "",
    @SerializedName("region")
    val region: String? = "",
    @SerializedName("rewardItem")
    val rewardItem: String? = "",
    @SerializedName("rewardType")
    val rewardType: Int? = 0,
    @SerializedName("rewardValue")
    val rewardValue: Int? = 0
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Reordering or adding a property here without the same change in the private constructor
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null value writes only the flag 0, so the reader skips the value; for example,
            // grantStatus 2 writes 1 and then 2, which takes two ints.
            if (grantStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(grantStatus)
            }
            // Strings need no flag here because writeString records null by itself.
            writeString(orderId)
            writeString(region)
            writeString(rewardItem)
            if (rewardType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardType)
            }
            if (rewardValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardValue)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDeviceRewardResponse> {
        override fun createFromParcel(parcel: Parcel): UserDeviceRewardResponse {
            return UserDeviceRewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserDeviceRewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
