/*
 * Observer that is itself a function of T and also takes errors.
 */
package com.oplus.nearx.cloudconfig.observable

interface Observer2<T> : (T) -> Unit, ErrorHandler {
    override fun onError(e: Throwable)
}
