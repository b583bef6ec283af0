/*
 * Adapts a no-argument callback to a one-argument one, ignoring the Boolean result.
 */
package com.heytap.store.helper

class RefreshSessionResult(private val callback: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        callback()
    }
}
