package com.platform.usercenter.account.ams;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.clients.IAcAccountClient;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.common.constants.AccountLoginStatus;
import com.platform.usercenter.common.util.AcLogUtil;

/**
 * The account SDK's entry point: init with the app's config once, then ask it for the client of an
 * app id, tokens, the log-in state and the account settings page. The open (web log-in) SDK serves
 * every config: a plain {@link AcAccountConfig} is carried over into an open one with the same app
 * id, key and time-out.
 */
@Keep
public final class AcAccountManager {
    private static final String TAG = "AcAccountManager";

    private static volatile AcIAccountManager sManager;
    private static volatile AcAccountConfig sConfig;

    private AcAccountManager() {
    }

    public static synchronized void init(Context context, AcAccountConfig config) {
        if (context == null || config == null) {
            AcLogUtil.e(TAG, "init fail, context or config is null");
            return;
        }
        AppContextHolder.init(context);
        AcOpenAccountConfig openConfig;
        if (config instanceof AcOpenAccountConfig) {
            openConfig = (AcOpenAccountConfig) config;
        } else {
            openConfig = new AcOpenAccountConfig.Builder()
                    .setAppId(config.getAppId())
                    .setAppKey(config.getAppKey())
                    .setTimeout(config.getTimeout())
                    .create();
        }
        AcIAccountManager manager = AcOpenAccountManager.getInstance();
        manager.init(context, openConfig);
        sConfig = openConfig;
        sManager = manager;
        AcLogUtil.i(TAG, "init done, sdk version " + manager.getVersionName());
    }

    private static AcIAccountManager manager() {
        if (sManager == null) {
            throw new IllegalStateException("AcAccountManager is not initialised");
        }
        return sManager;
    }

    public static boolean isInit() {
        return sManager != null;
    }

    /** The config given to init; the same for every app id of this app. */
    public static AcAccountConfig getConfig(String appId) {
        return sConfig;
    }

    /** The client for the given app id, or null before init. */
    public static IAcAccountClient getClient(String appId) {
        AcIAccountManager m = sManager;
        if (m == null) {
            AcLogUtil.e(TAG, "getClient before init");
            return null;
        }
        return m.getClient(appId == null || appId.isEmpty() ? sConfig.getAppId() : appId);
    }

    public static String getOldToken(Context context) {
        return manager().getOldToken(context);
    }

    public static void refreshOldToken(AcCallback<AcApiResponse<AcAccountToken>> callback) {
        AcIAccountManager m = sManager;
        if (m == null) {
            if (callback != null) {
                callback.call(new AcApiResponse<>(ResponseEnum.ERROR_NOT_INIT.getCode(), ResponseEnum.ERROR_NOT_INIT.getRemark(), null));
            }
            return;
        }
        m.refreshOldToken(callback);
    }

    public static void registerLogoutCallback(ILogoutCallback callback) {
        AcIAccountManager m = sManager;
        if (m == null) {
            AcLogUtil.e(TAG, "registerLogoutCallback before init");   // LocalUser registers again once consent inits the SDK
            return;
        }
        m.registerLogoutCallback(callback);
    }

    public static void unregisterLogoutCallback(ILogoutCallback callback) {
        manager().unregisterLogoutCallback(callback);
    }

    public static AccountLoginStatus getAccountLoginStatus() {
        AcIAccountManager m = sManager;
        return m == null ? AccountLoginStatus.NOT_SUPPORT : m.getAccountLoginStatus();
    }

    public static Intent getAccountSettingIntent(Context context) {
        return manager().getAccountSettingIntent(context);
    }

    public static boolean isOpen() {
        AcIAccountManager m = sManager;
        return m != null && m.isOpen();
    }
}
