/*
 * Gson-mapped warranty period whose getters compare the end timestamp with the current clock to
 * choose a label and a color, and format the end date for display.
 */
package com.heytap.mall.http.response.support

import com.google.gson.annotations.SerializedName
import com.heytap.mall.R
import com.heytap.mall.util.DateFormatter
import io.galvafen.resources.ResourceProvider

data class WarrantyResponse(
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("startTime")
    val startTime: Long?
) {
    /**
     * Evaluated against System.currentTimeMillis on every read, so the result changes once the end
     * time passes. A null endTime counts as expired.
     */
    val status: String
        get() = if (null != endTime && endTime > System.currentTimeMillis()) {
            ResourceProvider.getString(R.string.label_device_warranty)
        } else {
            ResourceProvider.getString(R.string.badge_out_of_warranty)
        }

    /**
     * Uses the same test as status, so the label and color agree. An end time equal to the current
     * millisecond counts as expired.
     */
    val statusTextColor: Int
        get() = if (null != endTime && endTime > System.currentTimeMillis()) {
            R.color.red_dc3f18
        } else {
            R.color.black_393C45
        }

    val expireFormattedDate: String
        get() = ResourceProvider.getString(R.string.label_expiry_date) +
                DateFormatter.formatter.format(endTime)
}
