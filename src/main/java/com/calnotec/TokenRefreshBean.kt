/*
 * Immutable holder for two tokens, a package signature and a device id, with hand-written equality
 * and hashing over all four fields, so two beans with the same values count as equal.
 */
package com.calnotec

class TokenRefreshBean constructor(
    val accessToken: String,
    val refreshToken: String,
    val pkgSign: String,
    val deviceId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenRefreshBean) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (pkgSign != other.pkgSign) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; Int overflow simply wraps,
        // and equal beans always hash alike.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + pkgSign.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RefreshTraceBean(accessToken=$accessToken, refreshToken=$refreshToken, pkgSign=$pkgSign, deviceId=$deviceId)"
    }


}
