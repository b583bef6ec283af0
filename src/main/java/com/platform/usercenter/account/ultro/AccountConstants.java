/*
 * Shared keys and codes for account operations: two extra-key strings, success and failure request
 * codes, and message ids for the register and login operations.
 */
package com.platform.usercenter.account.ultro;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface AccountConstants {
    String EXTRA_KEY_PARSE_PARAMS = "EXTRA_KEY_PARSE_PARAMS";
    String EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER = "EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER";

    int REQ_SUCCESS = 30001001;
    int REQ_FAILED = 30001002;

    /**
     * 帐号注册消息
     */
    int MSG_WHAT_UC_OPERATE_REGITSER = 30001000;

    /**
     * 帐号登陆消息
     */
    int MSG_WHAT_UC_OPERATE_LOGIN = 40001000;
}
