/*
 * Holds the title, hint, play and cancel texts of a cellular video prompt, filled by Gson from
 * snake_case keys.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

data class VideoNetwork(
    @SerializedName("cellular_cancel")
    var cellularCancel: String? = "",
    @SerializedName("cellular_hint")
    var cellularHint: String? = "",
    @SerializedName("cellular_play")
    var cellularPlay: String? = "",
    @SerializedName("cellular_title")
    var cellularTitle: String? = ""
)
