/*
 * Maps a server error code to an Errors subclass that carries the same code and message.
 */
package com.heytap.store.http.error

/**
 * Matching is exact and case-sensitive: "auth.user-token-missing" yields the authorization type,
 * and any code not listed falls to the generic API-response type.
 */
fun toException(errCode: String, errMsg: String): RuntimeException =
    when (errCode) {
        "auth.auth-type-invalid", "auth.unknown-error", "auth.response-type-missing", "auth.user-token-missing",
        "auth.user-token-illegal", "auth.access-token-illegal", "auth.unauthorized-client-api",
        "SERVICE_AUTH_ERROR" ->
            Errors.OnePlusAuthorizationException(errCode, errMsg)
        "auth.unauthorized-request" -> Errors.OnePlusAccessTokenException(
            errCode, errMsg
        )
        "APK_MUST_UPDATE" -> Errors.OnePlusAppVersionException(
            errCode, errMsg
        )
        else -> Errors.OnePlusApiResponseException(errCode, errMsg)
    }
