/*
 * Keeps one in-memory copy of the signed-in account and mirrors the account SDK's state into
 * reactive subjects, analytics and WebView cookies. The lazy singleton runs initAccount on first
 * access: it reads the SDK login flag, emits it, and then either fetches the account or installs
 * an empty one. login, refreshAccount and fetchSignInAccount fetch the account through SDK
 * callbacks. On a non-null result they store it, sync the analytics user id, emit it to the
 * subjects and rewrite the cookies for every region domain. logout clears the session and replaces
 * the account with an empty one before emitting the logged-out flag.
 */
package com.heytap.mall.repository

import android.webkit.CookieManager
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.helper.MessageHelper
import com.heytap.mall.helper.SessionHelper
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.PurchaseOrderCountHelper
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.ShopCartHelper
import com.heytap.mall.util.SyncHelper
import com.heytap.msp.bean.BizResponse
import com.heytap.msp.sdk.AccountSdk
import com.heytap.msp.sdk.base.callback.Callback
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.nearme.aidl.UserEntity
import com.heytap.store.platform.tools.AppLogger as Logger
import com.heytap.store.base.core.rxbus.RxBus
import io.galvafen.utils.asyncResult
import io.galvafen.utils.doAsync
import io.galvafen.utils.runOnMainThread
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import library.account.user.core.base.BaseUserRepository
import library.account.user.core.base.login.launcher.startLogin
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the only instance is the one returned by get().
 */
open class LocalUser private constructor() : BaseUserRepository<SignInAccount>() {
    /**
     * Assigned asynchronously by SDK callbacks, so readers guard with isInitialized until the
     * first fetch or reset completes.
     */
    override lateinit var account: SignInAccount
    /**
     * BehaviorSubject keeps the last value, which updateLoginStatus compares against; it is null
     * until initAccount emits the first value.
     */
    private var loginStatus: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var accountSubject: BehaviorSubject<SignInAccount> = BehaviorSubject.create()

    companion object {
        // SYNCHRONIZED means initAccount runs once, inside the lock, on the first get() call.
        private val instance: LocalUser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalUser().apply {
                initAccount()
            }
        }

