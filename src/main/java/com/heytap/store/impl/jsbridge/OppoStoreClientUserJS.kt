package com.heytap.store.impl.jsbridge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.impl.WebActivity
import com.heytap.user.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import locator.ServiceLocator
import org.json.JSONObject

/**
 * Account bridge of the store's pages: whether the user is signed in, the user's id and name, the token, and
 * sign-in, with the page calls of the older store's HeyTapClientUserJS. After a sign-in started by the page, the
 * page hears oppoStoreClientLoginSuccess or oppoStoreClientLoginFail, then oppoStoreClientLoginComplete.
 */
class OppoStoreClientUserJS(private val context: Context) {

    private var callJsFunc: ((String) -> Unit)? = null
    private var webView: WebView? = null
    private var loginWatch: Disposable? = null

    private val userService: UserService?
        get() = ServiceLocator.instance.registry().get(UserService::class.java)

    /** How the bridge runs script in its page. */
    fun setCallJsFunc(func: (String) -> Unit) {
        callJsFunc = func
    }

    fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    @JavascriptInterface
    fun isLogin(): Boolean = userService?.isLogin() ?: false

    @JavascriptInterface
    fun getUserInfo(): String {
        val service = userService ?: return JSONObject().put("isLogin", false).toString()
        val login = service.isLogin()
        return JSONObject()
            .put("isLogin", login)
            .put("ssoid", if (login) service.getSsoid() else "")
            .put("userId", if (login) service.getUserId() else "")
            .put("userName", if (login) service.getUserName() else "")
            .put("country", service.getAccountCountry())
            .toString()
    }

    @JavascriptInterface
    fun getToken(): String = if (isLogin()) userService?.getToken(context) ?: "" else ""

    @JavascriptInterface
    fun login() = login("")

    /**
     * As the older store's user bridge (HeyTapClientUserJS): signs the current account out and starts a new sign-in
     * for module; the page hears the outcome through its login callbacks.
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun login(module: String) {
        val service = userService
        if (service == null) {
            callJs(OnePlusJavaScriptFunc.callJsLoginFail())
            callJs(OnePlusJavaScriptFunc.callJsLoginComplete())
            return
        }
        runOnUiThread {
            service.logout(true)
            loginWatch?.dispose()
            loginWatch = service.loginStatus()
                .skip(1)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loggedIn ->
                    callJs(if (loggedIn) OnePlusJavaScriptFunc.callJsLoginSuccess() else OnePlusJavaScriptFunc.callJsLoginFail())
                    callJs(OnePlusJavaScriptFunc.callJsLoginComplete())
                }, {
                    callJs(OnePlusJavaScriptFunc.callJsLoginFail())
                    callJs(OnePlusJavaScriptFunc.callJsLoginComplete())
                })
            service.login(context, module)
        }
    }

    /** The rest of the older bridge's page calls: a sign-in page done, user info refresh, the e-mail sign-in page. */
    @JavascriptInterface
    fun loginSuccess(token: String, info: String) {
        runOnUiThread { if (context is Activity) context.finish() }
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        runOnUiThread { userService?.refreshAccount() }
    }

    @JavascriptInterface
    fun finishLoginPage() {
        runOnUiThread {
            RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsLoginComplete())
            postDelayed(500L) { (context as Activity).finish() }
        }
    }

    @JavascriptInterface
    fun openSignWithEmailPage(title: String, url: String) {
        val emailLoginUrl = if (url.startsWith("//")) "https:$url" else url
        runOnUiThread { WebActivity.startActivity(context, emailLoginUrl) }
    }

    @JavascriptInterface
    fun addAddress() {
    }

    private fun callJs(script: String) {
        callJsFunc?.invoke(script) ?: webView?.post { webView?.evaluateJavascript(script, null) }
    }
}
