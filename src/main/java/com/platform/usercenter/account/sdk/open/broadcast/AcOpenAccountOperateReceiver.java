/*
 * Listens for the SDK's logout broadcast and passes it on to registered callbacks.
 * sendLogoutBroadcast sends an intent with the logout action and a trace id to the app's own
 * package. onReceive matches that action and runs logout, which records a trace node and clears
 * the cached account and network state. It then calls each callback in the shared static
 * logoutCallbacks list, which callbacks join by being added to that public list.
 */
package com.platform.usercenter.account.sdk.open.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.account.ams.ILogoutCallback;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AcOpenAccountOperateReceiver extends BroadcastReceiver {

    /**
     * Shared by all receiver instances. If a callback adds to or removes from this list while
     * logout is looping over it, the loop throws ConcurrentModificationException.
     */
    public static ArrayList<ILogoutCallback> logoutCallbacks = new ArrayList<ILogoutCallback>();
    private static final String TAG = AcOpenAccountOperateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            AcLogUtil.i_ignore(TAG, "RECEIVER PKG =" + context.getPackageName());
            // Calling equals on the constant means an intent with no action does not throw, and
            // any other action is ignored.
            if (AcOpenConstant.getActionLogoutXor8().equals(action)) {
                String traceId = intent.getStringExtra("traceId");
                logout(context, traceId);
            }
        }
    }

    /**
     * Records the logout in the trace chain, clears the cached account and network state,
     * then notifies every registered logout callback.
     */
    private void logout(Context context, String traceId) {
        Map<String, Object> customEventMap = new HashMap<>();
        customEventMap.put("callBackSize", logoutCallbacks.size());
        customEventMap.put("packageName", context.getPackageName());
        AcChainManager.addChainNode(traceId, context, customEventMap, System.currentTimeMillis(), System.currentTimeMillis(), "AcOpenAccountOperateReceiver_logout", null, null, null, Boolean.TRUE);
        AcLogUtil.i_ignore(TAG, "receive logout callBack size=" + logoutCallbacks.size());
        // The cache is cleared before the callbacks run, so each callback already sees the
        // signed-out state.
        AcOpenAccountTokenHelper.getInstance().cleanAccountAndNetCache(context);
        for (ILogoutCallback callback : logoutCallbacks) {
            callback.onLogout();
        }
    }

    public static void sendLogoutBroadcast(Context context, String traceId) {
        Intent intent = new Intent(AcOpenConstant.getActionLogoutXor8());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricting the intent to this app's package means only receivers in the same app get
        // the logout.
        intent.setPackage(context.getPackageName());
        intent.putExtra("traceId", traceId);
        context.sendBroadcast(intent);
    }
}
