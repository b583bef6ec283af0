/*
 * Gson-mapped insurance record for a device, with getters that turn the raw warranty code and
 * expiry timestamp into a display label, a date string and a color resource. Each getter
 * recomputes its value on every read, and nothing is cached or shared between them.
 */
package com.heytap.mall.http.response.support

import com.google.gson.annotations.SerializedName
import com.heytap.mall.R
import com.heytap.mall.bean.InsuranceStatus
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.util.DateFormatter
import com.heytap.store.businessbase.font.OppoFont
import io.galvafen.resources.ResourceProvider

/**
 * Every field is a nullable type, so callers must handle null for any value the response leaves
 * out.
 */
data class InsuranceResponse(
    @SerializedName("buyAction")
    val buyAction: ActionResponse?,
    @SerializedName("expirationTime")
    val expirationTime: Long?,
    @SerializedName("insuranceName")
    val insuranceName: String?,
    @SerializedName("insuranceSku")
    val insuranceSku: String?,
    @SerializedName("isOwned")
    val isOwned: Boolean?,
    @SerializedName("warrantyStatus")
    val warrantyStatus: Int?
) {
    /**
     * Joins the localized label and the formatted expiry timestamp with no separator inserted
     * between them.
     */
    val expireFormattedDate: String
        get() = ResourceProvider.getString(R.string.label_expiry_date) + DateFormatter.formatter.format(
            expirationTime
        )

    /**
     * Matches the numeric code against the InsuranceStatus values. A null or unrecognized code
     * falls to the else branch and yields an empty label.
     */
    val statusDescription: String
        get() = when (warrantyStatus) {
            InsuranceStatus.UNDER_WARRANTY.value -> ResourceProvider.getString(R.string.label_device_warranty)
            InsuranceStatus.UNDER_USED.value -> ResourceProvider.getString(R.string.label_under_used_warranty)
            InsuranceStatus.OUT_OF_WARRANTY.value -> ResourceProvider.getString(R.string.label_out_of_warranty)
            else -> ""
        }

    val statusFontFamily: OppoFont
        get() = when (warrantyStatus) {
            InsuranceStatus.UNDER_WARRANTY.value -> OppoFont.SANS_TEXT_REGULAR_NORMAL
            else -> OppoFont.SANS_TEXT_REGULAR_NORMAL
        }

    /**
     * Returns a color resource id rather than a resolved color, so callers resolve it themselves.
     * A null or unknown code gets the same color as under-warranty.
     */
    val statusTextColor: Int
        get() = when (warrantyStatus) {
            InsuranceStatus.UNDER_WARRANTY.value -> R.color.red_dc3f18
            InsuranceStatus.UNDER_USED.value -> R.color.red_f0651d
            InsuranceStatus.OUT_OF_WARRANTY.value -> R.color.black_393C45
            else -> R.color.red_dc3f18
        }
}
