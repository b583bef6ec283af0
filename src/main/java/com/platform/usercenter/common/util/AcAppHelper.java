package com.platform.usercenter.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.platform.usercenter.AppContextHolder;

/**
 * App-level facts the account SDK reports: its own version, and another package's manifest
 * meta-data.
 */
public final class AcAppHelper {
    private static final String TAG = "AcAppHelper";
    /** The SDK version; AcOpenCommonBizHeader sends the matching code 101000 as its ac version. */
    private static final String SDK_VERSION_NAME = "1.1.0";

    private AcAppHelper() {
    }

    public static void init(Context context) {
        if (context != null) {
            AppContextHolder.init(context);
        }
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    /** The meta-data of pkgName's application, or null when it is not installed or has none. */
    public static Bundle getMetaInfo(Context context, String pkgName) {
        if (context == null || pkgName == null || pkgName.isEmpty()) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            AcLogUtil.e(TAG, "getMetaInfo " + pkgName + " not found");
            return null;
        }
    }
}
