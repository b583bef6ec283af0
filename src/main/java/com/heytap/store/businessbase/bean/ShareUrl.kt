/*
 * Gson-mapped share link and its share type, both nullable, without Parcelable support.
 */
package com.heytap.store.businessbase.bean

import com.google.gson.annotations.SerializedName

data class ShareUrl(
    @SerializedName("url")
    var url: String?,
    @SerializedName("shareType")
    var shareType: String?
)
