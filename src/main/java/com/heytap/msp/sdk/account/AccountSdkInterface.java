package com.heytap.msp.sdk.account;

import android.content.Context;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

/**
 * Define the interface that tbl sdk supplied.
 */

public interface AccountSdkInterface {
    /**
     * @param context
     * @param config  the basic need param that init the tbl sdk
     */
    void init(Context context, AccountConfig config);

    /**
     * @return whether the user had login
     */
    boolean isLogin();

    /**
     * the way that logout
     */
    void logout();

    /**
     * @return use it for obtain the Context
     */
    Context getContext();

    /**
     * @return the config passed to init
     */
    AccountConfig getConfig();

    /**
     * @param accountRequest the basic param that login and callback
     * @param cb             receives the result
     */
    void reqToken(AccountRequest accountRequest, Callback<BizResponse<UserEntity>> cb);

    /**
     * Synchronous counterpart of getToken(Callback); returns a plain String rather than an
     * AuthToken.
     */
    String getToken();

    /**
     * @return the userName,has deprecated
     */
    @Deprecated
    String getUserName();

    /**
     * Synchronous read; the callback variant below delivers the same type inside a BizResponse.
     */
    AccountEntity getAccountEntity();

    AccountResult getAccountResult();

    /**
     * @param cb will be handled
     */
    void getToken(Callback<BizResponse<AuthToken>> cb);

    /**
     * @param cb will be handled
     */
    @Deprecated
    void getUserName(Callback<BizResponse<UserName>> cb);

    /**
     * @param cb will be handled
     */
    void getAccountEntity(Callback<BizResponse<AccountEntity>> cb);

    /**
     * @param cb will be handled
     */
    void getAccountResult(Callback<BizResponse<AccountResult>> cb);

    /**
     * @param cb will be handled
     */
    void isLogin(Callback<BizResponse<Boolean>> cb);

    /**
     * @param cb will be handled
     */
    void logout(Callback<BizResponse<Boolean>> cb);


    /**
     * @param cb will be handled
     */
    void reqReSignIn(Callback<BizResponse<UserEntity>> cb);

    /**
     * start the account setting activity
     */
    void startAccountSettingsActivity();

    /**
     * @param cb will be handled
     */
    void getSignInAccount(Callback<BizResponse<SignInAccount>> cb);

    /**
     * Synchronous check; paired with isSupportAccountCountry(Callback) for asynchronous use.
     */
    boolean isSupportAccountCountry();

    /**
     * @return 获取国别
     */
    String reqAccountCountry();

    /**
     * @param cb will be handled
     */
    void isSupportAccountCountry(Callback<BizResponse<Boolean>> cb);

    /**
     * @param cb will be handled
     */
    void reqAccountCountry(Callback<BizResponse<AccountCountry>> cb);


    /**
     * Part of the contract for implementations, although the AccountSdk facade's methods of the
     * same name do nothing and never forward here; reach it through AccountSdk.getDelegate.
     */
    void removeAllCallbacks();

    /**
     * Raw Callback type, so any callback instance can be passed regardless of its response type.
     */
    void removeCallback(Callback cb);
}
