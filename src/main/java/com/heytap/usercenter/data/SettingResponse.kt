/*
 * Carries the receiveMessage setting as a nullable Int, which isOn() interprets.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

data class SettingResponse(
    @SerializedName(value = "receiveMessage")
    val receiveMessage:Int?)
