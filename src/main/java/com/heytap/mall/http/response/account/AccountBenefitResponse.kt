/*
 * Holds three optional benefit groups, filled from JSON by Gson, and copies them to and from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must stay in lockstep. Each field is
 * preceded by a 1 or 0 presence flag, and the two lists also by their size. Each element is handed
 * to BenefitGroupResponse's own parcel code.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key ecBenefits fills rccBenefits, while the other two properties use their own names as
 * keys.
 */
data class AccountBenefitResponse(
    @SerializedName("ecBenefits") val rccBenefits: List<BenefitGroupResponse>?,
    @SerializedName("rccPremiumBenefits") val rccPremiumBenefits: BenefitGroupResponse?,
    @SerializedName("rccPremiumPlans") val rccPremiumPlans: List<BenefitGroupResponse>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so the
        // two cases stay distinct after reading back.
        if (rccBenefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(rccBenefits.size)
            // Elements follow the size with no per-element flag, and createFromParcel reads back
            // exactly size of them.
            rccBenefits.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (rccPremiumBenefits != null) {
            parcel.writeInt(1)
            rccPremiumBenefits.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rccPremiumPlans != null) {
            parcel.writeInt(1)
            parcel.writeInt(rccPremiumPlans.size)
            rccPremiumPlans.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<AccountBenefitResponse> {
        override fun createFromParcel(parcel: Parcel): AccountBenefitResponse {
            // Reads mirror writeToParcel's order exactly. For example, flag 1 then size 2 means
            // two BenefitGroupResponse records come before rccPremiumBenefits' flag.
            val rccBenefits = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<BenefitGroupResponse>(size).also { list ->
                    repeat(size) {
                        list.add(BenefitGroupResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
            val rccPremiumBenefits = if (parcel.readInt() != 0) {
                BenefitGroupResponse.CREATOR.createFromParcel(parcel)
            } else null
            val rccPremiumPlans = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<BenefitGroupResponse>(size).also { list ->
                    repeat(size) {
                        list.add(BenefitGroupResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
            return AccountBenefitResponse(rccBenefits, rccPremiumBenefits, rccPremiumPlans)
        }

        override fun newArray(size: Int): Array<AccountBenefitResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBenefitResponse> = Creator()
    }
}
