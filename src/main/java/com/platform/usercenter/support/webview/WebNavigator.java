package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

import com.heytap.user.LocalUser;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.uws.util.UwsNavigationUtil;

/** Where the account pages' native requests lead: log-in, re-sign-in, network settings, customer service. */
public final class WebNavigator {
    /** The message a re-sign-in handler gets when the account is signed in (another when it is not). */
    public static final int MSG_RE_SIGN_IN_SUCCESS = 30001001;
    public static final int MSG_RE_SIGN_IN_FAIL = 30001002;

    private WebNavigator() {
    }

    /** Starts the app's account log-in. */
    public static void startLogin(Context context) {
        LocalUser.getInstance().login(context, "", "");
    }

    public static void requestLogin(Context context) {
        startLogin(context);
    }

    /** Asks the account SDK for the signed-in account and tells the handler whether there is one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void startReSignIn(Context context, String appCode, final Handler handler) {
        AccountAgent.reqSignInAccount(context, appCode, new AccountNameTask.onReqAccountCallback() {
            @Override
            public void onReqStart() {
            }

            @Override
            public void onReqLoading() {
            }

            @Override
            public void onReqFinish(Object result) {
                boolean signedIn = result instanceof SignInAccount && ((SignInAccount) result).isLogin;
                handler.sendEmptyMessage(signedIn ? MSG_RE_SIGN_IN_SUCCESS : MSG_RE_SIGN_IN_FAIL);
            }
        });
    }

    /** Opens the system's network settings. */
    public static void openNetworkSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void jumpToNetSettings(Activity activity) {
        openNetworkSettings(activity);
    }

    public static void openNetSettings(Activity activity) {
        openNetworkSettings(activity);
    }

    /** Opens the customer-service page the account page names, in the app's web container. */
    public static void openKefu(Activity activity, String page) {
        UwsNavigationUtil.openWeb(activity, page);
    }

    public static void jumpToKefu(Activity activity, String page) {
        openKefu(activity, page);
    }
}
