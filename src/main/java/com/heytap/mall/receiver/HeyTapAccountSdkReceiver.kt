/*
 * Listens for account logout broadcasts and signs the local user out. onReceive ignores a null
 * intent or a null action and logs the action. It calls LocalUser.instance.logout() only when the
 * action equals one of the three logout action strings kept in the companion object.
 */
package com.heytap.mall.receiver

import android.content.Context
import android.content.Intent
import com.heytap.user.LocalUser
import com.heytap.msp.account.common.AccountReceiver
import com.heytap.store.platform.tools.AppLogger as Logger

/**
 *<pre>
 *     desc   : 账号SDK接收退出登录的通知
 *</pre>
 */
class HeyTapAccountSdkReceiver : AccountReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val action = intent.action ?: return
        Logger.e("HeyTapAccountSdkReceiver:action:$action")

        // Any other action falls through this when without doing anything.
        when (action) {
            ACCOUNT_LOGOUT, OPPO_ACCOUNT_LOGOUT, PRE_ACCOUNT_LOGOUT -> {
                Logger.e("账号已退出")
                LocalUser.instance.logout()
            }
        }
    }


    companion object {
        // 账号登出广播
        private const val OPPO_ACCOUNT_LOGOUT = "com.oppo.usercenter.account_logout"
        private const val ACCOUNT_LOGOUT = "com.heytap.usercenter.account_logout"
        private const val PRE_ACCOUNT_LOGOUT = "com.heytap.msp.usercenter.account_logout"
    }
}
