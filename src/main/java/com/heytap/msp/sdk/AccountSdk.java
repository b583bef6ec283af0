/*
 * A static facade for account operations that forwards nearly every call to one shared
 * AccountSdkInterface instance. Most operations come in pairs: one form returns its value
 * directly, and the other delivers a BizResponse through a Callback. getAppPackageName does not
 * use the delegate; it calls AccountPackageUtil directly. The two callback-removal methods here do
 * nothing.
 */
package com.heytap.msp.sdk;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.common.AccountPackageUtil;
import com.heytap.msp.account.impl.AccountSdkImpl;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Use AccountSdkImpl as delegate.
 */
@Keep
public class AccountSdk {

    /**
     * Created when the class loads and assigned nowhere else, so every static method and
     * getDelegate share this one instance.
     */
    private static AccountSdkInterface mDelegate = new AccountSdkImpl();

    /**
     * 初始化接口
     */
    public static void init(@NotNull Context context, @NotNull AccountConfig config) {
        mDelegate.init(context, config);
    }

    /**
     * 判断该端侧是否已登录
     */
    public static boolean isLogin() {
        return mDelegate.isLogin();
    }

    /**
     * 登出接口，注销账户使用
     */
    public static void logout() {
        mDelegate.logout();
    }

    public static Context getContext() {
        return mDelegate.getContext();
    }

    /**
     * Reads no delegate state. The given context and config go straight to AccountPackageUtil, so
     * callers must pass them even after init.
     */
    public static String getAppPackageName(@NotNull Context context, @NotNull AccountConfig config) {
        return AccountPackageUtil.getAppPackageName(context, config);
    }

    /**
     * The request and the callback go to the delegate together. The result arrives on cb as a
     * BizResponse wrapping a UserEntity rather than as a return value.
     */
    public static void reqToken(AccountRequest accountRequest, Callback<BizResponse<UserEntity>> cb) {
        mDelegate.reqToken(accountRequest, cb);
    }

    /**
     * The synchronous form returns a plain String, while the callback overload below delivers an
     * AuthToken inside a BizResponse.
     */
    public static String getToken() {
        return mDelegate.getToken();
    }

    @Deprecated
    public static String getUserName() {
        return mDelegate.getUserName();
    }

    public static AccountEntity getAccountEntity() {
        return mDelegate.getAccountEntity();
    }

    public static AccountResult getAccountResult() {
        return mDelegate.getAccountResult();
    }

    // No-op.
    public static void removeAllCallbacks(){

    }
    // No-op.
    public static void removeCallback(Callback cb){

    }

    public static void getToken(Callback<BizResponse<AuthToken>> cb) {
        mDelegate.getToken(cb);
    }

    @Deprecated
    public static void getUserName(Callback<BizResponse<UserName>> cb) {
        mDelegate.getUserName(cb);
    }

    public static void getAccountEntity(Callback<BizResponse<AccountEntity>> cb) {
        mDelegate.getAccountEntity(cb);
    }

    public static void getAccountResult(Callback<BizResponse<AccountResult>> cb) {
        mDelegate.getAccountResult(cb);
    }

    public static void isLogin(Callback<BizResponse<Boolean>> cb) {
        mDelegate.isLogin(cb);
    }

    public static void logout(Callback<BizResponse<Boolean>> cb) {
        mDelegate.logout(cb);
    }

    public static void reqReSignIn(Callback<BizResponse<UserEntity>> cb) {
        mDelegate.reqReSignIn(cb);
    }

    public static void startAccountSettingsActivity() {
        mDelegate.startAccountSettingsActivity();
    }

    public static void getSignInAccount(Callback<BizResponse<SignInAccount>> cb) {
        mDelegate.getSignInAccount(cb);
    }

    public static boolean isSupportAccountCountry() {
        return mDelegate.isSupportAccountCountry();
    }

    public static String reqAccountCountry() {
        return mDelegate.reqAccountCountry();
    }

    public static void isSupportAccountCountry(Callback<BizResponse<Boolean>> cb) {
        mDelegate.isSupportAccountCountry(cb);
    }

    public static void reqAccountCountry(Callback<BizResponse<AccountCountry>> cb) {
        mDelegate.reqAccountCountry(cb);
    }

    /**
     * Exposes the shared instance so callers can reach interface members this facade does not
     * wrap, such as getConfig. It also reaches the delegate's own removeAllCallbacks and
     * removeCallback, which the facade methods of those names do not forward to.
     */
    public static AccountSdkInterface getDelegate() {
        return mDelegate;
    }

}
