/*
 * Holds the error and error_description values that Gson maps from a response body; each defaults
 * to an empty string.
 */
package com.heytap.store.http.response.alita

import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @SerializedName("error")
    var error:String=""
    @SerializedName("error_description")
    var errorDescription:String=""

    override fun toString(): String {
        return "BaseResponse(error='$error', errorDescription='$errorDescription')"

    }
}
