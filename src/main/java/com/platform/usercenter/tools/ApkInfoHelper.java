package com.platform.usercenter.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/** What the package manager says about an installed app: name, version, meta-data, presence. */
public final class ApkInfoHelper {

    /** The user-center apps that host the account and member services, in the order they are preferred. */
    private static final String[] UC_PACKAGES = {"com.heytap.usercenter", "com.oppo.usercenter"};

    private ApkInfoHelper() {
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        return context == null ? 0 : getVersionCode(context, context.getPackageName());
    }

    /** The version code of an installed package, 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version for web pages: its version name. */
    public static String getAppFormatVersion(Context context) {
        return getVersionName(context);
    }

    /** The meta-data of an installed app's manifest; empty when it has none or is not installed. */
    public static Bundle getMetaData(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (Exception e) {
            return new Bundle();
        }
    }

    public static boolean hasAPK(Context context, String packageName) {
        return packageInfo(context, packageName) != null;
    }

    public static boolean isExistPackage(Context context, String packageName) {
        return hasAPK(context, packageName);
    }

    /** The installed user-center app's package, or "" when none is installed. */
    public static String getUcPackage(Context context) {
        for (String pkg : UC_PACKAGES) {
            if (hasAPK(context, pkg)) {
                return pkg;
            }
        }
        return "";
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
