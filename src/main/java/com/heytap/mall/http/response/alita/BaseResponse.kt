/*
 * Base for responses that may carry an error code and a description under the Gson keys error and
 * error_description. Both default to empty strings.
 */
package com.heytap.mall.http.response.alita

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("error")
    var error: String = ""
    @SerializedName("error_description")
    var errorDescription: String = ""

    override fun toString(): String {
        return "BaseResponse(error='$error', errorDescription='$errorDescription')"
    }

}
