/*
 * Watches for account changes made while the app is away. The logout receiver is registered with
 * the local broadcast manager on app start and unregistered on exit. The token read on entering
 * the background is compared with the current token on each later foreground entry, and a
 * differing token triggers a login-status check through UserService. Tokens are read only when
 * privacy is agreed.
 */
package com.heytap.store.lifecycle

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.store.context.AppContext
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.isPrivacyAgreed
import com.heytap.user.UserService
import com.heytap.user.receiver.HeyTapAccountSdkReceiver
import locator.ServiceLocator

/**
 * 注册 HeyTapSdk 退出登录广播接收器
 * 针对AccountApp在后台去其他账号，返回商城时检查登录状态
 */
class HeyTapSdkLoginStateObserver : AppLifecycleObserver() {

    private var firstForeground = true

    /**
     * Token captured at the last background entry while privacy was agreed; a null token from the
     * service compares unequal to this empty starting value.
     */
    private var accountToken: String? = ""

    private val logoutReceiverLazy: Lazy<HeyTapAccountSdkReceiver> = lazy {
        HeyTapAccountSdkReceiver()
    }

    private val logoutReceiver: HeyTapAccountSdkReceiver
        get() = logoutReceiverLazy.value

    private val receiverManagerLazy: Lazy<LocalBroadcastManager> = lazy {
        LocalBroadcastManager.getInstance(AppContext.me())
    }

    private val receiverManager: LocalBroadcastManager
        get() = receiverManagerLazy.value


    /**
     *  注册本地退出登录广播接收器
     */
    private fun registerLogoutReceiver() {
        val intentFilter = IntentFilter()
        // Three logout actions are listened for; the receiver is created lazily on first
        // registration.
        intentFilter.addAction("com.heytap.usercenter.account_logout")
        intentFilter.addAction("com.oppo.usercenter.account_logout")
        intentFilter.addAction("com.heytap.msp.usercenter.account_logout")
        receiverManager.registerReceiver(logoutReceiver, intentFilter)
    }

    /**
     *  取消注册本地退出登录广播接收器
     */
    private fun unregisterLogoutReceiver() {
        receiverManager.unregisterReceiver(logoutReceiver)
    }

    /**
     * 终止销毁
     */
    override fun onAppExit() {
        super.onAppExit()
        unregisterLogoutReceiver()
    }

    /**
     * 开始启动
     */
    override fun onAppStart() {
        super.onAppStart()
        registerLogoutReceiver()
    }

    override fun onEnterBackground() {
        AppLogger.logInfo("AppLifecycleObserver:app进入后台")
        if (isPrivacyAgreed()) {
            val userService =
                ServiceLocator.builder.build().getService(UserService::class.java)
            accountToken = userService?.getToken(AppContext.me())
            AppLogger.logInfo("AppLifecycleObserver:app进入后台 hasAccountToken=${!accountToken.isNullOrEmpty()}")
        }
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        // The first foreground entry has no earlier background token to compare, so it is skipped.
        if (firstForeground) {
            firstForeground = false
        } else {
            if (isPrivacyAgreed()) {
                val userService =
                    ServiceLocator.builder.build().getService(UserService::class.java)
                // Any difference counts, including a token appearing or vanishing, for example an
                // empty stored value against a new token now; checkLoginStatus is then called with
                // false.
                if (userService?.getToken(AppContext.me()) != accountToken) {
                    //说明账号发生了改变
                    val userService2 =
                        ServiceLocator.builder.build().getService(UserService::class.java)
                    userService2?.checkLoginStatus(AppContext.me(), false)
                }
            }
        }
    }
}
