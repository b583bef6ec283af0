/*
 * Exposes the account core provider, looked up once through ARouter, to web-view code. It also
 * builds a UcAccountEntity from the default account's JSON and attaches the secondary token as its
 * authToken.
 */
package com.calrario.usercenter.webview.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.ac.utils.JsonUtils;

@Keep
public class UcAccountApiProvider {
    /**
     * Resolved during class initialization, so the ARouter route is looked up once. Every static
     * method below delegates to this single instance.
     */
    public static final IAccountCoreProvider ACCOUNT_BASE_PROVIDER = (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();

    public static final String USER_VERIFICATION_DIALOG = "/account_core/account_mode_menu";
    public static final String HALF_LOGIN = "PATH_HALF_LOGIN";
    public static final String NEW_USER_REGISTER = "PATH_ACCOUNT_NEW_USER_REGISTER";
    public static final String LOGIN = "PATH_ACCOUNT_PD_LOGIN";

    public static final String HOME = "/user_info/home";

    public static boolean checkHasAccount() {
        return ACCOUNT_BASE_PROVIDER.checkHasAccount();
    }

    /**
     * Returns null when the default account string is null or empty. Otherwise the parsed entity's
     * authToken is overwritten with the secondary token fetched for the application context, not
     * the one carried in the JSON.
     */
    public static UcAccountEntity getAccountEntity() {
        String defaultAccount = ACCOUNT_BASE_PROVIDER.getDefaultAccount();
        if (!TextUtils.isEmpty(defaultAccount)) {
            UcAccountEntity entity = JsonUtils.fromJson(defaultAccount,UcAccountEntity.class);
            entity.authToken = getSecondaryToken(AppContextHolder.appContext);
            return entity;
        }
        return null;
    }

    public static IAccountCoreProvider getAccountBaseProvider() {
        return ACCOUNT_BASE_PROVIDER;
    }

    public static String getSecondaryToken(Context context) {
        return ACCOUNT_BASE_PROVIDER.getSecondaryToken(context);
    }

}
