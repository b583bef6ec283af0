/*
 * Receives the outcome of a request: a failure code, or a success code with the isOnlineData flag
 * and a token.
 */
package config

interface ResultCallback {
    fun onResultFail(code: Int)
    fun onResultSuccess(code: Int, isOnlineData: Boolean, token: String)
}
