package com.platform.usercenter.network.header;

import android.content.Context;
import android.content.pm.PackageManager;

/** The header values of an app that adds nothing of its own: its package and version, no device id or push id. */
public class UCDefaultBizHeader implements IBizHeaderManager {
    @Override
    public String instantVerson() {
        return "";
    }

    @Override
    public String userDeviceID() {
        return "";
    }

    @Override
    public String extApp() {
        return "";
    }

    @Override
    public String pushId() {
        return null;
    }

    @Override
    public String fromPkg(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public int fromPkgVersion(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            return 0;
        }
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
