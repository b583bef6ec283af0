package com.heytap.statistics.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Package information of the host app. */
public final class ApkInfoUtil {
    private ApkInfoUtil() {
    }

    /** The app's versionName, or "0" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "0" : info.versionName;
        } catch (Exception e) {
            LogUtil.e("ApkInfoUtil", e);
            return "0";
        }
    }
}
