package com.platform.usercenter.account.sdk.open.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcMD5Util;

/** The MD5 of a package's first signing certificate, as hex; "" when it can't be read. */
public final class AcOpenPackageSignUtil {
    private static final String TAG = "AcOpenPackageSignUtil";

    private AcOpenPackageSignUtil() {
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignFormPackage(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return AcMD5Util.md5Hex(signatures[0].toCharsString());
        } catch (Exception e) {
            AcLogUtil.e(TAG, "getSignFormPackage " + e.getMessage());
            return "";
        }
    }
}
