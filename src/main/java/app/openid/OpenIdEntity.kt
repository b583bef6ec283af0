/*
 * Three string ids that Gson maps from JSON keys of the same name.
 */
package app.openid

import com.google.gson.annotations.SerializedName

data class OpenIdEntity(
    @SerializedName("guid")
    val guid: String,

    @SerializedName("ouid")
    val ouid: String,

    @SerializedName("duid")
    val duid: String
)
