package com.platform.usercenter.account.ams;

import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.clients.IAcAccountClient;

/** One implementation of the account SDK behind {@link AcAccountManager} (the open web SDK, or the account app's). */
public abstract class AcIAccountManager {

    protected abstract String getVersionName();

    protected abstract int getVersionCode();

    /** Whether this is the open (web log-in) implementation. */
    protected abstract boolean isOpen();

    protected abstract void init(Context context, AcAccountConfig config);

    protected abstract void refreshOldToken(AcCallback<AcApiResponse<AcAccountToken>> callback);

    protected abstract String getOldToken(Context context);

    protected abstract IAcAccountClient getClient(String callingAppId);

    protected abstract void registerLogoutCallback(ILogoutCallback cb);

    protected abstract void unregisterLogoutCallback(ILogoutCallback cb);

    protected abstract Intent getAccountSettingIntent(Context context);

    /** The log-in state as far as this implementation knows it; the open SDK knows no system state. */
    protected com.platform.usercenter.common.constants.AccountLoginStatus getAccountLoginStatus() {
        return com.platform.usercenter.common.constants.AccountLoginStatus.NOT_SUPPORT;
    }
}
