/*
 * Tracks the account login state for the app's whole life. It registers a logout receiver on app
 * start and unregisters it on exit. On every foreground after the first, it re-checks login off
 * the main thread and then, on the main thread, either finishes the logout or refreshes the
 * profile.
 */
package com.heytap.mall.lifecycle

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.store.context.AppContext
import com.heytap.mall.receiver.HeyTapAccountSdkReceiver
import com.heytap.user.LocalUser
import io.galvafen.app.core.lifecycle.AppLifecycleObserver
import io.galvafen.utils.io
import io.galvafen.utils.runOnMainThread

/**
 * 持续监听heytap sdk 用户登录状态
 */
class HeyTapSdkLoginStateObserver : AppLifecycleObserver() {

    /**
     * Cleared by the first foreground, which does nothing else, so the login check starts from the
     * second foreground.
     */
    private var isFirstForeground = true

    /**
     * Lazy single instances, so unregister removes the same receiver object that register added.
     */
    private val logoutReceiver = lazy { HeyTapAccountSdkReceiver() }

    private val receiverManager = lazy { LocalBroadcastManager.getInstance(AppContext.me()) }

    override fun onAppStart() {
        super.onAppStart()
        registerLogoutReceiver()
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        if (!isFirstForeground) {
            io {
                // Read on the io block; the result is captured and acted on inside
                // runOnMainThread.
                val isLogin = LocalUser.get().isLogin()
                runOnMainThread {
                    if (!isLogin) {
                        LocalUser.get().onLogoutComplete()
                    } else {
                        LocalUser.get().queryPersonalProfile(false)
                    }
                }
            }
        } else {
            isFirstForeground = false
        }
    }

    override fun onAppExit() {
        super.onAppExit()
        unregisterLogoutReceiver()
    }

    private fun registerLogoutReceiver() {
        val logoutFilter = IntentFilter()
        // A broadcast with any one of these three actions reaches the same receiver.
        logoutFilter.addAction("com.heytap.usercenter.account_logout")
        logoutFilter.addAction("com.oppo.usercenter.account_logout")
        logoutFilter.addAction("com.heytap.msp.usercenter.account_logout")
        receiverManager.value
            .registerReceiver(logoutReceiver.value, logoutFilter);
    }

    private fun unregisterLogoutReceiver() {
        receiverManager.value
            .unregisterReceiver(logoutReceiver.value)
    }

}
