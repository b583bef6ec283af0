/*
 * Answers capability and identity questions about the host app for the credit code. The
 * store-support check reads the version code of the package that CreditHelper2 returns, using the
 * long form on Android P and later, and then consults a boolean meta-data switch or a version
 * threshold. The package-identity check is computed once and cached in a static field, and the
 * channel name is derived from that cached answer.
 */
package app.credit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;

import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

public class CreditHelper {
    /**
     * Cached result of isUcPackage; null means it has not been computed yet.
     */
    public static Boolean sIsUcPackage;

    public static boolean isSupportHeytapStore(Context ctx) {
        PackageInfo info = CreditHelper2.getUcPackageInfo(ctx);
        // Without package info the feature is reported as unsupported.
        if (info == null) {
            UCLogUtil.w("UcCreditSdk", "isSupportHeytapStore packageInfo == null");
            return false;
        }
        long versionCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = info.getLongVersionCode();
        } else {
            versionCode = info.versionCode;
        }
        // When the isOrange environment flag is set, the meta-data switch alone decides, whatever
        // the version code.
        if (UCRuntimeEnvironment.isOrange) {
            //feature switch
            Bundle ucMetadata = ApkInfoHelper.getMetaData(ctx, info.packageName);
            boolean support = ucMetadata.getBoolean("support_heytap_store", false);
            return support;
        }
        // Example: version 83700 or above uses the meta-data switch; 81305 to 83699 returns true;
        // 81304 or below returns false.
        if (versionCode >= 83700L) {
            //feature switch
            Bundle ucMetadata = ApkInfoHelper.getMetaData(ctx, info.packageName);
            boolean support = ucMetadata.getBoolean("support_heytap_store", false);
            return support;
        }
        return versionCode > 81304L;
    }

    public static boolean isUcPackage(Context ctx) {
        if (sIsUcPackage != null) {
            return sIsUcPackage;
        }
        // A null package name counts as no match, so the cache becomes false.
        if (ctx.getPackageName() != null && ctx.getPackageName().equals(ApkInfoHelper.getUcPackage(ctx))) {
            sIsUcPackage = true;
            UCLogUtil.i("CreditHelper", "sIsUcPackage = " + sIsUcPackage);
        } else {
            sIsUcPackage = false;
            UCLogUtil.i("CreditHelper", "sIsUcPackage = " + sIsUcPackage);
        }
        return sIsUcPackage;
    }

    /**
     * 获取对应包名的渠道【UC_CREDIT/UC_VIP】
     */
    public static String getCreditChannel(Context ctx) {
        // A true result gives the VIP channel; any other package gives the credit channel.
        if (isUcPackage(ctx)) {
            return "UC_VIP";
        } else {
            return "UC_CREDIT";
        }
    }
}
