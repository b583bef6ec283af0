/*
 * Singleton account manager for the open SDK that answers the base manager's hooks with local
 * storage and helpers. init must run first with a non-null context and an AcOpenAccountConfig: it
 * keeps the application context and config, flags the web view and network helpers for reset,
 * installs the open trace storage and registers the logout receiver once. Later calls read that
 * stored state to build clients, look up saved secondary tokens and build the account-settings
 * intent, recording trace chains as they go. Logout callbacks are kept in a static list on the
 * receiver class.
 */
package com.platform.usercenter.account.sdk.open;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.account.ams.AcAccountConfig;
import com.platform.usercenter.account.ams.AcIAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.ams.ILogoutCallback;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.clients.IAcAccountClient;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.account.sdk.open.broadcast.AcOpenAccountOperateReceiver;
import com.platform.usercenter.account.sdk.open.client.AcOpenConvertAccountClient;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.helper.AcOpenTraceStorage;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.account.sdk.open.web.AcOpenWebViewHelper;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

import java.util.HashMap;

@Keep
public class AcOpenAccountManager extends AcIAccountManager {
    private static final String TAG = "AcOpenAccountManager";
    private Context mContext;
    private AcOpenAccountConfig currentOpenConfig;

    /**
     * 获取单例引用
     */
    public static AcOpenAccountManager getInstance() {
        // The holder class is loaded only on the first call, so the instance is created lazily,
        // and class initialisation yields a single instance even if several threads call at once.
        return AcOpenAccountManager.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final AcOpenAccountManager INSTANCE = new AcOpenAccountManager();
    }

    /**
     * Non-null once registered; it doubles as the guard that keeps registration to one receiver
     * for the singleton.
     */
    AcOpenAccountOperateReceiver receiver;

    private void registerLogoutReceiver(Context context) {
        // A repeated init returns here, so the logout broadcast is not delivered to a second
        // receiver.
        if (receiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter(AcOpenConstant.getActionLogoutXor8());
        receiver = new AcOpenAccountOperateReceiver();
        // RECEIVER_NOT_EXPORTED through ContextCompat, so only this app can deliver the logout
        // action: the flag from Android 13, and below it the app's own signature permission.
        AcLogUtil.i(TAG, "registerLogoutReceiver, SDK " + Build.VERSION.SDK_INT);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The same version name and code pair is returned by the OAuth, teenage-verify and verify
     * agents in this package.
     */
    @Override
    protected String getVersionName() {
        return "1.1.0";
    }

    @Override
    protected int getVersionCode() {
        return 101000;
    }

    @Override
    protected boolean isOpen() {
        return true;
    }

    @Override
    protected void init(Context context, AcAccountConfig config) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "init invoke appid=" + (config==null?"null":config.getAppId()) + "traceId=" + traceId);
        // On a null argument nothing is stored, so any state from an earlier successful init
        // stays. With a context but no config, a one-node chain under app id "null" is recorded
        // and closed so the failed init still appears in tracing.
        if (context == null || config == null) {
            if (context != null) {
                AcChainManager.createChain(traceId, "null", "0");
                AcChainManager.addChainNode(traceId, context.getApplicationContext(), new HashMap<>(), System.currentTimeMillis(),
                        System.currentTimeMillis(), "AcOpenAccountManager_init", "start", null, "config is null", null);
                AcOpenAppUtil.closeChain(traceId, context.getApplicationContext(), true);
            }
            return;
        }
        // The application context is kept rather than the caller's, so an Activity passed here is
        // not held by the singleton.
        this.mContext = context.getApplicationContext();
        AcLogUtil.i(TAG, "init start");
        // The cast requires an AcOpenAccountConfig; any other AcAccountConfig subtype throws
        // ClassCastException.
        this.currentOpenConfig = (AcOpenAccountConfig) config;
        AcOpenWebViewHelper.setNeedReset(true);
        AcOpenNetworkUtil.setNeedReset(true);
        // Replaces the storage set earlier on the shared chain manager, such as the one installed
        // by the base SDK provider, so later traces go to the open storage.
        AcChainManager.INSTANCE.setTraceStorage(new AcOpenTraceStorage(mContext));
        registerLogoutReceiver(mContext);
    }

