/*
 * Gson-mapped login reply from the account SDK: result code, message, auth token and username.
 */
package com.heytap.store.entity

import com.google.gson.annotations.SerializedName

data class AccountSdkLoginEntity(
    @SerializedName("result")
    val result: Int,
    @SerializedName("resultMsg")
    val resultMsg: String,
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("username")
    val username: String
)
