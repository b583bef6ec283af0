/*
 * Handles account-logout broadcasts. When the action matches, it queues a wipe of local request
 * data on an IO thread and then calls every registered logout callback on the thread that
 * delivered the broadcast.
 */
package com.platform.usercenter.account.ams.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.platform.usercenter.account.ams.ILogoutCallback
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.tools.algorithm.XORUtils

/**
 * @ClassName AcIDAccountOperateReceiver
 * @Description 用户中心数据变更通知
 */
class AcIDAccountOperateReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "AcAccountOperateReceiver"

        /**
         * Shared by every receiver instance through the companion object. It is a plain list with
         * no locking, and notifyLogout iterates it directly.
         */
        @JvmField
        var logoutCallbacks = ArrayList<ILogoutCallback>()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent throws here, before anything is logged.
        val action = intent!!.action
        AcLogUtil.i(
            TAG, "onReceive action = ${XORUtils.encrypt(
                action, 8
            )},RECEIVER PKG = ${context.packageName}"
        )
        if (!TextUtils.isEmpty(action)) {
            // Two action strings are accepted, one from the AcConstants getter and one from the
            // constant, and both lead to the same logout handling.
            if (action == AcConstants.getProviderUsercenterAccountLogoutXor8() || action == AcConstants.ACTION_USERCENTER_ACCOUNT_LOGOUT) {
                // 用户退出登录
                notifyLogout(context)
            }
        }
    }

    fun notifyLogout(context: Context) {
        AcLogUtil.i(TAG, "receive logout and verify clear data")
        // 清理数据
        AcThreadPoolUtils.runOnIoThread {
            clearLocalData(context)
        }

        AcLogUtil.i(TAG, "callback to biz. size: ${logoutCallbacks.size}")
        // Callbacks run one after another in list order, on the broadcast thread.
        logoutCallbacks.forEach {
            it.onLogout()
        }
    }

    /**
     * 清理本地缓存数据
     */
    private fun clearLocalData(context: Context) {
        AcRequestHelper.clearData(context)
    }
}