        /**
         * 方便Java调用
         */
        @JvmStatic
        fun get(): LocalUser {
            return instance
        }
    }

    /**
     * Subscribers first receive the latest stored flag, because the BehaviorSubject replays its
     * last value, and then every later change.
     */
    val loginStatusSubject: Observable<Boolean>
        /*
         * 是否登录状态。
         * 值为true：表示登录状态
         * 值为false：表示非登录状态
         * */
        get() = loginStatus.toFlowable(BackpressureStrategy.BUFFER).toObservable()

    override fun getToken(): String {
        return try {
            // Blocks for at most one second; a timeout, any exception or Error, or a null token
            // all yield an empty string.
            asyncResult { AccountSdk.getToken() ?: "" }.get(1, TimeUnit.SECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } catch (e: Error) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Open and protected so a subclass can supply another subject; applyAccount and refreshAccount
     * emit through this accessor, not the field.
     */
    protected open fun getAccountSubject(): BehaviorSubject<SignInAccount> = accountSubject


    /**
     * 应用启动后，初始化用户信息，不获取未登录，刷新账户信息
     */
    override fun initAccount() {
        val result = isLogin()
        Logger.d("initAccount:isLogin:$result")
        loginStatus.onNext(result)
        if (result) {
            // Until this callback arrives, account stays uninitialized and getUser returns a fresh
            // empty SignInAccount.
            fetchSignInAccount(null)
        } else {
            resetAccount()
        }
    }

    override fun isLogin(): Boolean {
        return AccountSdk.isLogin()
    }

    fun updateLoginStatus(login: Boolean, updateCart: Boolean = true) {
        // These refreshes run on every call with true, even when the stored status is already
        // true.
        if (login) {  // 登录成功
            MessageHelper.get().refreshFcmToken()
            MessageHelper.applySwitchSetting()
            PurchaseOrderCountHelper.getInstance().refreshCounts()
        }

        val isLogin = login
        // Example: the stored value is true and login is true, so nothing is emitted; only the
        // refreshes above and the cart check below run.
        if (isLogin != loginStatus.value) {
            if (isLogin) {  //订阅topic组
                SyncHelper.syncTopics(true)
            }
            userSubject.onNext(account)
            loginStatus.onNext(isLogin)
            accountObservable.onNext(isLogin)
        }
        //是否检查购物车数据的添加
        if (updateCart) {
            ShopCartHelper.getInstance().checkCartProductNum()
        }
    }

    override fun getUser(): SignInAccount {
        // The empty fallback is not stored, so each call before initialization builds a new one
        // and logs an error.
        return if (::account.isInitialized) account else SignInAccount().also {
            Logger.e("Account is Not Login!!!")
        }
    }


    fun getUserId(): String {
        var userId = ""
        if (isLogin()) {
            /**
             * 需要处理判空———— account可能会未初始化
             */
            if (::account.isInitialized) {
                // A null userInfo gives an empty id.
                userId = account.userInfo?.ssoid ?: ""
            }
        }
        return userId
    }

    private fun getUserName(): String {
        var userName = ""
        if (isLogin()) {
            /**
             * 需要处理判空———— account可能会未初始化
             */
            if (::account.isInitialized) {
                userName = account.userInfo?.userName ?: ""
            }
        }
        return userName
    }


    override fun login(module: String) {
        // Sent before the SDK request, whatever its outcome.
        RxBus.get().sendEvent("rx_event_login", Any())
        AccountSdk.reqReSignIn(object : Callback<BizResponse<UserEntity?>> {
            override fun callback(result: BizResponse<UserEntity?>) {
                // The result's contents are not read; refreshAccount queries the SDK again with
                // toast events and tracking enabled.
                refreshAccount(true, true, module)
                SessionHelper.withSession {
                    refreshAllCookies()
                    RxBus.get().sendEvent("rx_event_refresh_session", Any())
                }
            }
        })
    }

    override fun logout() {
        doAsync {
            AccountSdk.logout(object : Callback<BizResponse<Boolean?>> {
                override fun callback(response: BizResponse<Boolean?>) {
                    // The result is handled on the main thread.
                    runOnMainThread {
                        // Only a response of exactly true runs the cleanup; false or null leaves
                        // the local state as it is.
                        if(response.response == true){
                            onLogoutComplete()
                        }
                    }
                }
            })
        }
    }

    fun requireLogin(next: () -> Unit) {
        if (!isLogin()) {
            // next is dropped, not queued to run after login.
            startLogin()
        } else {
            next.invoke()
        }
    }

    fun applyAccount(account: SignInAccount) {
        // The account is assigned first because syncAnalytics and refreshAllCookies, through
        // getUserName, both read it.
        this.account = account
        syncAnalytics()
        userSubject.onNext(this.account)
        getAccountSubject().onNext(account)
        refreshAllCookies()
    }

    private fun fetchSignInAccount(
        callback: ((BizResponse<SignInAccount>) -> Unit)?
    ) {
        AccountSdk.getSignInAccount(
            object : Callback<BizResponse<SignInAccount>> {
                override fun callback(response: BizResponse<SignInAccount>) {
                    // A null response keeps the previous account, but the caller's callback still
                    // receives it.
                    if (response.response != null) {
                        applyAccount(response.response)
                    }
                    callback?.invoke(response)
                }
            }
        )
    }

    private fun syncAnalytics() {
        // An empty account, whose userInfo is null, clears the analytics id and sets the analytics
        // login flag to false.
        if (::account.isInitialized && account.userInfo != null) {
            AnalyticsHelper
                .setUserId2(account.userInfo.ssoid)
            AnalyticsHelper.loginStatus = account.isLogin
        } else {
            AnalyticsHelper.setUserId2("")
            AnalyticsHelper.loginStatus = false
        }
    }

    private fun trackLoginResult(module: String, isSuccess: Boolean) {
        // A blank module skips tracking, so refreshAccount's default empty module never logs a
        // login result.
        if (module.isBlank()) return

        TrackEventBuilder.create(
            NearxAnalytics.LOGIN_RESULT.typeId,
            NearxAnalytics.LOGIN_RESULT.eventId
        ).add("module", module).add("is_success", isSuccess.toString()).commit()
    }

    private fun trackSigninSuccess(){
        val map = mapOf(
            "current_screen" to "Account Page",
            "status" to "Signin_Success"
        )
        AnalyticsHelper.trackEventMap("Signin_Success", map)
    }

    /**
     * 更新 LoginStatus
     * 及refreshAllCookies
     */
    fun refreshAccount(
        needObserveToast: Boolean = false,
        updateCart: Boolean = true,
        module: String = ""
    ) {
        AccountSdk.getSignInAccount(object : Callback<BizResponse<SignInAccount>> {
            override fun callback(response: BizResponse<SignInAccount>) {
                if (response.response != null) {
                    if (needObserveToast) {
                        RxBus.get().sendEvent("rx_event_login_result", true.toString())
                        trackLoginResult(module, true)
                        trackSigninSuccess()
                    }
                    // Repeats applyAccount's steps but inserts updateLoginStatus(true) before the
                    // cookies are rewritten.
                    account = response.response
                    syncAnalytics()
                    userSubject.onNext(account)
                    getAccountSubject().onNext(account)
                    updateLoginStatus(login = true, updateCart = updateCart)
                    refreshAllCookies()
                } else {
                    // A null response while the SDK still reports login keeps the current account;
                    // a reset happens only when the SDK reports logged out.
                    if (!isLogin()) {
                        if (needObserveToast) {
                            RxBus.get().sendEvent("rx_event_login_result", false.toString())
                            trackLoginResult(module, false)
                        }
                        resetAccount()
                    }
                }
            }
        })
    }

    fun refreshAllCookies() {
        // Each domain gets its own three cookies and its own flush wait of up to one second.
        RegionHelper.get().cookieDomains.forEach {
            refreshCookies(it)
        }
    }

    /**
     * 设置 Cookie 之后进行 Flush，最多等待1秒
     */
    private fun refreshCookies(domain: String) {
        try {
            val cookieManager = CookieManager.getInstance()
            var cookieStr = ""

            // The store cookie is written only when a store is set.
            RegionHelper.get().store?.let { store ->
                cookieStr =
                    "refererstore=${store.storeViewCode}"
                cookieManager.setCookie(domain, cookieStr)
            }

            cookieStr = "HEYTAPID=" + SessionHelper.getSession()
            cookieManager.setCookie(domain, cookieStr)

            // The name is empty when logged out or before the account is initialized.
            cookieStr = "username=${getUserName()}"
            cookieManager.setCookie(domain, cookieStr)

            // Waits at most one second for the flush; a timeout is caught below, and the cookies
            // already set are left in place.
            asyncResult {
                cookieManager.flush()
            }.get(1, TimeUnit.SECONDS)

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    private fun resetAccount() {
        // Emits the SDK's current flag rather than a fixed false.
        loginStatus.onNext(isLogin())
        applyAccount(SignInAccount())
    }


    /**
     * 登出操作的业务处理函数
     */
    fun onLogoutComplete() {
        // The session is cleared first, so the cookies that applyAccount rewrites are built after
        // the clear.
        SessionHelper.clearSession()
        applyAccount(SignInAccount())
        // With the default updateCart, this also triggers the cart check.
        updateLoginStatus(false)
        PurchaseOrderCountHelper.getInstance().resetCounts()
    }

    fun startAccountSettings() {
        AccountSdk.startAccountSettingsActivity()
    }
}
