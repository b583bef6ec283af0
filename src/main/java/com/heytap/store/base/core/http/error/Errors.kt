/*
 * Sealed hierarchy of RuntimeException types that carry a server error code and message. Only the
 * subclass marks the kind of failure, since none adds fields or behaviour. errCode and errMsg are
 * mutable vars, but the message handed to RuntimeException is fixed at construction.
 */
package com.heytap.store.base.core.http.error

/**
 * api错误返回业务异常处理
 */
sealed class Errors(
    var errCode: String = "",
    var errMsg: String,
    throwable: Throwable? = null,
) : RuntimeException(errMsg, throwable) {

    /**
     * Prints only the code and message, without the cause or stack trace. A later change to errMsg
     * shows here but not in getMessage.
     */
    override fun toString(): String {
        return "Errors(errCode='$errCode', errMsg='$errMsg')"
    }

    /**
     * api接口返回的异常
     */
    class OnePlusApiResponseException(
        errCode: String = "",
        errMsg: String,
        throwable: Throwable? = null,
    ) : Errors(errCode, errMsg, throwable)

    /**
     * 授权异常
     */
    class OnePlusAuthorizationException(
        errCode: String = "",
        errMsg: String,
        throwable: Throwable? = null,
    ) : Errors(errCode, errMsg, throwable)

    /**
     * AccessToken失效
     */
    class OnePlusAccessTokenException(
        errCode: String = "",
        errMsg: String,
        throwable: Throwable? = null,
    ) : Errors(errCode, errMsg, throwable)

    /**
     * 服务有更新
     */
    class OnePlusAppVersionException(
        errCode: String = "",
        errMsg: String,
        throwable: Throwable? = null,
    ) : Errors(errCode, errMsg, throwable)

    /**
     * 不显示Toast
     */
    class OnePlusNotShowToastException(
        errCode: String = "",
        errMsg: String,
        throwable: Throwable? = null,
    ) : Errors(errCode, errMsg, throwable)

}
