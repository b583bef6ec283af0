/*
 * Groups network failures into a sealed hierarchy of RuntimeExceptions, each carrying an integer
 * code. Because Errors is sealed, a when over its subclasses can be exhaustive. Catching
 * ApiResponseException also catches AuthorizationException.
 */
package io.http2.error

/**
 * Only code becomes a property, while msg and throwable reach callers as message and cause.
 * Defaults are -1, an empty string and null.
 */
sealed class Errors constructor(
  val code: Int = -1,
  msg: String = "",
  throwable: Throwable? = null
) : RuntimeException(msg, throwable) {

  //网络连接失败
  class ConnectFailedException(
    code: Int = -1,
    msg: String = "",
    throwable: Throwable? = null
  ) : Errors(code, msg, throwable)

  //服务端错误
  class ServerResponseException(code: Int = -1, msg: String = "", throwable: Throwable? = null) :
    Errors(code, msg, throwable)

  //客户端错误
  class ClientRequestException(code: Int = -1, msg: String = "", throwable: Throwable? = null) :
    Errors(code, msg, throwable)

  //接口返回错误
  open class ApiResponseException(code: Int = -1, msg: String = "", throwable: Throwable? = null) :
    Errors(code, msg, throwable)

  //鉴权错误
  class AuthorizationException(code: Int = -1, msg: String = "", throwable: Throwable? = null) :
    ApiResponseException(code, msg, throwable)

}
