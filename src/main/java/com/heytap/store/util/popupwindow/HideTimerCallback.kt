/*
 * Dismisses the wrapped popup window on each call, ignoring the remaining time.
 */
package com.heytap.store.util.popupwindow

private class HideTimerCallback(private val window: GeneralPopupWindow) :
    (Long) -> Unit {
    override fun invoke(remaining: Long) {
        window.dismiss()
    }
}
