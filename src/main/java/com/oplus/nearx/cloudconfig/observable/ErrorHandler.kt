/*
 * Receives a Throwable; Observer2 inherits this as its error callback.
 */
package com.oplus.nearx.cloudconfig.observable

interface ErrorHandler {
    fun onError(e: Throwable)
}
