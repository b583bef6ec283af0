/*
 * Singleton network setup for the open account SDK, built on AcNetworkBase. The overridden hooks
 * supply the biz key, the header providers, the interceptor, the log provider and the request
 * region. setNeedReset(true) marks the setup stale; the next getInstance call then re-runs init,
 * and init clears the flag again. setRegion changes the region in the shared NetRequestManager
 * config directly, and the host getters resolve a host from the environment URL through
 * NetRequestManager.
 */
package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.net.client.ApiClient;

import com.platform.account.net.NetRequestManager;
import com.platform.account.net.app.AppConfig;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.interceptor.AcOpenCommonBizHeader;
import com.platform.usercenter.account.sdk.open.interceptor.AcOpenHostConfigBizHeader;
import com.platform.usercenter.account.sdk.open.interceptor.AcOpenSdkHeaderInterceptor;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.common.net.AcNetworkBase;

@Keep
public class AcOpenNetworkUtil extends AcNetworkBase {
    /**
     * volatile so a reset requested on one thread is seen by the flag checks in getInstance on
     * another thread.
     */
    private static volatile boolean needReset = false;
    private static final String TAG = "AcOpenNetworkUtil";
    private static volatile AcOpenNetworkUtil mInstance = null;

    public static AcOpenNetworkUtil getInstance(Context context) {

        // The context is used only on first creation and when a reset is pending; otherwise later
        // calls ignore it.
        if (mInstance == null) {
            synchronized (AcOpenNetworkUtil.class) {
                if (mInstance == null) {
                    mInstance = new AcOpenNetworkUtil(context);
                }
            }
        }

        // Re-init runs under the lock and rechecks the flag, so only one thread runs init.
        if (needReset) {
            synchronized (AcOpenNetworkUtil.class) {
                if (needReset) {
                    // Re-init uses the context of the call that finds the flag set, not the
                    // context from construction.
                    mInstance.init(context);
                }
            }
        }

        return mInstance;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Clearing the flag here, after super.init, stops getInstance from re-running init on
        // every call.
        setNeedReset(false);
    }

    @Override
    protected AppConfig.Builder setNetConfig(AppConfig.Builder builder) {
        if (builder != null) {
            builder.setRequestBizKey(AcOpenConstant.ACCOUNT_BIZK)
                    .setBizHeaderManager(new AcOpenHostConfigBizHeader(mContext));
            AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
            // The region is resolved the same way as in AcOpenAppUtil.getRealRegion: a non-empty
            // stored account country wins over the config country.
            String region = config.getCountry();
            AcOpenAccountInfo acOpenAccountInfo = AcOpenStorageHelper
                    .getInstance(mContext).getAcOpenAccountInfo();
            if (acOpenAccountInfo != null) {
                String accountCountry = acOpenAccountInfo.getCountry();
                if (!TextUtils.isEmpty(accountCountry)) {
                    region = accountCountry;
                }
            }

            // An empty result leaves the builder's region untouched instead of setting an empty
            // region.
            if (!TextUtils.isEmpty(region)) {
                builder.setRegion(region);
            }
            builder.setLogProvider(new LogLongPrintImpl());
        }
        return builder;
    }

    public void setRegion(String region) {
        // Does nothing when no app config exists yet or the region is empty. Otherwise it updates
        // the shared config and sets it back on NetRequestManager.
        AppConfig appConfig = NetRequestManager.getInstance().getAppConfig();
        if (null != appConfig && !TextUtils.isEmpty(region)) {
            appConfig.setRegion(region);
            NetRequestManager.getInstance().setAppConfig(appConfig);
        }
    }


    @Override
    protected ApiClient.Builder setNetworkBuilder(String url, ApiClient.Builder builder) {
        if (builder != null) {
            builder.setHeaderProvider(new AcOpenCommonBizHeader(mContext))
                    .addInterceptors(new AcOpenSdkHeaderInterceptor(mContext));
        }
        return builder;
    }

    private AcOpenNetworkUtil(Context context) {
        super(context);
    }

    public static void setNeedReset(boolean needReset) {
        AcOpenNetworkUtil.needReset = needReset;
    }

    @Override
    protected boolean isOverseaOnePlus() {
        // Uses the config-only check, so a stored account country does not affect the result.
        return AcOpenAppUtil.isOverseaOnePlus();
    }

    public String getHostByCurrentRegion() {
        // Resolves the host for the environment's base URL under whatever region NetRequestManager
        // currently holds. getHostByRegion does the same for an explicitly given region.
        return NetRequestManager.getInstance().getHostByCurrentRegion(getUrlByEnvironment());
    }

    public String getHostByRegion(String region) {
        return NetRequestManager.getInstance().getHostByRegion(getUrlByEnvironment(), region);
    }

    @Override
    public boolean isOpen() {
        return true;
    }
}
