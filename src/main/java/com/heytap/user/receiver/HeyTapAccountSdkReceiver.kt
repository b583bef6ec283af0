package com.heytap.user.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.store.platform.tools.AppLogger
import com.heytap.user.LocalUser

/** Logs the user out of the store when the account app reports that the account signed out. */
class HeyTapAccountSdkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        AppLogger.log("HeyTapAccountSdkReceiver:action:$action")
        when (action) {
            ACCOUNT_LOGOUT, OPPO_ACCOUNT_LOGOUT, PRE_ACCOUNT_LOGOUT -> LocalUser.getInstance().logout(true)
        }
    }

    companion object {
        const val OPPO_ACCOUNT_LOGOUT = "com.oppo.usercenter.account_logout"
        const val ACCOUNT_LOGOUT = "com.heytap.usercenter.account_logout"
        const val PRE_ACCOUNT_LOGOUT = "com.heytap.msp.usercenter.account_logout"
    }
}
