package com.heytap.msp.result;

/**
 * Description: basic error code.
 */

public interface BaseErrorCode {
    /**
     * success.
     */
    int ERROR_SUCCESS = 0;
    /**
     * is downloading.
     */
    int CODE_DWONLOADING = 20509;
    /**
     * capacity auth is failure.
     */
    int ERROR_APP_CAPACITY_AUTH = 20001;
    /**
     * app no permission.
     */
    int ERROR_APP_NO_PERMISSION = 20002;
    /**
     * app no such module biz agent.
     */
    int ERROR_NO_SUCH_MODULE_BIZ_AGENT = 20003;
    /**
     * app need upgrade.
     */
    int ERROR_APP_NEED_UPGRADE = 20004;
    /**
     * module need upgrade.
     */
    int ERROR_MODULE_NEED_UPGRADE = 20005;
    /**
     * module silent mode need upgrade.
     */
    int ERROR_MODULE_SILENT_MODE_NEED_UPGRADE = 20006;
    /**
     * not use app.
     */
    int ERROR_NOT_USE_APP = 20501;

    /**
     * no such biz SDK agent.
     */
    int ERROR_NO_SUCH_SDK_BIZ_AGENT = 20502;

    /**
     * install success.
     */
    int ERROR_INSTALL_SUCCESS = 20503;

    /**
     * install fail.
     */
    int ERROR_INSTALL_FAIL = 20504;

    /**
     * install cancel.
     */
    int ERROR_INSTALL_CANCEL = 20505;

    /**
     * init fail.
     */
    int ERROR_INIT = 20506;

    /**
     * start core act fail.
     */
    int ERROR_START_CORE_ACT_FAIL = 20507;

    /**
     * intercept.
     */
    int ERROR_INTERCEPT = 20508;

    /**
     * can not bind service.
     */
    int ERROR_CAN_NOT_BIND_SERVICE = 10501;

    /**
     * remote exception caused by binder's death.
     */
    int ERROR_REMOTE_EXCEPTION = 10502;

    /**
     * intent transaction failure.
     */
    int INTENT_REMOTE_EXCEPTION = 10503;

    /**
     * app disabled.
     */
    int CODE_APP_DISABLED = 20510;

    /**
     * request instance mismatch.
     */
    int ERROR_REQUEST_INSTANCE_MISMATCH = 30001;

    /**
     * method not matched.
     */
    int ERROR_METHOD_NOT_MATCH = 30505;

    /**
     * method invalid request params.
     */
    int ERROR_METHOD_INVALID_PARAMS = 30506;

    /**
     * no network.
     */
    int ERROR_NO_NETWORK = 30504;

    /**
     * There is no appMinVersion for the request parameter.
     */
    int ERROR_NO_APP_MIN_CODE = 30501;

    /**
     * There is no moduleMinVersion for the request parameter.
     */
    int ERROR_NO_MODULE_MIN_CODE = 30502;

    /**
     * version invalid format for request parameter.
     */
    int ERROR_VERSION_FORMAT = 30503;

    /**
     * error unknown.
     */
    int ERROR_UNKNOWN = 30507;
}
