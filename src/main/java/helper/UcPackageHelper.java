package helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

/** The installed account ("user center") app, as the credit SDK reports it to its pages. */
public class UcPackageHelper {

    /** The account app's package info, or null when it is not installed. */
    public static PackageInfo getUcPackageInfo(Context context) {
        String pkg = UCCommonXor8Provider.getUCPackageName();
        if (context == null || TextUtils.isEmpty(pkg)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
