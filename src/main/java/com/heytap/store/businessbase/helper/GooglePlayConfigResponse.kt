/*
 * Holds the update-prompt settings that Gson parses from the "updateVersionData" config, and lets
 * them travel in a Parcel. All fields are nullable. writeToParcel writes them in declaration
 * order, with each nullable number or flag preceded by an int marker: 0 for null, or 1 followed by
 * the value. CREATOR reads the same sequence back in the same order, so both sides must change
 * together. The version string is written directly because Parcel can carry a null string itself.
 */
package com.heytap.store.businessbase.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * upgradeRejectDelayTime is filled from the JSON key "upgradeDelayTime", not from a key of its own
 * name.
 */
data class GooglePlayConfigResponse(
    @SerializedName("latestVersionNumber") val latestVersionNumber: String? = "",
    @SerializedName("tipsShowDelayTime") var tipsShowDelayTime: Long? = 0,
    @SerializedName("upgradeDelayTime") var upgradeRejectDelayTime: Long? = 0,
    @SerializedName("upgradeIntervalDelayTime") var upgradeIntervalDelayTime: Long? = 0,
    @SerializedName("clientVersionStalenessDays") var clientVersionStalenessDays: Long? = 0,
    @SerializedName("support") var support: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latestVersionNumber)

        val tipsShowDelayTime = this.tipsShowDelayTime
        if (tipsShowDelayTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tipsShowDelayTime)
        }

        val upgradeRejectDelayTime = this.upgradeRejectDelayTime
        if (upgradeRejectDelayTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(upgradeRejectDelayTime)
        }

        val upgradeIntervalDelayTime = this.upgradeIntervalDelayTime
        if (upgradeIntervalDelayTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(upgradeIntervalDelayTime)
        }

        val clientVersionStalenessDays = this.clientVersionStalenessDays
        if (clientVersionStalenessDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(clientVersionStalenessDays)
        }

        val support = this.support
        if (support == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int after the presence marker, 1 for true and 0
            // for false.
            parcel.writeInt(if (support) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GooglePlayConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = GooglePlayConfigResponse(
                parcel.run {
                    readString()
                },
                parcel.run {
                    // Each block reads the marker int first and reads the Long that follows only
                    // when the marker is nonzero.
                    if (readInt() == 0) null else readLong()
                },
                parcel.run {
                    if (readInt() == 0) null else readLong()
                },
                parcel.run {
                    if (readInt() == 0) null else readLong()
                },
                parcel.run {
                    if (readInt() == 0) null else readLong()
                },
                parcel.run {
                    // After a nonzero marker, any nonzero int becomes true.
                    if (readInt() == 0) null else readInt() != 0
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<GooglePlayConfigResponse>(size)
    }
}
