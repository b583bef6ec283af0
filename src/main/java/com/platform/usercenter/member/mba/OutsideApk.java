package com.platform.usercenter.member.mba;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Apps outside the host that a link may lead to: whether such an app is switched on.
 */
public final class OutsideApk {

    private OutsideApk() {
    }

    /**
     * TRUE when the app is installed and enabled, FALSE when it is installed but switched off, null when
     * it is not installed or the state can't be read.
     */
    public static Boolean isPkgEnabled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            int state = pm.getApplicationEnabledSetting(packageName);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                return pm.getApplicationInfo(packageName, 0).enabled;
            }
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } catch (Exception e) {
            return null;
        }
    }
}
