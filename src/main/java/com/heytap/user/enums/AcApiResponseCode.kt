/*
 * Lists account API result codes, each pairing a negative code with a message exposed as read-only
 * properties. Codes group by thousands: -40xxx for SDK and response errors, -41xxx for login and
 * logout, -42xxx for authorization, -43xxx for token refresh and -44xxx for conversion. SUCCESS is
 * -200.
 */
package com.heytap.user.enums

/**
 * @描述：AcApiResponse Code 各种情况枚举
 * */
enum class AcApiResponseCode(
    code: Int,         //响应码
    msg: String        //响应提示语
) {
    SUCCESS(-200, "success"),
    CANCEL(-2006, "cancel"),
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
    CONVERT_ERROR(-44001, "convert error,account cache has be cleaned");

    val msg: String        //响应提示语
    val code: Int         //响应码

    /**
     * The constructor parameters are plain parameters, not val properties, so init copies them
     * into the properties declared above.
     */
    init {
        this.code = code
        this.msg = msg
    }
}
