/*
 * Gson-mapped holder for a guide's ctaText, text, imageUrl and showGapDay values; it is not
 * Parcelable.
 */
package com.heytap.store.home.http.response

import com.google.gson.annotations.SerializedName

class GuideConfig(
    @SerializedName("ctaText")
    var ctaText: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("showGapDay")
    var showGapDay:Int?)
