/*
 * Defines the sealed family of exceptions raised for server API errors; the five subclasses differ
 * only by type, so handlers can pick a reaction with a when over the subclass while reading
 * errCode and errMsg.
 */
package com.heytap.mall.http.error

/**
 * Holds the error code and error message of a server api error.
 */
sealed class Errors(
    var errCode: String = "",
    var errMsg: String,
    throwable: Throwable? = null
) : RuntimeException(errMsg, throwable) {

    /**
     * errMsg is handed to RuntimeException at construction, so reassigning the var later changes
     * this string but not message; the cause is left out here.
     */
    override fun toString(): String {
        return "Errors(errCode='$errCode', errMsg='$errMsg')"
    }

    /**
     * 普通错误
     */
    class OnePlusApiResponseException(errCode: String = "", errMsg: String, throwable: Throwable? = null) :
        Errors(errCode, errMsg, throwable)

    /**
     * 授权异常
     */
    class OnePlusAuthorizationException(errCode: String = "", errMsg: String, throwable: Throwable? = null) :
        Errors(errCode, errMsg, throwable)

    /**
     * AccessToken 异常
     */
    class OnePlusAccessTokenException(errCode: String = "", errMsg: String, throwable: Throwable? = null) :
        Errors(errCode, errMsg, throwable)

    /**
     * 版本异常
     */
    class OnePlusAppVersionException(errCode: String = "", errMsg: String, throwable: Throwable? = null) :
        Errors(errCode, errMsg, throwable)

    /**
     * 不显示 toast 的错误
     */
    class OnePlusNotShowToastException(errCode: String = "", errMsg: String, throwable: Throwable? = null) :
        Errors(errCode, errMsg, throwable)
}
