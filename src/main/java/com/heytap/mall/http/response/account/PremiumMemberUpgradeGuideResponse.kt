/*
 * Carries the price texts and upgrade button for a premium member upgrade prompt, filled by Gson
 * from JSON and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. The nullable upgradeBtn sits between the strings,
 * behind a 1 or 0 presence flag.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PremiumMemberUpgradeGuideResponse(
        @SerializedName("oriPriceText")
        val oriPriceText: String?,
        @SerializedName("salePriceText")
        val salePriceText: String?,
        @SerializedName("upgradeBtn")
        val upgradeBtn: ActionResponse?,
        @SerializedName("upgradeText")
        val upgradeText: String?
) : Parcelable {
    constructor(p: Parcel) : this(
            p.readString(),
            p.readString(),
            if (p.readInt() != 0) ActionResponse.CREATOR.createFromParcel(p) else null,
            p.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oriPriceText)
        dest.writeString(salePriceText)
        if (upgradeBtn != null) {
            dest.writeInt(1)
            upgradeBtn.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(upgradeText)
    }

    class Creator : Parcelable.Creator<PremiumMemberUpgradeGuideResponse> {
        override fun createFromParcel(p: Parcel) = PremiumMemberUpgradeGuideResponse(p)

        override fun newArray(size: Int) = arrayOfNulls<PremiumMemberUpgradeGuideResponse>(size)
    }

    companion object {
        /**
         * The static CREATOR field lets Android rebuild instances through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumMemberUpgradeGuideResponse> = Creator()
    }
}
