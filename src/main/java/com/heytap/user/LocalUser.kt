/*
 * Keeps the app's single signed-in account state on top of the account SDK, and pushes every
 * change to AppService, to the account subject from the base store, and to loginStatusSubject.
 * Creating the instance runs initAccount. That method tries a silent re-login when an old token
 * exists, then refreshes the token and account info or resets to an empty account, and it
 * registers a logout callback. Profile data flows through requestAccountInfo into refreshAccount
 * or applyAccount. Explicit logouts end in setLogoutState, while resetAccount only applies an
 * empty account. Login reports read the source recorded by the latest login call.
 */
package com.heytap.user

import android.app.Application
import android.content.Context
import android.content.Intent
import com.heytap.store.base.core.datareport.helper.ReportLoginHelper
import com.heytap.store.base.core.datareport.helper.ReportSDKHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.DeviceUtils
import com.heytap.store.platform.tools.LogUtils
import com.heytap.user.enums.AcApiResponseCode
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.common.constants.AccountLoginStatus
import io.reactivex.subjects.BehaviorSubject
import locator.ServiceLocator
import java.util.Locale

/**
 * The constructor is private, so the only instance comes from INSTANCE in the companion.
 */
open class LocalUser private constructor() : AccountStore<AcAccountInfo>() {

    /**
     * 初始化账号信息
     */
    override fun initAccount() {
        // Without an application context, the silent re-login and the refresh are skipped, but the
        // logout callback below is still registered.
        if (appContext != null) {
            refreshTokenIfLoggedIn()
            // The block runs after the silent login attempt has finished, or at once when none is
            // needed, so isLogin here sees the state after login.
            loginIfNeeded(appContext) {
                if (isLogin()) {
                    refreshOldToken()
                    refreshAccountInfo()
                } else {
                    resetAccount()
                }
            }
        }
        // 注册账号登出回调
        AcAccountManager.registerLogoutCallback {
            AppLogger.info("registerLogout")
            setLogoutState(true)
        }
    }

    /**
     * 判断账号是否在登录状态
     * 1、OPPO机型且安装了账号存储APP，需账号登录状态为已登录且token存在
     * 2、否则仅判断token是否存在
     */
    override fun isLogin(): Boolean {
        // On an OPPO-branded device with one of loginPackages installed, the account app's status
        // must be LOGIN and a token must also exist; elsewhere a token alone counts. A null client
        // always means logged out.
        return if ("OPPO" == DeviceUtils.getBrand().uppercase(Locale.ROOT) && hasAccountAppInstalled()) {
            AcAccountManager.getAccountLoginStatus() == AccountLoginStatus.LOGIN &&
                    this.accountClient?.isTokenExist ?: false
        } else {
            this.accountClient?.isTokenExist ?: false
        }
    }

    /**
     * 跳转账号登录页
     */
    override fun login(context: Context, module: String, sourceFrom: String) {

        // These values are stored in the companion, so later reports from any path carry the
        // source of the most recent login request.
        currentModule = module
        currentSourceFrom = sourceFrom
        ReportLoginHelper.reportLoginStart("", "", sourceFrom)
        reportLoginStartIfOppo()
        // On failure nothing more happens here. On success the profile is fetched as a login
        // event, the session is refreshed and the result is reported.
        this.accountClient?.login(context, true) AcCallback@{
            AppLogger.info("LocalUser login code=${it.code}")
            if (!it.isSuccess) {
                return@AcCallback
            }
            this.refreshAccount(true)
            this.appService?.refreshSession(context, false)
            this.reportLogin(it)
        }
    }

    /**
     * 获取当前存储的user数据
     */
    override fun getUser(): AcAccountInfo {
        // Before any profile has been applied the lateinit field is unset, so callers get an empty
        // account instead of an exception.
        return if (this::account.isInitialized) {
            this.account
        } else {
            AppLogger.info("Account is Not Login!!!")
            emptyAccountInfo()
        }
    }

    /**
     * 账号登出
     */
    override fun logout(isAccountLogout: Boolean?) {
        // Passing null or false keeps cookies, because setLogoutState removes them only for an
        // explicit true.
        setLogoutState(isAccountLogout)
    }

