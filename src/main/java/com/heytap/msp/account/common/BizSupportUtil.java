/*
 * Decides whether an account service app is present on the device and whether the device brand
 * belongs to a fixed set. Package names are stored encoded and decoded through ConfigStrings, or
 * taken from providers, then checked with DeviceUtils.isSupport. The brand is compared only by its
 * MD5 hash. isSupport combines the two package checks.
 */
package com.heytap.msp.account.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.msp.sdk.base.common.util.DeviceUtils;
import com.heytap.msp.sdk.base.common.util.Md5Util;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.platform.usercenter.basic.provider.ConfigStrings;

import java.io.IOException;

@Keep
public class BizSupportUtil {
    private static final String HEYTAP_VIP_ACCOUNT_PACKAGE_NAME = "kge&`mq|ix&~ax";
    public static final String OP_ACCOUNT_PACKAGE_NAME = "kge&gfmxd}{&ikkg}f|";
    private static final String OP_BRAND = "5836b6c1f251363d1ebc8e1c2e1fb9b9";

    /**
     * Tries four candidate packages in a fixed order and returns the first one DeviceUtils
     * accepts, so the primary name wins when several are installed. When none matches it returns
     * an empty string, which isSupportUC reads as absent.
     */
    public static String getSupportUCPackageName(Context context) {
        String primaryPackageName = ConfigStrings.getPrimaryUCPackageName();
        if (DeviceUtils.isSupport(context, primaryPackageName)) {
            return primaryPackageName;
        }
        String secondaryPackageName = ConfigStrings.getSecondaryUCPackageName();
        if (DeviceUtils.isSupport(context, secondaryPackageName)) {
            return secondaryPackageName;
        }
        String vipPackageName = ConfigStrings.decode(HEYTAP_VIP_ACCOUNT_PACKAGE_NAME);
        if (DeviceUtils.isSupport(context, vipPackageName)) {
            return vipPackageName;
        }
        String packageNameNewUserCenterXor8 = UCAccountXor8Provider.getPackageNameNewUserCenterXor8();
        if (DeviceUtils.isSupport(context, packageNameNewUserCenterXor8)) {
            return packageNameNewUserCenterXor8;
        }
        return "";
    }

    public static boolean hasComponentEnabled(Context context, String str) {
        // getApplicationEnabledSetting returns 0 for the default state and 1 for enabled, and both
        // count as enabled here. Higher values mean disabled states. The call throws
        // IllegalArgumentException when the package is not installed.
        int applicationEnabledSetting = context.getPackageManager().getApplicationEnabledSetting(str);
        return applicationEnabledSetting == 0 || applicationEnabledSetting == 1;
    }

    public static boolean isHeytapBrand() {
        String str = Build.BRAND;
        try {
            // The brand is upper-cased before hashing so letter case does not matter, and any
            // failure while hashing yields false.
            String md5Digest = Md5Util.md5Digest(str.toUpperCase());
            return TextUtils.equals("67843bc0e7e7b09cc369beabf05e9d30", md5Digest) || TextUtils.equals("60c89617499cd5202c71062b5f22087d", md5Digest) || TextUtils.equals(OP_BRAND, md5Digest);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSupport(Context context) {
        return isSupportOP(context) || isSupportUC(context);
    }

    public static boolean isSupportOP(Context context) {
        // Decodes the same literal as OP_ACCOUNT_PACKAGE_NAME, so the two must be changed
        // together.
        return DeviceUtils.isSupport(context, ConfigStrings.decode("kge&gfmxd}{&ikkg}f|"));
    }

    public static boolean isSupportUC(Context context) {
        return !TextUtils.isEmpty(getSupportUCPackageName(context));
    }
}
