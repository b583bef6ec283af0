/*
 * Supplies a fixed window width of -1 on every call.
 */
package com.heytap.store.message.dialog

private object NotificationPermissionDialogWindowWidth : Function0<Int> {
    override fun invoke(): Int {
        return -1
    }
}
