/*
 * Maps a server error-code string to one of the Errors subclasses, so authorization, expired-token
 * and app-version failures can be told apart from ordinary API errors. The constants hold the code
 * strings that errCode is compared against. toApiError returns the exception and leaves throwing
 * it to the caller.
 */
@file:JvmName("ErrorUtils")

package com.heytap.store.base.core.http.error

/**
 * 接口错误码：授权——无操作权限
 */
const val AUTH_ACCESS_TOKEN_ILLEGAL = "auth.access-token-illegal"

/**
 * 授权鉴权类异常——认证类型不支持
 */
const val AUTH_AUTH_TYPE_INVALID = "auth.auth-type-invalid"

/**
 * 授权鉴权类异常——client 未开通
 */
const val AUTH_CLIENT_NOT_EXIST = "auth.client-not-exist"

/**
 * 授权鉴权类异常——OAuth2 开放能力域的 scope 超出范围
 */
const val AUTH_INVALID_SCOPE = "auth.invalid-scope"

/**
 * 授权鉴权类异常——OAuth2 认证异常
 */
const val AUTH_RESPONSE_TYPE_MISSING = "auth.response-type-missing"

/**
 * 授权鉴权类异常——无该开放能力域权限
 */
const val AUTH_UNAUTHORIZED_CLIENT_API = "auth.unauthorized-client-api"

/**
 * 接口错误码：授权——AccessToken失效
 */
const val AUTH_UNAUTHORIZED_REQUEST = "auth.unauthorized-request"

/**
 * 无效的 HTTP 请求
 */
const val AUTH_UNKNOWN_ERROR = "auth.unknown-error"

/**
 * 授权鉴权类异常——clientType 不存在
 */
const val AUTH_USER_CLIENT_TYPE_MISSING = "auth.user-client-type-missing"

/**
 * 接口错误码：授权——UserToken不合法（操作设备不合法）
 */
const val AUTH_USER_TOKEN_ILLEGAL = "auth.user-token-illegal"

/**
 * 接口错误码：授权——UserToken不存在（操作设备不合法）
 */
const val AUTH_USER_TOKEN_MISSING = "auth.user-token-missing"

/**
 * 通用错误码——api接口出现异常
 */
const val SERVICE_AUTH_ERROR = "SERVICE_AUTH_ERROR"

/**
 * 接口错误码：服务器升级，返回apk更新协议url
 */
const val APK_MUST_UPDATE = "APK_MUST_UPDATE"

/**
 * 接口错误码：系统——服务器繁忙稍后再试
 */
const val SYS_SERVER_BUSY = "SYS_SERVER_BUSY"

/**
 * 全局通用错误码 - 接口版本升级（需更新到最新版本）
 */
const val SYS_APP_VERSION_UPDATE_FORCE = "SYS_APP_VERSION_UPDATE_FORCE"

/**
 * Matching is exact and case-sensitive. A code in any other spelling, or one not listed in a
 * branch, yields the generic API-response exception.
 */
fun toApiError(
    errCode: String = "",
    errMsg: String,
): RuntimeException {
    return when (errCode) {
        // Eight auth-related codes share the authorization exception. Codes defined above but not
        // listed in any branch end in the else branch, for example AUTH_INVALID_SCOPE,
        // AUTH_CLIENT_NOT_EXIST and SYS_SERVER_BUSY.
        AUTH_AUTH_TYPE_INVALID,
        AUTH_USER_TOKEN_MISSING,
        AUTH_USER_TOKEN_ILLEGAL,
        AUTH_ACCESS_TOKEN_ILLEGAL,
        AUTH_UNKNOWN_ERROR,
        SERVICE_AUTH_ERROR,
        AUTH_RESPONSE_TYPE_MISSING,
        AUTH_UNAUTHORIZED_CLIENT_API,
        -> Errors.OnePlusAuthorizationException(errCode, errMsg)

        // Only the expired-access-token code gets this type, so a catch on it sees no other auth
        // code.
        AUTH_UNAUTHORIZED_REQUEST -> Errors.OnePlusAccessTokenException(errCode, errMsg)

        // For example, "APK_MUST_UPDATE" gives the app-version exception, while
        // "SYS_APP_VERSION_UPDATE_FORCE" matches no branch and gives the generic exception.
        APK_MUST_UPDATE -> Errors.OnePlusAppVersionException(errCode, errMsg)
        else -> Errors.OnePlusApiResponseException(errCode, errMsg)
    }
}
