/*
 * Defines runtime exceptions that carry a server error code beside the message. The constructor is
 * private, so only the nested subclasses can extend Errors. toException produces four of the five
 * subclasses, never the no-toast one.
 */
package com.heytap.store.http.error

// 可根据项目实际情况添加
abstract class Errors private constructor(
    var errCode: String = "",
    var errMsg: String,
    errCause: Throwable? = null
) : RuntimeException(errMsg, errCause) {

    // 接口响应异常
    class OnePlusApiResponseException(
        errCode: String = "",
        errMsg: String,
        errCause: Throwable? = null
    ) : Errors(errCode, errMsg, errCause)

    // 未授权异常
    class OnePlusAuthorizationException(
        errCode: String = "",
        errMsg: String,
        errCause: Throwable? = null
    ) : Errors(errCode, errMsg, errCause)

    // accessToken 失效
    class OnePlusAccessTokenException(
        errCode: String = "",
        errMsg: String,
        errCause: Throwable? = null
    ) : Errors(errCode, errMsg, errCause)

    // App 版本异常
    class OnePlusAppVersionException(
        errCode: String = "",
        errMsg: String,
        errCause: Throwable? = null
    ) : Errors(errCode, errMsg, errCause)

    // 不显示 toast 的异常
    class OnePlusNotShowToastException(
        errCode: String = "",
        errMsg: String,
        errCause: Throwable? = null
    ) : Errors(errCode, errMsg, errCause)

    /**
     * Leaves out the cause. errCode and errMsg are vars, so a reassignment shows up here, while
     * message keeps the value given to the constructor.
     */
    override fun toString(): String =
        "Errors(errCode='$errCode', errMsg='$errMsg')"
}
