/*
 * Holds popup and privacy-policy fields parsed from JSON and carries them between components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order, because a Parcel
 * stores values by position only.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyPolicyModuleResponse (
    @SerializedName("popupId")
    var popupId: String? = "",
    @SerializedName("popupDesc")
    var popupDesc: String? = "",
    @SerializedName("privacyPolicyUpdateTime")
    var privacyPolicyUpdateTime: Long?,
    @SerializedName("privacyPolicyId")
    var privacyPolicyId: String? = "",
): Parcelable{

    /**
     * writeString handles null strings itself, so only the nullable Long needs the marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupId)
        parcel.writeString(popupDesc)
        // a leading 0/1 marks whether the update time follows
        val privacyPolicyUpdateTime = this.privacyPolicyUpdateTime
        if (privacyPolicyUpdateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(privacyPolicyUpdateTime)
        }
        parcel.writeString(privacyPolicyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicyModuleResponse> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyModuleResponse {
            // The arguments follow the write order. The empty-string defaults do not apply here,
            // so a string written as null comes back as null.
            return PrivacyPolicyModuleResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrivacyPolicyModuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
