package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;

/**
 * The older account SDK's entry (credits, verification and the old account client use it). In
 * this app the account lives in the open SDK's store, written by the web log-in: the signed-in
 * account is the stored account token (its secondary token is the older SDK's token, as
 * AcOpenTransferBeanUtil hands it out) with the stored profile. The appCode argument names the
 * calling business; every business sees the same account.
 */
public final class AccountAgent {
    private static volatile AccountSDKConfig sConfig;

    private AccountAgent() {
    }

    public static void config(AccountSDKConfig.Builder builder) {
        if (builder != null) {
            sConfig = builder.create();
        }
    }

    public static AccountSDKConfig getConfig() {
        return sConfig;
    }

    /** The signed-in account, or null when nobody is signed in. */
    public static AccountEntity getAccountEntity(Context context, String appCode) {
        if (context == null) {
            return null;
        }
        AcOpenAccountToken token = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
        if (token == null || TextUtils.isEmpty(token.getSecondaryToken())) {
            return null;
        }
        AccountEntity entity = new AccountEntity();
        entity.ssoid = token.getSsoid();
        entity.authToken = token.getSecondaryToken();
        entity.deviceId = token.getDeviceId();
        AcOpenAccountInfo info = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
        entity.accountName = info == null ? null : info.getAccountName();
        return entity;
    }

    public static boolean isLogin(Context context, String appCode) {
        return getAccountEntity(context, appCode) != null;
    }

    public static String getToken(Context context, String appCode) {
        AccountEntity entity = getAccountEntity(context, appCode);
        return entity == null ? null : entity.authToken;
    }

    public static String getUserName(Context context, String appCode) {
        if (context == null || !isLogin(context, appCode)) {
            return null;
        }
        AcOpenAccountInfo info = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
        return info == null ? null : info.getUserName();
    }

    /** The account's country, else the configured area. */
    public static String reqAccountCountry(Context context) {
        if (context != null) {
            AcOpenAccountInfo info = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
            if (info != null && !TextUtils.isEmpty(info.getCountry())) {
                return info.getCountry();
            }
        }
        AccountSDKConfig config = sConfig;
        return config == null ? null : config.currentArea;
    }

    /** Reports the signed-in account (or "not signed in") to the callback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void getSignInAccount(Context context, String appCode, AccountNameTask.onReqAccountCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onReqStart();
        callback.onReqFinish(buildSignInAccount(context, appCode));
    }

    /**
     * Asks for the signed-in account for a sign-in. Signing in itself happens on the account web
     * page (the open SDK's log-in); until then the answer is "not signed in".
     */
    @SuppressWarnings("rawtypes")
    public static void reqSignInAccount(Context context, String appCode, AccountNameTask.onReqAccountCallback callback) {
        getSignInAccount(context, appCode, callback);
    }

    private static SignInAccount buildSignInAccount(Context context, String appCode) {
        SignInAccount account = new SignInAccount();
        AccountEntity entity = getAccountEntity(context, appCode);
        if (entity == null) {
            account.isLogin = false;
            account.resultCode = SignInAccount.RESULT_NOT_LOGIN;
            account.resultMsg = "not login";
            return account;
        }
        account.isLogin = true;
        account.token = entity.authToken;
        account.deviceId = entity.deviceId;
        account.resultCode = SignInAccount.RESULT_SUCCESS;
        account.resultMsg = "success";
        BasicUserInfo userInfo = new BasicUserInfo();
        userInfo.ssoid = entity.ssoid;
        userInfo.accountName = entity.accountName;
        AcOpenAccountInfo info = AcOpenStorageHelper.getInstance(context).getAcOpenAccountInfo();
        if (info != null) {
            userInfo.userName = info.getUserName();
            userInfo.avatarUrl = info.getAvatarUrl();
            userInfo.country = info.getCountry();
        }
        account.userInfo = userInfo;
        return account;
    }
}
