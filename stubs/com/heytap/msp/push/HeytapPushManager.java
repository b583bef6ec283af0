// Stand-in for the HeyTap push SDK client (com.heytap.msp.push): not served by Maven Central; only the members this app calls.
// No push service runs here: isSupportPush is false and registering answers with a failure, so no register id is given.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.oplus.nearx.cloudconfig.api.AreaCode;

public class HeytapPushManager {

    /** Code passed to the callback when no push service answers. */
    public static final int CODE_SERVICE_UNAVAILABLE = -1;

    private static Context appContext;
    private static boolean debug;
    private static AreaCode areaCode;

    public static void init(Context context, boolean isDebug) {
        appContext = context.getApplicationContext();
        debug = isDebug;
    }

    public static void initCloudConfig(Context context, AreaCode code) {
        areaCode = code;
    }

    public static void requestNotificationPermission() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_SERVICE_UNAVAILABLE, "push service not available");
        }
    }
}
