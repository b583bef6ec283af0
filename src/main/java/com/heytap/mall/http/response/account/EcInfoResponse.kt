/*
 * Carries an account's member info, filled by Gson from the JSON keys named in each
 * SerializedName, and lets it be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. The nullable expire
 * and action are each preceded by an int flag: 1 when present, 0 when null. The Creator, published
 * as the static CREATOR field, rebuilds instances through that constructor.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.enums.MemberLevel

data class EcInfoResponse(
        @SerializedName("title")
        val title: String?,
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("point")
        val point: Int = 0,
        @SerializedName("nextLevelPoint")
        val nextLevelPoint: Int = 0,
        @SerializedName("expire")
        val expire: Long?,
        @SerializedName("action")
        val action: ActionResponse?
) : Parcelable {
    constructor(p: Parcel) : this(
            p.readString(),
            p.readInt(),
            p.readString(),
            p.readInt(),
            p.readInt(),
            if (p.readInt() != 0) p.readLong() else null,
            if (p.readInt() != 0) ActionResponse.CREATOR.createFromParcel(p) else null)

    /**
     * True at the senior value or any higher level, for example level 5 when the senior value is
     * 3.
     */
    fun isSeniorLevel(): Boolean {
        return level >= MemberLevel.SENIOR_LEVEL.value
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(level)
        dest.writeString(summary)
        dest.writeInt(point)
        dest.writeInt(nextLevelPoint)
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

    class Creator : Parcelable.Creator<EcInfoResponse> {
        override fun createFromParcel(p: Parcel) = EcInfoResponse(p)

        override fun newArray(size: Int) = arrayOfNulls<EcInfoResponse>(size)
    }

    companion object {
        /**
         * Android looks up Parcelable creators through a static field named CREATOR, which
         * JvmField exposes without a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EcInfoResponse> = Creator()
    }
}
