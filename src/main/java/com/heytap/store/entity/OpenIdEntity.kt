/*
 * Gson-mapped holder for the guid, ouid and duid strings read from JSON keys of the same names.
 */
package com.heytap.store.entity

import com.google.gson.annotations.SerializedName

data class OpenIdEntity(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("ouid")
    val ouid: String,
    @SerializedName("duid")
    val duid: String
)
