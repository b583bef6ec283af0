/*
 * Error callback that only prints the stack trace and changes no state.
 */
package com.heytap.store.home.view.fragment

internal object CategorySubDataStackPrinter : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
