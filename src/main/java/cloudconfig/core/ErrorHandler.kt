/*
 * Defines one callback that takes a message and a throwable for unexpected errors.
 */
package cloudconfig.core

interface ErrorHandler {

    fun onUnexpectedException(msg: String, throwable: Throwable)
}
