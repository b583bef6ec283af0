/*
 * Holds environment strings and a switch hint that Gson fills from JSON, mapping each snake_case
 * key to a property.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * With all parameters defaulted there is a no-arg constructor, so absent keys stay empty strings,
 * while an explicit JSON null gives null.
 */
data class AccountEnv(
    @SerializedName("dev_env")
    var devEnv: String? = "",

    @SerializedName("pre_env")
    var preEnv: String? = "",

    @SerializedName("release_env")
    var releaseEnv: String? = "",

    @SerializedName("switch_env_hint")
    var switchEnvHint: String? = "",

    @SerializedName("test_1_env")
    var test1Env: String? = "",

    @SerializedName("test_3_env")
    var test3Env: String? = ""
)