    /**
     * 获取账号凭证
     */
    override fun getToken(context: Context): String {
        // Any exception from the SDK yields an empty token. A logged-in state with an empty token
        // is reported, but the empty value is still returned.
        return try {
            val accountToken: String = AcAccountManager.getOldToken(context)
            if (accountToken.isEmpty() && isLogin()) {
                reportLoginTokenEmpty()
            }
            accountToken
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 已登录时返回ssoid，否则返回空串
     */
    fun getSsoid(): String {
        var ssoid = ""
        if (isLogin() && this::account.isInitialized) {
            ssoid = account.ssoid ?: ""
        }
        return ssoid
    }

    /**
     * 已登录时返回用户id，否则返回空串
     */
    fun getUserId(): String {
        // The ssoid serves as the user id, so this getter and getSsoid return the same value.
        if (isLogin() && this::account.isInitialized) {
            return getSsoid()
        }
        return ""
    }

    /**
     * 已登录时返回用户名，否则返回空串
     */
    fun getUserName(): String {
        var userName = ""
        if (isLogin() && this::account.isInitialized) {
            userName = account.userName ?: ""
        }
        return userName
    }

    /**
     * 已登录时返回国家，否则返回空串
     */
    fun getCountry(): String {
        var country = ""
        if (isLogin() && this::account.isInitialized) {
            country = account.country ?: ""
        }
        return country
    }

    /**
     * 未登录则跳转登录页，已登录则执行next
     */
    fun requireLogin(context: Context, next: () -> Unit) {
        if (!isLogin()) {
            login(context)
        } else {
            next()
        }
    }

    /**
     * 打开账号设置页
     */
    fun openAccountSetting(context: Context) {
        // Nothing starts when the SDK gives no settings intent.
        val accountSettingIntent: Intent? = AcAccountManager.getAccountSettingIntent(context)
        if (accountSettingIntent != null) {
            context.startActivity(accountSettingIntent)
        }
    }

    /**
     * 已登录时刷新token，然后置为登出状态
     */
    fun refreshTokenAndLogout() {
        // The token refresh only starts a request; the local state is cleared right away without
        // waiting for its callback.
        refreshTokenIfLoggedIn()
        setLogoutState()
    }

    private fun hasAccountAppInstalled(): Boolean {
        // Returns true if any one of the listed packages is installed.
        return loginPackages.any { LogUtils.isAppInstalled(it) }
    }

    /**
     * Serves as the logged-out placeholder wherever a non-null account is needed.
     */
    private fun emptyAccountInfo() = AcAccountInfo("", "", "", "")

    /**
     * 检测账号登录状态
     * 未登录则置为登出状态，已登录则刷新账号信息和会话
     */
    fun checkLoginStatus(context: Context, isUpdateCart: Boolean) {
        // Unlike initAccount, a logged-out result here runs the full setLogoutState, including
        // cookie removal, instead of resetAccount.
        loginIfNeeded(context) {
            if (!isLogin()) {
                setLogoutState()
            } else {
                // Passing false as the login event means no sign-in success event is sent, and the
                // caller decides whether the cart count is checked.
                refreshAccount(false, isUpdateCart)
                appService?.refreshSession(context, false)
            }
        }
    }

    /**
     * 已登录时刷新token
     */
    private fun refreshTokenIfLoggedIn() {
        if (isLogin()) {
            this.accountClient?.refreshToken(object : AcCallback<AcApiResponse<AcAccountToken>> {
                override fun call(response: AcApiResponse<AcAccountToken>) {
                    if (4042 != response.code) {
                        response.code
                    }
                }
            })
        }
    }

    /**
     * 账号为登录状态，但是accountToken为空时上报
     */
    private fun reportLoginTokenEmpty() {
        ReportLoginHelper.reportLoginTokenEmpty("", "", currentSourceFrom)
    }

    private fun reportLoginStartIfOppo() {
        if ("OPPO" == DeviceUtils.getBrand().uppercase(Locale.ROOT)) {
            ReportLoginHelper.reportLoginStartAccountApp("", "", currentSourceFrom)
        }
    }

    /**
     * 刷新旧版token，结果不做处理
     */
    private fun refreshOldToken() {
        AcAccountManager.refreshOldToken(object : AcCallback<AcApiResponse<AcAccountToken>> {
            override fun call(response: AcApiResponse<AcAccountToken>) {

            }
        })
    }

    private fun refreshAccountInfo() {

        AppLogger.debug("getAccountInfo")
        requestAccountInfo {
            AppLogger.debug("LocalUser getAccountInfo AccountToken=$it")
            if (!it.isSuccess) return@requestAccountInfo
            val userTrace = it.data ?: return@requestAccountInfo
            applyAccount(userTrace, true)
        }
    }

    /**
     * A silent login is tried only when the local check says logged out but the SDK still returns
     * an old token; otherwise action runs at once. Inside the callback action runs first whatever
     * the outcome, and a failure then forces the logout state.
     */
    private fun loginIfNeeded(context: Context, action: (() -> Unit)?) {
        if (!isLogin() && getToken(context).isNotEmpty()) {
            reportLoginStartIfOppo()
            this.accountClient?.login(context, false, object : AcCallback<AcApiResponse<AcAccountToken>> {
                override fun call(accountToken: AcApiResponse<AcAccountToken>) {
                    action?.invoke()
                    if (accountToken.isSuccess) {
                        reportLogin(accountToken)
                    } else {
                        resetLoginState()
                    }
                }
            })
        } else {
            action?.invoke()
        }
    }

    /**
     * 更新账号信息，同步到服务并通知登录状态，然后刷新cookie
     */
    private fun applyAccount(info: AcAccountInfo, isRefreshToken: Boolean) {
        // The field is set before syncing and emitting, so AppService and listeners see the new
        // account. isRefreshToken goes straight into loginStatusSubject, so resetAccount emits
        // false.
        account = info
        syncUserToService()
        getSubject().onNext(account)
        if (isRefreshToken) {
            loginStatusSubject.onNext(true)
        } else {
            loginStatusSubject.onNext(false)
        }
        refreshCookies()
    }

    private fun syncUserToService() {
        // An uninitialized account is treated as logged out, and AppService gets an empty user id.
        if (this::account.isInitialized && account != null) {
            this.appService?.setUserId(account.ssoid)
            this.appService?.setLoginStatus(true)
        } else {
            this.appService?.setUserId("")
            this.appService?.setLoginStatus(false)
        }
    }

    /**
     * 置为登出状态：重置账号信息，刷新cookie，isAccountLogout为true时清除cookie
     */
    private fun setLogoutState(isAccountLogout: Boolean? = true) {
        // The empty account and false are emitted before the async cookie work, so observers learn
        // of the logout without waiting on cookies.
        account = emptyAccountInfo()
        syncUserToService()
        getSubject().onNext(account)
        loginStatusSubject.onNext(false)
        // Cookie refresh and removal run off the calling thread and may finish after this method
        // returns.
        doAsync {
            refreshCookies()
            if (isAccountLogout == true) {
                appService?.removeCookies()
            }
        }
        // Because false was just emitted, updateLoginStatus sees no change and emits nothing
        // again, but it still triggers the cart count check.
        updateLoginStatus(false)
        this.appService?.setPurchaseOrderCountNull()
    }

    private fun refreshCookies() {
        this.appService?.refreshCookies()
    }

    /**
     * 置为登出状态
     */
    fun resetLoginState() {
        setLogoutState()
    }

    /**
     * Nothing is requested when logged out. action receives only successful responses, yet every
     * response is reported.
     */
    fun requestAccountInfo(action: ((AcApiResponse<AcAccountInfo>) -> Unit)?) {
        if (isLogin()) {
            this.accountClient?.getAccountInfo(object :
                AcCallback<AcApiResponse<AcAccountInfo>> {
                override fun call(response: AcApiResponse<AcAccountInfo>) {
                    AppLogger.debug("LocalUser getAccountInfo response=$response")
                    if (response.isSuccess) {
                        action?.invoke(response)
                    }
                    reportFetchUserInfo(response)
                }
            })
        }
    }

    /**
     * Unlike applyAccount, which always emits, this path drives the login status through
     * updateLoginStatus, which emits true only on a change.
     */
    fun refreshAccount(isLoginEvent: Boolean = false, isUpdateCart: Boolean = true) {
        requestAccountInfo {
            AppLogger.info("refreshAccount response=$it")
            val userTrace = it.data
            if (userTrace != null) {
                if (isLoginEvent) {
                    reportSigninSuccess()
                }
                account = userTrace
                syncUserToService()
                getSubject().onNext(account)
                updateLoginStatus(true, isUpdateCart)
                refreshCookies()
            } else if (!isLogin()) {
                resetAccount()
            }
            // This runs for every response that reaches the block, with or without data.
            logLoginClick(it)
        }
    }

    private fun resetAccount() {
        applyAccount(emptyAccountInfo(), false)
    }

    /**
     * For a login, the message and order counts are refreshed every time, but the membership
     * dialog appears only on a switch into logged in. For example, a value of null or false with
     * isLogin true shows the dialog and emits true, while a value already true does neither.
     */
    private fun updateLoginStatus(isLogin: Boolean, isUpdateCart: Boolean = true) {
        if (isLogin) {
            this.appService?.messageStatusChange()
            this.appService?.checkOrderCountNum()
        }

        // A BehaviorSubject's value is null until its first emission, so that first emission
        // always counts as a change.
        val before: Boolean? = loginStatusSubject.value

        if (before != isLogin) {
            if (isLogin == true) {
                this.appService?.showMemberShipDialog(true)
            }
            loginStatusSubject.onNext(isLogin)
        }
        if (isUpdateCart) {
            this.appService?.checkCartProductNum()
        }
    }

    private fun reportFetchUserInfo(it: AcApiResponse<AcAccountInfo>) {
        // Runs off the calling thread; failures are also sent to the SDK interface error report
        // under the getAccountInfo name.
        doAsync {
            if (it.isSuccess) {
                ReportLoginHelper.reportFetchUserInfoSucceed(
                    it.code.toString(),
                    it.msg ?: "",
                    sourceFrom
                )
            } else {
                ReportLoginHelper.reportFetchUserInfoFailed(
                    it.code.toString(),
                    it.msg ?: "",
                    sourceFrom
                )
                ReportSDKHelper.reportAccountInterfaceError(
                    "AcAccountManager.getAccountInfo",
                    it.code.toString(),
                    it.msg ?: ""
                )
            }
        }
    }

    fun noop() {
    }

    /**
     * A code equal to SUCCESS logs result 1 with an empty error. Any other code, say 500 with msg
     * "timeout", logs result 0 and "500,timeout", and a null msg appears as the text null.
     */
    private fun logLoginClick(it: AcApiResponse<AcAccountInfo>) {
        val result: Int
        val errorCode: String
        if (it.code == AcApiResponseCode.SUCCESS.code) {
            result = 1
            errorCode = ""
        } else {
            result = 0
            errorCode = "${it.code},${it.msg}"
        }
        this.appService?.logLoginClick(result, errorCode)
    }

    /**
     * Both cancel and the login-fail code count as a cancellation. Only other non-success codes
     * are reported as failures and as an SDK interface error.
     */
    private fun reportLogin(accountToken: AcApiResponse<AcAccountToken>) {
        doAsync {
            if (accountToken.isSuccess) {
                ReportLoginHelper.reportLoginSucceed(
                    accountToken.code.toString(),
                    accountToken.msg ?: "",
                    sourceFrom
                )
            } else if (AcApiResponseCode.CANCEL.code == accountToken.code || AcApiResponseCode.LOGIN_FAIL_ERROR.code == accountToken.code) {
                ReportLoginHelper.reportLoginCanceled(
                    accountToken.code.toString(),
                    accountToken.msg ?: "",
                    sourceFrom
                )
            } else {
                ReportLoginHelper.reportLoginFailed(
                    accountToken.code.toString(),
                    accountToken.msg ?: "",
                    sourceFrom
                )
                ReportSDKHelper.reportAccountInterfaceError(
                    "AcAccountManager.login",
                    accountToken.code.toString(),
                    accountToken.msg ?: ""
                )
            }
        }
    }

    private fun reportSigninSuccess() {
        val presetHashMap =
            mapOf("current_screen" to "Account Page", "status" to "Signin_Success")
        this.appService?.onEvent("Signin_Success", presetHashMap)
        this.appService?.setAnalyticsUserid()
    }

    /**
     * The client is looked up from the manager on each access, by the app id from AppService,
     * rather than cached.
     */
    private val accountClient: IAcAccountClient?
        get() = AcAccountManager.getClient(this.accountAppId)

    /**
     * Resolved on first use, which happens during construction because accountAppId reads it.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * Falls back to an empty string when no AppService is registered.
     */
    private val accountAppId: String = this.appService?.getAccountAppId() ?: ""

    /**
     * Null when no AppService is registered, in which case initAccount skips the startup login
     * work.
     */
    private val appContext: Application? = this.appService?.getAppContext()

    override lateinit var account: AcAccountInfo

    /**
     * Replays its latest value to new subscribers, and updateLoginStatus reads its value to detect
     * switches.
     */
    val loginStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    companion object {
        // Held in the companion, so it is shared process-wide and overwritten by each login call.
        private var currentModule: String = ""
        private var currentSourceFrom: String = ""

        // The synchronized lazy creates one instance across threads. It runs initAccount only
        // after construction, once every property, including loginPackages declared last, is
        // initialized.
        private val INSTANCE: LocalUser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalUser().also { it.initAccount() }
        }

        // getInstance, get and instance all return the same object.
        @JvmStatic
        fun getInstance(): LocalUser = INSTANCE

        fun get(): LocalUser = INSTANCE

        val instance: LocalUser @JvmName("instance") get() = INSTANCE

        val module: String
            get() = currentModule
        val sourceFrom: String
            get() = currentSourceFrom
    }

    /**
     * 账号存储APP
     */
    private val loginPackages = setOf(
        "com.heytap.usercenter",
        "com.heytap.member",
        "com.heytap.vip",

        "com.oppo.usercenter",
        "com.oplus.member",
        "com.oplus.vip",
        "com.oplus.account",
        "com.ixlalor.account",
        "com.ixlalor.member"
    )
}
