// Stand-in for the MSP account client (msp account impl): not in the tree and not served by Maven Central. The real
// client signs in through the account service of another app (the MSP service app), which can't be had here, so this
// one keeps init's context and config and answers every request "not signed in" through the callers' callbacks, with
// the SDK's own error codes and messages (com.heytap.msp.account.error). Only the members of AccountSdkInterface.
package com.heytap.msp.account.impl;

import android.content.Context;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.error.AccountErrorCode;
import com.heytap.msp.account.error.AccountErrorInfo;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

public class AccountSdkImpl implements AccountSdkInterface {
    private Context context;
    private AccountConfig config;

    @Override
    public void init(Context context, AccountConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void logout() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public AccountConfig getConfig() {
        return config;
    }

    /** Sign-in needs the account service app: reported as a failed log-in. */
    @Override
    public void reqToken(AccountRequest accountRequest, Callback<BizResponse<UserEntity>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_LOGIN_FAIL, AccountErrorInfo.ACCOUNT_LOGIN_FAIL, null);
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public AccountEntity getAccountEntity() {
        return null;
    }

    @Override
    public AccountResult getAccountResult() {
        return null;
    }

    @Override
    public void getToken(Callback<BizResponse<AuthToken>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_TOKEN_IS_NULL, AccountErrorInfo.ACCOUNT_TOKEN_IS_NULL, null);
    }

    @Override
    public void getUserName(Callback<BizResponse<UserName>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_GET_USER_INFO_FAIL, AccountErrorInfo.ACCOUNT_NO_LOGIN, null);
    }

    @Override
    public void getAccountEntity(Callback<BizResponse<AccountEntity>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_GET_USER_INFO_FAIL, AccountErrorInfo.ACCOUNT_NO_LOGIN, null);
    }

    @Override
    public void getAccountResult(Callback<BizResponse<AccountResult>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_GET_USER_INFO_FAIL, AccountErrorInfo.ACCOUNT_NO_LOGIN, null);
    }

    @Override
    public void isLogin(Callback<BizResponse<Boolean>> cb) {
        answer(cb, AccountErrorCode.ERROR_SUCCESS, AccountErrorInfo.ACCOUNT_IS_LOGIN_SUCCESS, Boolean.FALSE);
    }

    @Override
    public void logout(Callback<BizResponse<Boolean>> cb) {
        answer(cb, AccountErrorCode.ERROR_SUCCESS, AccountErrorInfo.ACCOUNT_LOGOUT_SUCCESS, Boolean.TRUE);
    }

    @Override
    public void reqReSignIn(Callback<BizResponse<UserEntity>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_LOGIN_FAIL, AccountErrorInfo.ACCOUNT_LOGIN_FAIL, null);
    }

    /** The settings screen belongs to the account app, which is not here. */
    @Override
    public void startAccountSettingsActivity() {
    }

    /** No account: the response is null, which callers read as signed out. */
    @Override
    public void getSignInAccount(Callback<BizResponse<SignInAccount>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_GET_USER_INFO_FAIL, AccountErrorInfo.ACCOUNT_NO_LOGIN, null);
    }

    @Override
    public boolean isSupportAccountCountry() {
        return false;
    }

    @Override
    public String reqAccountCountry() {
        return null;
    }

    @Override
    public void isSupportAccountCountry(Callback<BizResponse<Boolean>> cb) {
        answer(cb, AccountErrorCode.ERROR_SUCCESS, AccountErrorInfo.ACCOUNT_IS_SUPPORT_ACCOUNT_COUNTRY_SUCCESS, Boolean.FALSE);
    }

    @Override
    public void reqAccountCountry(Callback<BizResponse<AccountCountry>> cb) {
        answer(cb, AccountErrorCode.ERROR_ACCOUNT_GET_USER_INFO_FAIL, AccountErrorInfo.ACCOUNT_NO_LOGIN, null);
    }

    /** Every request is answered at once, so no callback is ever held. */
    @Override
    public void removeAllCallbacks() {
    }

    @Override
    public void removeCallback(Callback cb) {
    }

    private static <T> void answer(Callback<BizResponse<T>> cb, int code, String message, T response) {
        if (cb == null) {
            return;
        }
        BizResponse<T> result = new BizResponse<>();
        result.setCode(code);
        result.setMessage(message);
        result.setResponse(response);
        cb.callback(result);
    }
}
