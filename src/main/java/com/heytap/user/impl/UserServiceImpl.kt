/*
 * Implements UserService as a router-registered provider that holds no state of its own. It
 * fetches the LocalUser singleton through getInstance() on each call and forwards the call to it.
 * Several methods map to differently named LocalUser operations, so the real behavior lives in
 * LocalUser.
 */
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
 * Registers this class at this router path so that it can be looked up as a UserService provider.
 */
@Route(path = "/user/userService")
class UserServiceImpl : UserService {

    /**
     * Left empty, so creating the provider sets nothing up; account setup goes through
     * initAccount.
     */
    override fun init(context: Context?) {

    }

    override fun login(context: Context, module: String, sourceFrom: String) {
        LocalUser.getInstance().login(context, module, sourceFrom)
    }

    /**
     * Treats the second argument as the source and passes an empty module.
     */
    override fun login(context: Context, sourceFrom: String) {
        LocalUser.getInstance().login(context, "", sourceFrom)
    }

    override fun initAccount() {
        LocalUser.getInstance().initAccount()
    }

    override fun refreshAccount() {
        LocalUser.getInstance().refreshAccount()
    }

    override fun logout(force: Boolean?) {
        LocalUser.getInstance().logout(force)
    }

    /**
     * Token expiry is handled by refreshTokenAndLogout rather than by the plain logout path.
     */
    override fun tokenExpiredLogout() {
        LocalUser.getInstance().refreshTokenAndLogout()
    }

    override fun logoutClean() {
        LocalUser.getInstance().resetLoginState()
    }

    override fun checkLoginStatus(context: Context, needLogin: Boolean) {
        LocalUser.getInstance().checkLoginStatus(context, needLogin)
    }

    override fun getSsoid(): String {
        return LocalUser.getInstance().getSsoid()
    }

    override fun getUserId(): String {
        return LocalUser.getInstance().getUserId()
    }

    /**
     * Hands the nullable callback straight to requestAccountInfo, and nothing is returned here.
     */
    override fun getSignInAccount(function: ((AcApiResponse<AcAccountInfo>) -> Unit)?) {
        return LocalUser.getInstance().requestAccountInfo(function)
    }

    override fun getUserName(): String {
        return LocalUser.getInstance().getUserName()
    }

    override fun getToken(context: Context): String {
        return LocalUser.getInstance().getToken(context)
    }

    override fun isLogin(): Boolean {
        return LocalUser.getInstance().isLogin()
    }

    override fun isLoginStartNext(context: Context, next: () -> Unit) {
        LocalUser.getInstance().requireLogin(context, next)
    }

    override fun getAccountCountry(): String {
        return LocalUser.getInstance().getCountry()
    }

    override fun getLoginSource(): String {
        // Reads a property on the LocalUser type itself rather than on the getInstance() object.
        return LocalUser.sourceFrom
    }

    override fun startAccountCenter(context: Context) {
        LocalUser.getInstance().openAccountSetting(context)
    }

    /**
     * Returns the subject itself rather than an Observable, so a new subscriber gets the latest
     * login state if one has been emitted.
     */
    override fun loginStatus(): BehaviorSubject<Boolean> {
        return LocalUser.getInstance().loginStatusSubject
    }

    override fun toObservable(): Observable<AcAccountInfo> {
        return LocalUser.getInstance().toObservable()
    }
}
