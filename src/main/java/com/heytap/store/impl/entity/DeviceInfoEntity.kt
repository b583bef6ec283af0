/*
 * Gson model of app version, device identifiers and OS version. Every field is nullable, so
 * missing JSON keys leave nulls. Version code and system version are integers, the rest strings.
 */
package com.heytap.store.impl.entity

import com.google.gson.annotations.SerializedName

data class DeviceInfoEntity(
    @SerializedName("app_version_name")
    val appVersionName: String?,
    @SerializedName("app_version_code")
    val appVersionCode: Int?,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("systemVersion")
    val systemVersion: Int?,
    @SerializedName("deviceString")
    val deviceString: String?
)
