/*
 * Gson model holding one package name under the JSON key packageName.
 */
package com.heytap.store.impl.entity

import com.google.gson.annotations.SerializedName

data class AppInfoEntity(
    @SerializedName("packageName")
    val packageName: String
)
