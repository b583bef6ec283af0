/*
 * Carries the app package name, its version name and a stored config MD5 value. getNativeInfo
 * collects these from the Context, PreferenceHandler and ApkInfoUtil rather than from the
 * database.
 */
package com.heytap.statistics.data;

import android.content.Context;
import android.database.Cursor;

import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.ApkInfoUtil;

@Deprecated
public class NativeInfoBean extends StatisticBean {
    private String mAppPackage = "";
    private String mConfigMd5 = "";
    private String mAppVersion = "";

    /**
     * Builds a new bean on each call from values read at that moment, so a later config change
     * does not show up in a bean built earlier.
     */
    public static NativeInfoBean getNativeInfo(Context ctx) {
        NativeInfoBean bean = new NativeInfoBean();
        String configMd5 = PreferenceHandler.getConfigMd5(ctx);
        String appPackage = ctx.getPackageName();
        String appVersion = ApkInfoUtil.getVersionName(ctx);
        bean.setConfigMd5(configMd5);
        bean.setAppPackage(appPackage);
        bean.setAppVersion(appVersion);
        return bean;
    }

    public String getAppPackage() {
        return mAppPackage;
    }

    public void setAppPackage(String appPackage) {
        this.mAppPackage = appPackage;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public String getConfigMd5() {
        return mConfigMd5;
    }

    public void setConfigMd5(String configMd5) {
        this.mConfigMd5 = configMd5;
    }

    @Override
    public int getDataType() {
        return 6;
    }

    @Override
    public void switchCursor2Bean(Cursor cursor) {

    }

}
