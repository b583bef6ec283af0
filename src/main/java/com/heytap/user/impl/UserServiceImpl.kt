package com.heytap.user.impl

import android.content.Context
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.user.LocalUser
import com.heytap.user.UserService
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Registered under this route path; callers that look up the service by path depend on it staying
 * unchanged.
 */
@Route(path = "/user/userService")
class UserServiceImpl : UserService {

    /**
     * Router init hook; intentionally does nothing, so account setup happens only through
     * initAccount.
     */
    override fun init(context: Context?) {

    }

    override fun login(context: Context, module: String, sourceFrom: String) {
        LocalUser.instance.login(context, module, sourceFrom)
    }

    /**
     * The second argument is named sourceFrom here but is the interface's module parameter; it is
     * forwarded as sourceFrom with an empty module.
     */
    override fun login(context: Context, sourceFrom: String) {
        LocalUser.instance.login(context, "", sourceFrom)
    }

    override fun initAccount() {
        LocalUser.instance.initAccount()
    }

    override fun refreshAccount() {
        LocalUser.instance.refreshAccount()
    }

    override fun logout(force: Boolean?) {
        LocalUser.instance.logout(force)
    }

    override fun tokenExpiredLogout() {
        LocalUser.instance.tokenExpiredLogout()
    }

    override fun logoutClean() {
        LocalUser.instance.logoutClean()
    }

    override fun checkLoginStatus(context: Context, needLogin: Boolean) {
        LocalUser.instance.checkLoginStatus(context, needLogin)
    }

    override fun getSsoid(): String {
        return LocalUser.instance.getSsoid()
    }

    override fun getUserId(): String {
        return LocalUser.instance.getUserId()
    }

    override fun getSignInAccount(function: ((AcApiResponse<AcAccountInfo>) -> Unit)?) {
        // Delegates to the single shared LocalUser instance, as every method here does, so all
        // service lookups share one account state.
        return LocalUser.instance.getSignInAccount(function)
    }

    override fun getUserName(): String {
        return LocalUser.instance.getUserName()
    }

    override fun getToken(context: Context): String {
        return LocalUser.instance.getToken(context)
    }

    override fun isLogin(): Boolean {
        return LocalUser.instance.isLogin()
    }

    override fun isLoginStartNext(context: Context, next: () -> Unit) {
        LocalUser.instance.isLoginStartNext(context, next)
    }

    override fun getAccountCountry(): String {
        return LocalUser.instance.getAccountCountry()
    }

    override fun getLoginSource(): String {
        // Reads a value held on LocalUser itself rather than on its instance.
        return LocalUser.loginSource
    }

    override fun startAccountCenter(context: Context) {
        LocalUser.instance.startAccountCenter(context)
    }

    override fun loginStatus(): BehaviorSubject<Boolean> {
        // Returns the shared subject, so callers can both observe and push login states.
        return LocalUser.instance.loginStatus()
    }

    override fun toObservable(): Observable<AcAccountInfo> {
        return LocalUser.instance.toObservable()
    }
}
