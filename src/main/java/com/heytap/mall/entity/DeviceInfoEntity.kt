/*
 * Bundles app build and device details for Gson JSON; every field is nullable, so missing keys
 * stay null, and systemVersion is numeric.
 */
package com.heytap.mall.entity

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
)
