/*
 * Holds an account member payload that Gson fills from the JSON keys in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images of each other. Each nullable field is written
 * as an int presence flag (1 present, 0 null) followed by its body, while the two non-null
 * booleans are written as plain ints. isLogout has no SerializedName, so Gson maps it by its
 * property name.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.http.response.mall.account.AccountInfoResponse

data class AccountMemberResponse(
        @SerializedName("accountInfo")
        val accountInfo: AccountInfoResponse? = null,
        @SerializedName("ecInfo")
        val ecInfo: EcInfoResponse? = null,
        @SerializedName("rccPremiumInfo")
        val rccPremiumInfo: RccPremiumInfoResponse? = null,
        @SerializedName("hasDevice")
        val hasDevice: Boolean? = null,
        @SerializedName("deviceAction")
        val deviceAction: ActionResponse? = null,
        @SerializedName("rccUpgradeGuide")
        val rccUpgradeGuide: PremiumMemberUpgradeGuideResponse? = null,
        @SerializedName("premiumOpen")
        val premiumOpen: Boolean = false,
        val isLogout: Boolean = false
) : Parcelable {

    /**
     * Delegates to the premium info and yields false, not null, when rccPremiumInfo is absent.
     */
    fun isSeniorLevel(): Boolean {
        return rccPremiumInfo?.isSeniorLevel() ?: false
    }

    /**
     * Write order must match the read order in createFromParcel exactly; a field added or moved in
     * only one of them shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountInfo != null) {
            parcel.writeInt(1)
            // Nested objects write their bodies into the same parcel right after the flag, so
            // their own write and read code must also stay symmetric.
            accountInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (ecInfo != null) {
            parcel.writeInt(1)
            ecInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rccPremiumInfo != null) {
            parcel.writeInt(1)
            rccPremiumInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // hasDevice keeps three states: null writes just 0, true writes 1,1, false writes 1,0.
        if (hasDevice != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDevice) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (deviceAction != null) {
            parcel.writeInt(1)
            deviceAction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rccUpgradeGuide != null) {
            parcel.writeInt(1)
            rccUpgradeGuide.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // premiumOpen and isLogout cannot be null, so no presence flag precedes them.
        parcel.writeInt(if (premiumOpen) 1 else 0)
        parcel.writeInt(if (isLogout) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountMemberResponse> {
        override fun createFromParcel(parcel: Parcel): AccountMemberResponse {
            // Arguments are read in constructor order. Each readInt consumes the next flag, and a
            // nonzero flag makes the nested creator read its body from the current position.
            return AccountMemberResponse(
                    if (parcel.readInt() != 0) AccountInfoResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) EcInfoResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) RccPremiumInfoResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) PremiumMemberUpgradeGuideResponse.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Gives a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<AccountMemberResponse?> {
            return arrayOfNulls(size)
        }
    }
}
