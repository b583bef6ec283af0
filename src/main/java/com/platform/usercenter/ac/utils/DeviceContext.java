package com.platform.usercenter.ac.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Keep;

import java.util.Locale;

/**
 * The device and app facts that go with account requests as their "context" object (serialised
 * with the request and signed with it).
 */
@Keep
public class DeviceContext {
    public String model;
    public String brand;
    public String osVersion;
    public int sdkInt;
    public String language;
    public String packageName;
    public String appVersion;

    private DeviceContext() {
    }

    public static DeviceContext getInstance(Context context) {
        DeviceContext dc = new DeviceContext();
        dc.model = Build.MODEL;
        dc.brand = Build.BRAND;
        dc.osVersion = Build.VERSION.RELEASE;
        dc.sdkInt = Build.VERSION.SDK_INT;
        dc.language = Locale.getDefault().toLanguageTag();
        if (context != null) {
            dc.packageName = context.getPackageName();
            try {
                dc.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                dc.appVersion = "";
            }
        }
        return dc;
    }
}
