/*
 * Declares the account operations the app exposes as a router provider. These cover login
 * overloads, several logout variants, login-state checks, identity getters such as ssoid, user ID,
 * name, token and country, and streams of login state and account info. The interface only fixes
 * signatures, and UserServiceImpl in this document forwards these calls to LocalUser.
 */
package com.heytap.user

import android.content.Context
import com.heytap.store.platform.htrouter.facade.template.IProvider
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface UserService : IProvider {

    /**
     * In the implementation, this second argument is passed on as the source, and the module sent
     * to LocalUser is empty.
     */
    fun login(context: Context, module: String)

    /**
     * Unlike the two-argument form, this one sends module unchanged to LocalUser.login together
     * with sourceFrom.
     */
    fun login(context: Context, module: String, sourceFrom: String)

    /**
     * Has no default body, so every implementation must decide how account setup starts.
     */
    fun initAccount()

    /**
     * 手动刷新账号信息
     */
    fun refreshAccount()

    /**
     * 退出账号
     */
    fun logout(force: Boolean?)

    /**
     * token失效强制退出
     */
    fun tokenExpiredLogout()

    /**
     * 用户中心退出
     */
    fun logoutClean()

    /**
     * 检测登录状态
     *
     * @param needLogin 需要登录时是否唤起登录页面
     */
    fun checkLoginStatus(context: Context, needLogin: Boolean)

    /**
     * 获取ssoid
     */
    fun getSsoid(): String

    /**
     * 获取用户中心ID
     */
    fun getUserId(): String

    /**
     * 获取已登录的账号信息，通过回调返回
     */
    fun getSignInAccount(function: ((AcApiResponse<AcAccountInfo>) -> Unit)?)

    /**
     * 获取用户名
     */
    fun getUserName(): String

    /**
     * 获取用户中心使用的token
     *
     * @return 账户服务的 token
     */
    fun getToken(context: Context): String

    /**
     * 是否登录
     */
    fun isLogin(): Boolean

    /**
     * 进行登录跳转后面的操作
     *
     * @param context 上下文
     */
    fun isLoginStartNext(context: Context, next: () -> Unit)

    /**
     * 获取账号来自哪一个国家/地区
     */
    fun getAccountCountry(): String

    /**
     * @return 返回登录来自哪里
     */
    fun getLoginSource(): String

    /**
     * 启动用户详情
     */
    fun startAccountCenter(context: Context)

    /**
     * 获取登录状态的Observable
     */
    fun loginStatus(): BehaviorSubject<Boolean>

    /**
     * 获取账号信息的Observable
     */
    fun toObservable(): Observable<AcAccountInfo>
}
