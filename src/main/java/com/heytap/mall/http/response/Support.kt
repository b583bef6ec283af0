/*
 * Holds one title string that Gson reads from the title key.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

data class Support(
    @SerializedName("title")
    var title: String? = ""
)
