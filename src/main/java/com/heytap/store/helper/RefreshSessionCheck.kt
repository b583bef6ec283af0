package com.heytap.store.helper

import com.heytap.mall.helper.SessionHelper

class RefreshSessionCheck(private val isLogin: Boolean, private val callback: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        // A logged-in user without a session id fetches one before the callback runs
        if (isLogin && SessionHelper.session.isBlank()) {
            // The callback is wrapped, so it runs once the fetch reports back.
            val result = RefreshSessionResult(callback)
            SessionHelper.requestSession(result)
        } else {
            callback()
        }
    }

}
