/*
 * Carries premium membership info for an account, filled by Gson from the JSON keys in each
 * SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must list the same fields in the same order, or every later read shifts. The
 * nullable expire and action each get a 1 or 0 presence flag before their value. A static CREATOR
 * builds instances from a Parcel.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.enums.MemberLevel

data class RccPremiumInfoResponse(
        @SerializedName("title")
        val title: String?,
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("numberText")
        val numberText: String?,
        @SerializedName("priceText")
        val priceText: String?,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("expire")
        val expire: Long?,
        @SerializedName("action")
        val action: ActionResponse?
) : Parcelable {
    constructor(p: Parcel) : this(
            p.readString(),
            p.readInt(),
            p.readString(),
            p.readString(),
            p.readString(),
            if (p.readInt() != 0) p.readLong() else null,
            if (p.readInt() != 0) ActionResponse.CREATOR.createFromParcel(p) else null)

    /**
     * True at the senior value or above, so every higher level counts as senior.
     */
    fun isSeniorLevel(): Boolean {
        return level >= MemberLevel.SENIOR_LEVEL.value
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(level)
        dest.writeString(numberText)
        dest.writeString(priceText)
        dest.writeString(summary)
        // The flag is written even when expire is null, so the reader always finds an int here.
        if (expire != null) {
            dest.writeInt(1)
            dest.writeLong(expire)
        } else {
            dest.writeInt(0)
        }

        if (action != null) {
            dest.writeInt(1)
            action.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RccPremiumInfoResponse> {
        override fun createFromParcel(p: Parcel) = RccPremiumInfoResponse(p)

        override fun newArray(size: Int) = arrayOfNulls<RccPremiumInfoResponse>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RccPremiumInfoResponse> = Creator()
    }
}
