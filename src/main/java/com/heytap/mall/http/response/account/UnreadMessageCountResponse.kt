/*
 * Holds a Gson-parsed new message count that may be absent or null.
 */
package com.heytap.mall.http.response.account

import com.google.gson.annotations.SerializedName

data class UnreadMessageCountResponse(
        @SerializedName("newMessageCount")
        val newMessageCount: Int?
)
