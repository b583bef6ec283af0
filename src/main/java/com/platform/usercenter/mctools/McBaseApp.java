/*
 * Keeps one application-wide Context in a static field. init stores it and initializes
 * UCRuntimeEnvironment with it. getContext returns null until init has been given a non-null
 * context.
 */
package com.platform.usercenter.mctools;

import android.content.Context;

import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.log.UCLogUtil;

public class McBaseApp {
    private static Context mContext;

    /**
     * 初始化，保存context
     */
    public static void init(Context context) {
        // A null context is logged and ignored, so any context stored earlier is kept.
        if(null == context) {
            UCLogUtil.e("init context is null");
            return;
        }

        mContext = context;

        UCRuntimeEnvironment.init(context);
    }

    public static Context getContext() {
        return mContext;
    }
}
