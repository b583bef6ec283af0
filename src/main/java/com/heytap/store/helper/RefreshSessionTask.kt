/*
 * Looks up the user service through the router and passes a session check, built from the login
 * state and the callback, to runOnUiThread; the AsyncContext argument is not used.
 */
package com.heytap.store.helper

import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.user.UserService
import com.heytap.mall.helper.SessionHelper

class RefreshSessionTask(private val callback: () -> Unit) : Function1<AsyncContext<SessionHelper>, Unit> {
    override fun invoke(it: AsyncContext<SessionHelper>) {
        val userService =
            HtRouter.getInstance().getService(UserService::class.java)
        // A missing user service counts as logged out, so the callback runs without a session
        // request.
        val check = RefreshSessionCheck(userService?.isLogin() ?: false, callback)
        runOnUiThread(check)
    }

}
