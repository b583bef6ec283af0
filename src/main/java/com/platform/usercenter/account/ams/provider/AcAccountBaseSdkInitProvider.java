/*
 * Android content provider that, as the app starts, initialises the app helper, queues
 * registration of a logout broadcast receiver on a background worker and installs the trace
 * storage on the shared chain manager, then hands off to the base SDK provider's own onCreate.
 */
package com.platform.usercenter.account.ams.provider;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.calnotec.AcTraceStorage;
import com.heytap.usercenter.accountsdk.utils.UCAccountSDKInitProvider;
import com.platform.usercenter.account.ams.broadcast.AcIDAccountOperateReceiver;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.common.constants.AcConstants;
import com.platform.usercenter.common.util.AcAppHelper;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

public class AcAccountBaseSdkInitProvider extends UCAccountSDKInitProvider {
    /**
     * 注册账号登出广播，仅接收持有组件安全权限的发送方
     */
    private void registerLogoutReceiver() {
        // getContext() is read on the worker thread, which works because the task is only queued
        // from onCreate, after the provider is attached.
        final Context context = getContext();
        IntentFilter filter = new IntentFilter();
        // Either of the two actions is delivered to the same receiver instance.
        filter.addAction(AcConstants.getProviderUsercenterAccountLogoutXor8());
        filter.addAction(AcConstants.ACTION_USERCENTER_ACCOUNT_LOGOUT);
        AcIDAccountOperateReceiver receiver = new AcIDAccountOperateReceiver();
        // The overload with a flags argument is used only from Android 13; there the receiver is
        // marked exported so that other apps holding the permission can still deliver the
        // broadcast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AcLogUtil.i("AcAccountBaseSdkInitProvider", "registerLogoutReceiver, SDK < TIRAMISU");
            context.registerReceiver(receiver, filter, "com.veldatia.permission.COMPONENT_SAFE", null);
        } else {
            AcLogUtil.i("AcAccountBaseSdkInitProvider", "registerLogoutReceiver, SDK >= TIRAMISU");
            context.registerReceiver(receiver, filter, "com.veldatia.permission.COMPONENT_SAFE", null, Context.RECEIVER_EXPORTED);
        }
    }

    @Override
    public boolean onCreate() {
        AcLogUtil.i("AcAccountBaseSdkInitProvider", "onCreate");
        AcAppHelper.init(getContext());
        // Registration is queued rather than run inline, so it may finish after onCreate has
        // returned.
        BackgroundExecutor.getWorkExecutor().execute(this::registerLogoutReceiver);
        // 设置TraceStorage
        AcChainManager.INSTANCE.setTraceStorage(new AcTraceStorage(getContext()));
        // The base provider runs last, after the helper and trace storage are in place, and its
        // result is returned unchanged.
        return super.onCreate();
    }
}
