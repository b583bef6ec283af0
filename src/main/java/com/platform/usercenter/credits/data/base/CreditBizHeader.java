package com.platform.usercenter.credits.data.base;

import android.os.Build;

import com.platform.usercenter.credits.ServiceManager;

import java.util.Locale;

/** The business header that goes with the credit preload parameters, serialised as JSON. */
public class CreditBizHeader {
    public String fromPkgName;
    public String appCode;
    public String region;
    public String locale;
    public String model;
    public int sdkInt;

    public CreditBizHeader() {
        ServiceManager manager = ServiceManager.getInstance();
        fromPkgName = manager.getFromPkgName();
        appCode = manager.getServingAppCode();
        region = manager.getBuzRegion();
        locale = Locale.getDefault().toLanguageTag();
        model = Build.MODEL;
        sdkInt = Build.VERSION.SDK_INT;
    }
}