    @Override
    protected void refreshOldToken(AcCallback<AcApiResponse<AcAccountToken>> callback) {
        // The refresh runs on a worker thread and the callback is handed to the client, which
        // invokes it; init must already have set the context and config.
        AcThreadPoolUtils.runOnWorkerThread(() ->
                new AcOpenConvertAccountClient(mContext, currentOpenConfig.getAppId())
                        .refreshOldToken(callback));
    }

    @Override
    protected String getOldToken(Context context) {
        String traceId = AcTraceHelper.createTraceId();
        AcLogUtil.i_ignore(TAG, "getOldToken invoke traceId=" + traceId);
        // Reads currentOpenConfig, so init must have succeeded before this is called.
        AcChainManager.createChain(traceId, currentOpenConfig.getAppId(), "0");
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenAccountManager_getOldToken", "start", null, null, null);
        // The open token saved by this SDK wins; the secondary token kept from before the H5 flow
        // is used only when no open token is stored.
        AcOpenAccountToken acOpenAccountToken = AcOpenStorageHelper.getInstance(context.getApplicationContext()).getAcOpenAccountToken();
        if (acOpenAccountToken != null) {
            AcLogUtil.i(TAG, "getOldToken_has acOpenAccountToken");
            return acOpenAccountToken.getSecondaryToken();
        } else {
            AcOldSecondaryTokenInfo accountInfoBeforeH5 = AcOpenStorageHelper.getInstance(context.getApplicationContext()).getSecondaryTokenBeforeH5();
            if (accountInfoBeforeH5 != null) {
                AcLogUtil.i(TAG, "getOldToken_has accountInfoBeforeH5");
                return accountInfoBeforeH5.getSecondaryToken();
            }
        }
        // Reached only when neither token exists: the end node and the chain close are recorded,
        // and an empty string, not null, is returned.
        AcChainManager.addChainNode(traceId, context, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenAccountManager_getOldToken", "end", null, null, true);
        AcOpenAppUtil.closeChain(traceId, mContext, true);
        return "";
    }

    @Override
    protected IAcAccountClient getClient(String callingAppId) {
        // Each call builds a new client bound to the stored application context and the given
        // caller app id.
        return new AcOpenConvertAccountClient(mContext, callingAppId);
    }

    @Override
    protected void registerLogoutCallback(ILogoutCallback cb) {
        AcLogUtil.i_ignore(TAG, "registerLogoutCallback invoke ");
        // Null callbacks are ignored; the list is static, so it is shared across receiver
        // instances and not tied to init.
        if (cb != null) {
            AcOpenAccountOperateReceiver.logoutCallbacks.add(cb);
        }
    }

    @Override
    protected void unregisterLogoutCallback(ILogoutCallback cb) {
        AcLogUtil.i_ignore(TAG, "unregisterLogoutCallback invoke ");
        if (cb != null) {
            // Removal matches by equals, so the same callback object that was registered must be
            // passed.
            AcOpenAccountOperateReceiver.logoutCallbacks.remove(cb);
        }
    }

    @Override
    protected Intent getAccountSettingIntent(Context context) {
        String traceId = AcTraceHelper.createTraceId();
        AcChainManager.createChain(traceId, currentOpenConfig.getAppId(), "0");
        AcChainManager.addChainNode(traceId, mContext, new HashMap<>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenAccountManager_getAccountSettingIntent", "start", null, null, null);
        AcLogUtil.i_ignore(TAG, "getAccountSettingIntent invoke traceId=" + traceId);
        // The app id comes from getConfig(), the config stored by init, while the chain nodes use
        // the stored application context.
        Intent intent = AcOpenAccountTokenHelper.getInstance()
                .getAccountInfoIntent(context.getApplicationContext(), getConfig().getAppId(), traceId);

        // The last flag is true only when no intent was produced.
        AcOpenAppUtil.closeChain(traceId, mContext, intent == null);
        return intent;
    }

    public AcOpenAccountConfig getConfig() {
        return currentOpenConfig;
    }
}
