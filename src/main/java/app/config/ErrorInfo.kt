/*
 * Holds an optional message and an integer code that defaults to zero.
 */
package app.config

class ErrorInfo {
    var message: String? = null
    var code: Int = 0
}
