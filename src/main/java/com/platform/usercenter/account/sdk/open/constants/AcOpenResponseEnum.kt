/*
 * Defines the fixed result codes the open SDK reports, each a negative integer paired with a short
 * remark. The codes are grouped by thousands, going by their remarks: -40xxx for general SDK state
 * and responses, -41xxx for login, -42xxx for authorization, -43xxx for token refresh and -44xxx
 * for cache conversion.
 */
package com.platform.usercenter.account.sdk.open.constants

/**
 * code is the numeric value callers compare against, and remark is human-readable text for logs or
 * messages.
 */
enum class AcOpenResponseEnum(val code: Int, val remark: String) {

    CODE_NOT_SUPPORT(-40001, "not support"),
    ERROR_NOT_INIT(-40002, "sdk not init"),

    OPEN_WEBVIEW_ERROR(-40003, "open webView error"),

    RESPONSE_NULL(-40004, "Response is null"),
    RESPONSE_ERROR(-40005, "Response is null"),


    LOGIN_FAIL_ERROR(-41001, "login failed!"),
    NOT_LOGIN_ERROR(-41002, "not login!"),
    LOGOUT_ERROR(-41003, "logout error"),
    LOGIN_NULL_ERROR(-41004, "login fail,service data has null"),

    CODE_PARAMS_ERROR(-42001, "auth fail because bizToken is null"),
    OAUTH_FAIL_ERROR(-42002, "oauth silently failed!"),
    AUTH_FAIL_ACCOUNT_EXPIRED(-42003, "auth fail account expired,isShowPage false"),


    REFRESH_ID_TOKEN_ERROR(-43001, "Refresh token error: account token refresh error"),
    REFRESH_OLD_TOKEN_ERROR(-43002, "Refresh old token error: request ok ,getAcOpenAccountToken error"),

    CONVERT_ERROR(-44001, "convert error,account cache has be cleaned"),

}
