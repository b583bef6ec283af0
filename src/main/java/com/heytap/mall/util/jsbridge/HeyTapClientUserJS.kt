/*
 * Exposes login-related actions to a WebView page through JavaScript-interface methods, each
 * wrapping its work in runOnMainThread. Depending on the method, a call finishes the hosting
 * Activity, refreshes or restarts the LocalUser session, or opens a CommonWebActivity.
 */
package com.heytap.mall.util.jsbridge

import com.heytap.store.impl.jsbridge.OnePlusJavaScriptFunc

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import com.heytap.user.LocalUser
import com.heytap.mall.view.CommonWebActivity
import com.heytap.store.base.core.rxbus.RxBus
import io.galvafen.utils.runDelayed
import io.galvafen.utils.runOnMainThread

class HeyTapClientUserJS(
    private val context: Context
) {

    var callJsFunc: ((String) -> Unit)? = null

    /**
     * WebView calls these annotated methods from JavaScript, not on the UI thread, so UI and
     * session work is handed to runOnMainThread.
     */
    @JavascriptInterface
    fun loginSuccess(token: String, info: String) {
        runOnMainThread {
            // The check means a non-Activity context leaves the call as a no-op.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        runOnMainThread {
            LocalUser.get().refreshAccount()
        }
    }

    @JavascriptInterface
    fun finishLoginPage() {
        runOnMainThread {
            RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsLoginComplete())
            // The Activity is finished only 500 ms after the login-complete event is posted, not
            // right away.
            runDelayed(500L) {
                (context as Activity).finish()
            }
        }
    }

    @JavascriptInterface
    fun openSignWithEmailPage(title: String, url: String) {
        var emailLoginUrl = url
        if (url.startsWith("//")) {
            emailLoginUrl = "https:$url"
        }
        runOnMainThread {
            CommonWebActivity.startActivity(context, emailLoginUrl)
        }
    }

    @JavascriptInterface
    fun login() {
        runOnMainThread {
            // Both login overloads end the current session with logout(true) before starting a new
            // login; this one passes an empty module.
            LocalUser.get().logout(true)
            LocalUser.get().login(context, "")
        }
    }

    @JavascriptInterface
    fun login(module: String) {
        runOnMainThread {
            LocalUser.get().logout(true)
            LocalUser.get().login(context, module)
        }
    }

    @JavascriptInterface
    fun addAddress() {
        // Intentionally does nothing.
    }
}
