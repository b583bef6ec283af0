/*
 * Gson model holding the URL of a module's media.
 */
package com.heytap.store.product.http.response

import com.google.gson.annotations.SerializedName

data class ModuleMediaResponse(
    @SerializedName("mediaUrl")
    val mediaUrl: String? = ""
)
