/*
 * Singleton throwable handler that discards every error it receives, with no logging and no
 * rethrow.
 */
package com.heytap.store.home.view.fragment

internal object SearchErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
