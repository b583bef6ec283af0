/*
 * Carries an app version record read with Gson; each annotated property takes the JSON key of the
 * same name, and most are nullable so that missing keys are left as null.
 */
package com.heytap.store.base.core.bean

import com.google.gson.annotations.SerializedName

/**
 * isSkip has no annotation and is a var, so it can be changed after parsing; versionCode defaults
 * to 0 only when the object is built from Kotlin code without it.
 */
data class VersionResponse(
    @SerializedName("adviseLevel")
    val adviseLevel: Int?,
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("mustUpdate")
    val mustUpdate: Boolean?,
    @SerializedName("packageName")
    val packageName: String?,
    @SerializedName("updateTime")
    val updateTime: Long?,
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("versionName")
    val versionName: String?,
    @SerializedName("appUrl")
    val appUrl: String?,
    @SerializedName("downloadUrl")
    val downloadUrl: String?,
    var isSkip: Boolean
)
