package com.platform.usercenter.account.ams.ipc;

/**
 * Result codes of the account SDK. Negative codes are the SDK's own, grouped as in AcOpenResponseEnum
 * (-40xxx SDK state, -41xxx log-in, -42xxx auth, -43xxx refresh, -44xxx conversion, -45xxx
 * verification); positive ones are the server's.
 */
public enum ResponseEnum {
    SUCCESS(-200, "success"),
    CODE_NOT_SUPPORT(-40001, "not support"),
    ERROR_NOT_INIT(-40002, "sdk not init"),
    OPEN_WEBVIEW_ERROR(-40003, "open webView error"),
    RESPONSE_NULL(-40004, "Response is null"),
    RESPONSE_ERROR(-40005, "Response is null"),
    ERROR_GUEST_MODE(-40006, "guest mode, account is not available"),
    REMOTE_DATA_NULL(-40007, "remote data is null"),
    REMOTE_SERVICE_DEAD(-40008, "remote service is dead"),
    GET_TOKEN_IN_MAIN_ERROR(-40009, "getAccountToken must not be called on the main thread"),
    ERROR_UNKNOWN_INNER_ERROR(-40010, "unknown inner error"),
    ERROR_JUMP_IN_BACKGROUND(-40011, "can not open a page while the app is in background"),
    ERROR_REQUEST_TIMEOUT(-40012, "request timeout"),
    DEVICE_NETWORK_NO_AVAILABLE(-40013, "network is not available"),
    NETWORK_DATA_NULL(-40014, "network data is null"),
    NETWORK_UNKNOWN_ERROR(-40015, "network unknown error"),
    PARSE_ID_ERROR(-40016, "parse id from id token error"),
    LOGIN_FAIL_ERROR(-41001, "login failed!"),
    NOT_LOGIN_ERROR(-41002, "not login!"),
    CODE_PARAMS_ERROR(-42001, "auth fail because bizToken is null"),
    OAUTH_FAIL_ERROR(-42002, "oauth silently failed!"),
    AUTH_NOT_SHOW_PAGE(-42003, "auth fail account expired,isShowPage false"),
    ERROR_NOT_AUTH(-42004, "app is not authorised"),
    OAUTH_VERSION_NOT_SUPPORT(-42005, "oauth is not supported by this version"),
    REFRESH_OLD_TOKEN_ERROR(-43002, "Refresh old token error: request ok ,getAcOpenAccountToken error"),
    CONVERT_ERROR(-44001, "convert error,account cache has be cleaned"),
    VERIFY_APP_VERSION_NOT_SUPPORT(-45001, "verify is not supported by the account app version"),
    VERIFY_NEED_UPGRADE_GUIDE(-45002, "verify needs an upgrade of the account app"),
    VERIFY_RESULT_CODE_FAILED(-45003, "verify failed"),
    COMPLETE_RESULT_CODE_FAILED(-45004, "verify complete failed"),
    TEENATE_APP_VERSION_NOT_SUPPORT(-45101, "teenage verify is not supported by the account app version"),
    TEENATE_VERIFY_NEED_UPGRADE_GUIDE(-45102, "teenage verify needs an upgrade of the account app"),
    TEENATE_VERIFY_RESULT_CODE_FAILED(-45103, "teenage verify failed"),
    NET_ACCOUNT_EXPIRED(4043, "account expired"),
    CODE_ACCESS_TOKEN_EXPIRED(4044, "access token expired"),
    CODE_ID_TOKEN_EXPIRED(4045, "id token expired");

    public final int code;
    public final String remark;

    ResponseEnum(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
