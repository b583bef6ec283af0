package com.platform.usercenter.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Version codes of this app and of other installed apps. */
public final class AppUtil {

    private AppUtil() {
    }

    /** This app's version code. */
    public static int getVersionCode(Context context) {
        return context == null ? 0 : getVersionCode(context, context.getPackageName());
    }

    /** An installed app's version code, 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getPackageVersionCode(Context context, String packageName) {
        return getVersionCode(context, packageName);
    }

    /** Whether an app is installed. */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static int getAppVersionCode(Context context, String packageName) {
        return getVersionCode(context, packageName);
    }

    /** This app's version name, "" when unknown. */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /** The key this app is known by to the account server: its package name. */
    public static String getAppKey(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** An installed app's label, empty when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
