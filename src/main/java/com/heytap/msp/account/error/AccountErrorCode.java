package com.heytap.msp.account.error;

import com.heytap.msp.result.BaseErrorCode;

/**
 * Description: account errorCode
 */

public interface AccountErrorCode extends BaseErrorCode {

    /**
     * app disabled.
     */
    int CODE_APP_DISABLED = 20510;

    /**
     * get user info fail.
     */
    int ERROR_ACCOUNT_GET_USER_INFO_FAIL = 21005;

    /**
     * login fail.
     */
    int ERROR_ACCOUNT_LOGIN_FAIL = 21002;

    /**
     * cancel token refresh.
     */
    int ERROR_ACCOUNT_CANCEL_TOKEN_REFRESH = 21004;

    /**
     * net response is null.
     */
    int ERROR_ACCOUNT_RESPONSE_IS_NULL = 21007;

    /**
     * token is null.
     */
    int ERROR_ACCOUNT_TOKEN_IS_NULL = 21006;

    /**
     * net response incorrect.
     */
    int ERROR_ACCOUNT_RESPONSE_INCORRECT = 21001;

    /**
     * token refresh fail.
     */
    int ERROR_ACCOUNT_TOKEN_REFRESH_FAIL = 21003;
}
