/*
 * Looks up an installed package's version code through the PackageManager. If the lookup throws,
 * for example because the package is not installed, it logs the message and returns 0. The
 * deprecated overload queries the calling app's own package.
 */
package com.heytap.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.LogUtil2;

public class ApkInfoHelper2 {
    public static int getVersionCode(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(pkg, 0).versionCode;
        } catch (Exception ex) {
            LogUtil2.e("ApkInfoHelper", "getVersionCode failed! %s", ex.getMessage());
        }
        return versionCode;
    }

    @Deprecated
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }
}
