/*
 * Holds two error texts that Gson reads from the network_error and service_error keys.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

data class Network(
    @SerializedName("network_error")
    var networkError: String? = "",
    @SerializedName("service_error")
    var serviceError: String? = ""
)
