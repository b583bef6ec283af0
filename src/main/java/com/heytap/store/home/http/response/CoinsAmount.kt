/*
 * Gson-read, parcelable coins data holding a deduction ratio and reward coins as strings.
 */
package com.heytap.store.home.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * rewardCoins is filled from the JSON key action, not rewardCoins.
 */
@Parcelize
data class CoinsAmount(
        @SerializedName("deductRatio")
        val deductRatio: String?,
        @SerializedName("action")
        val rewardCoins: String?
) :Parcelable
