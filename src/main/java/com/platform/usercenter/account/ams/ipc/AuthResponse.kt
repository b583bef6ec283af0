package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

/**
 * An app's cached authorisation: its tokens with their expiry and early-refresh times, the package
 * signature, device id and host it was issued for; id, brand, country and idc come from the id token.
 */
@Keep
class AuthResponse(
    val idToken: String?,
    val accessToken: String,
    val refreshToken: String,
    val pkgSign: String,
    val deviceId: String,
    val host: String,
    val accessTokenExp: Long,
    val refreshTokenExp: Long,
    val accessTokenRfAdv: Long,
    val refreshTokenRfAdv: Long
) {
    var id: String? = null
    var brand: String? = null
    var country: String? = null
    var idc: String? = null
}
