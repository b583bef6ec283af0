/*
 * Names server error codes, matched against a response's errCode string.
 */
package com.heytap.store.businessbase.http

enum class MallErrorCode(val code: String) {
    AUTH_ERROR_LOGIN("auth.user-not-login")
}
