/*
 * Supplies a fixed window height of -1 on every call.
 */
package com.heytap.store.message.dialog

private object NotificationPermissionDialogWindowHeight : Function0<Int> {
    override fun invoke(): Int {
        return -1
    }
}
