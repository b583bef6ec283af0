/*
 * Holds a Gson-parsed setting whose receiveMessage value may be missing or null.
 */
package com.heytap.mall.http.response.account

import com.google.gson.annotations.SerializedName

data class SettingResponse(
        @SerializedName("receiveMessage")
        val receiveMessage: Int?
)
