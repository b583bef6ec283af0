/*
 * Creates one shared network base instance on demand with double-checked locking and customises
 * it. Each built client gets a common business header provider, isOpen reports false, and
 * isOverseaOnePlus combines a device check, a runtime flag and a minimum package version code.
 * Setting pendingInit makes the next getInstance call run the parent init again on the existing
 * instance.
 */
package com.calnotec;

import android.content.Context;

import com.platform.usercenter.common.net.AcNetworkBase;
import com.platform.usercenter.common.util.AcLogUtil;

public class IdNetworkManager extends AcNetworkBase {

    public static volatile IdNetworkManager instance;

    /**
     * 为 true 时，下次获取实例会重新执行父类 init()
     */
    public static boolean pendingInit;

    public static IdNetworkManager getInstance(Context context) {
        // The volatile field and the second null check inside the lock mean only one instance is
        // constructed, even when threads race on the first call.
        if (instance == null) {
            synchronized (IdNetworkManager.class) {
                if (instance == null) {
                    instance = new IdNetworkManager(context);
                }
            }
        }
        // The flag is cleared after the parent init, so later calls skip the init until the flag
        // is set again.
        if (pendingInit) {
            instance.superInit(context);
            pendingInit = false;
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        pendingInit = false;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public app.net.client.ApiClient.Builder setNetworkBuilder(String configName, app.net.client.ApiClient.Builder builder) {
        if (builder != null) {
            // 注入自定义的网络配置
            builder.setHeaderProvider(new com.platform.usercenter.account.sdk.open.interceptor.AcOpenCommonBizHeader(mContext));
        }
        return builder;
    }

    @Override
    public boolean isOverseaOnePlus() {
        boolean isOverseaOp = com.platform.usercenter.tools.device.UCDeviceInfoUtil.isRed(mContext)
                && com.platform.usercenter.tools.os.UCRuntimeEnvironment.sIsExp
                && com.platform.usercenter.tools.ApkInfoHelper.getVersionCode(mContext, com.platform.usercenter.basic.provider.UCCommonXor8Provider.getPkgnameOpHtXor8()) >= 82_800;
        // The log shows the computed flag value.
        AcLogUtil.i("AcIDNetworkUtil", "set isOverseaOp " + isOverseaOp);
        return isOverseaOp;
    }

    public IdNetworkManager(Context context) {
        super(context);
    }

    /**
     * Calls the parent init directly and skips this class's init override.
     */
    private void superInit(Context context) {
        super.init(context);
    }
}
