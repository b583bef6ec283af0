/*
 * Receives account broadcasts and turns each one into a single call on a stored Callback. A
 * login-result action is handed to AccountCallbackDispatcher. The receiver then unregisters itself
 * from the LocalBroadcastManager it was given and drops both references, so it serves one login. A
 * logout action, under either of two action strings, is answered with a success BizResponse and
 * the receiver is unregistered from the Context. The callback and manager must be set before the
 * broadcast arrives, or the matching step is skipped.
 */
package com.heytap.msp.account.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.platform.usercenter.account.config.AccountConfig2;

public class AccountReceiver extends BroadcastReceiver {
    private static final String logTag = AccountReceiver.class.getSimpleName();
    private Callback callback;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Both logout action strings are read from providers at class load, and a broadcast matching
     * either one is handled the same way.
     */
    public static final String logoutAction = UCAccountXor8Provider.getProviderUsercenterAccountLogoutXor8();
    public static final String logoutActionAlt = AccountConfig2.getLogoutAction();

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String str = logTag;
        LogUtils.d(str, "action:" + action);
        if (AccountConfig2.getLoginResultAction().equals(action)) {
            AccountCallbackDispatcher.dispatch(intent, this.callback);
            LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(this);
            }
            setCallback(null);
            setLocalBroadcastManager(null);
        }
        if (logoutAction.equals(action) || logoutActionAlt.equals(action)) {
            LogUtils.d(str, "logout success");
            Callback callback = this.callback;
            if (callback != null) {
                LogUtils.d(str, "logout success callback");
                BizResponse bizResponse = new BizResponse<>();
                bizResponse.setCode(0);
                bizResponse.setMessage("account logout success");
                bizResponse.setResponse(Boolean.TRUE);
                callback.callback(bizResponse);
                this.callback = null;
                // Unregistering through the Context needs this receiver to have been registered
                // through a Context rather than the LocalBroadcastManager; Android throws
                // IllegalArgumentException for a receiver it does not hold.
                context.unregisterReceiver(this);
                setCallback(null);
            }
        }
    }

    public Callback getCallback() {
        return this.callback;
    }
}
