package com.heytap.store.http.response

import com.google.gson.annotations.SerializedName

/** One translated string of the country's language: the app's original text and its translation. */
data class LocalResponse(
    @SerializedName("originString")
    val originString: String? = null,
    @SerializedName("translateString")
    val translateString: String? = null,
)
