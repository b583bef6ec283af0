/*
 * Carries one app's package name, which Gson maps to the JSON key "packageName".
 */
package com.heytap.mall.entity

import com.google.gson.annotations.SerializedName

data class AppInfoEntity(
    @SerializedName("packageName")
    val packageName: String,
)
