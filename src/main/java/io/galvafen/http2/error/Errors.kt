/*
 * A sealed family of unchecked exceptions for HTTP failures, each carrying a numeric code (default
 * -1) plus a message and cause passed to RuntimeException. AuthorizationException extends
 * ApiResponseException, so a catch or `is` check on ApiResponseException also matches it; in a
 * `when`, test AuthorizationException first or its branch is never reached.
 */
package io.galvafen.http2.error

/**
 * Only the classes nested here can extend it directly, so a `when` over Errors can be exhaustive.
 */
sealed class Errors(
    val code: Int = -1,
    msg: String = "",
    throwable: Throwable? = null
) : RuntimeException(
    msg,
    throwable
) {

    /**
     * 链接异常
     */
    class ConnectFailedException(
        code: Int = -1,
        msg: String = "",
        throwable: Throwable? = null
    ) : Errors(
        code,
        msg,
        throwable
    )

    /**
     * 服务端异常
     */
    class ServerResponseException(
        code: Int = -1,
        msg: String = "",
        throwable: Throwable? = null
    ) : Errors(
        code,
        msg,
        throwable
    )

    /**
     * 客户请求端异常
     */
    class ClientRequestException(
        code: Int = -1,
        msg: String = "",
        throwable: Throwable? = null
    ) : Errors(
        code,
        msg,
        throwable
    )

    /**
     * API 异常
     */
    open class ApiResponseException(
        code: Int = -1,
        msg: String = "",
        throwable: Throwable? = null
    ) : Errors(
        code,
        msg,
        throwable
    )

    /**
     * 认证异常
     */
    class AuthorizationException(
        code: Int = -1,
        msg: String = "",
        throwable: Throwable? = null
    ) : ApiResponseException(
        code,
        msg,
        throwable
    )
}
