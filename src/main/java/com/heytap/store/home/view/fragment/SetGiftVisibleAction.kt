/*
 * Logs the login flag, then makes the gift entry visible only when the user is not logged in.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.platform.tools.AppLogger

internal class SetGiftVisibleAction(
    private val isLogin: Boolean,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        AppLogger.log("isLogin=${isLogin}")
        fragment.updateGiftVisible(!isLogin)
    }
}
