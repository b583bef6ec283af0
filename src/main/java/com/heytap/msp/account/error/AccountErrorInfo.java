package com.heytap.msp.account.error;

/**
 * Description: account error message.
 */
public interface AccountErrorInfo {

    /**
     * error account response is null.
     */
    String ERROR_ACCOUNT_RESPONSE_IS_NULL = "account response is NULL";

    /**
     * get userName success.
     */
    String ACCOUNT_GET_USERNAME = "get userName success";

    /**
     * get accountEntity success.
     */
    String ACCOUNT_GET_ACCOUNT_ENTITY = "get accountEntity success";

    /**
     * get accountName success.
     */
    String ACCOUNT_GET_ACCOUNT_NAME = "get accountName success";

    /**
     * account cancel token refresh.
     */
    String ACCOUNT_CANCEL_TOKEN_REFRESH = "account cancel token refresh";

    /**
     * account response incorrect.
     */
    String ACCOUNT_RESPONSE_INCORRECT = "account response incorrect";

    /**
     * account login fail.
     */
    String ACCOUNT_LOGIN_FAIL = "account login fail";

    /**
     * account logout success.
     */
    String ACCOUNT_LOGOUT_SUCCESS = "account logout success";

    /**
     * account isLogin success.
     */
    String ACCOUNT_IS_LOGIN_SUCCESS = "account isLogin success";

    /**
     * account request accountCountry success.
     */
    String ACCOUNT_REQ_ACCOUNT_COUNTRY = "request accountCountry success";

    /**
     * account isSupportAccountCountry success.
     */
    String ACCOUNT_IS_SUPPORT_ACCOUNT_COUNTRY_SUCCESS = "account isSupportAccountCountry success";

    /**
     * account token refresh success.
     */
    String ACCOUNT_TOKEN_REFRESH_SUCCESS = "account token refresh success";

    /**
     * account token refresh fail.
     */
    String ACCOUNT_TOKEN_REFRESH_FAIL = "account token refresh fail";

    /**
     * account token is null.
     */
    String ACCOUNT_TOKEN_IS_NULL = "account token is null";

    /**
     * account get user info fail.
     */
    String ACCOUNT_GET_USER_INFO_FAIL = "account get userInfo fail";

    /**
     * account get user info success.
     */
    String ACCOUNT_GET_USER_INFO_SUCCESS = "account get user info success";

    /**
     * account get token success.
     */
    String ACCOUNT_GET_TOKEN_SUCCESS = "account get token success";

    /**
     * account login success.
     */
    String ACCOUNT_LOGIN_SUCCESS = "account login success";

    /**
     * account no login.
     */
    String ACCOUNT_NO_LOGIN = "login no exists";

    /**
     * result info SUCCESS.
     */
    String SUCCESS = "success";

    /**
     * app disabled.
     */
    String MSG_APP_DISABLED = "application disabled";
}
