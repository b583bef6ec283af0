/*
 * Describes an app version sent to the client. It covers the version's name and code, the update
 * advice and whether the update is required, and the URLs to fetch it from.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * All fields except versionCode and isSkip are nullable, and versionCode defaults to 1. isSkip has
 * no SerializedName, so it maps by its own name, and it is the only var.
 */
data class VersionResponse(
    @SerializedName(value = "adviseLevel")
    val adviseLevel:Int?,
    @SerializedName(value = "appName")
    val appName:String?,
    @SerializedName(value = "description")
    val description:String?,
    @SerializedName(value = "mustUpdate")
    val mustUpdate:Boolean?,
    @SerializedName(value = "packageName")
    val packageName:String?,
    @SerializedName(value = "updateTime")
    val updateTime:Long?,
    @SerializedName(value = "versionCode")
    val versionCode:Int = 1,
    @SerializedName(value = "versionName")
    val versionName:String?,
    @SerializedName(value = "appUrl")
    val appUrl:String?,
    @SerializedName(value = "downloadUrl")
    val downloadUrl:String?,

    var isSkip:Boolean
)
