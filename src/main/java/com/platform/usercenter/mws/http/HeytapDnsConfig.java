/*
 * Builds the HeyConfig.Builder that OkHttp's client builder is configured with.
 * UCRuntimeEnvironment.sIsExp selects the variant. Both variants pick TEST or RELEASE env and
 * verbose or no logging from isDebug. Only the non-sIsExp variant also sets region "CN" with the
 * app's version name and cloud config with PRODUCT_ID. Callers must call build themselves.
 */
package com.platform.usercenter.mws.http;

import com.heytap.common.LogLevel;
import com.heytap.httpdns.env.ApiEnv;
import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.heytap.okhttp.extension.HeyConfig;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

/**
 * OkhttpExtension 配置
 */
public class HeytapDnsConfig {

    /**
     * This value is passed only to setCloudConfig in the inland builder.
     */
    private static final long PRODUCT_ID = 62088L;

    /**
     * 国外
     * @return Config
     */
    private static HeyConfig.Builder createForeignHeyConfig(boolean isDebug) {
        HeyConfig.Builder builder = new HeyConfig.Builder()
                .setEnv(isDebug ? ApiEnv.TEST : ApiEnv.RELEASE)
                .setLogLevel(isDebug ? LogLevel.LEVEL_VERBOSE : LogLevel.LEVEL_NONE);
        return builder;
    }

    /**
     * 国内
     * @return Config
     */
    private static HeyConfig.Builder createInlandHeyConfig(boolean isDebug) {
        HeyConfig.Builder builder = new HeyConfig.Builder()
                .setRegionAndVersion("CN", ApkInfoHelper.getVersionName(BaseApp.mContext))
                .setEnv(isDebug ? ApiEnv.TEST : ApiEnv.RELEASE)
                .setLogLevel(isDebug ? LogLevel.LEVEL_VERBOSE : LogLevel.LEVEL_NONE)
                .setCloudConfig(PRODUCT_ID, AreaCode.CN);

        return builder;
    }

    public static HeyConfig.Builder getHeyConfig(boolean isDebug) {
        // When sIsExp is true, the region, version and cloud-config settings are left unset.
        return UCRuntimeEnvironment.sIsExp ? createForeignHeyConfig(isDebug) : createInlandHeyConfig(isDebug);
    }
}
