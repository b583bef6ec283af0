/*
 * Keeps one process-wide AppInfo naming the app a request is made for, starting as
 * CommonBusinessConstants.USER_CENTER_APPINFO. setReqAppInfo parses and normalizes it from JSON,
 * setReqAppinfo stores an object as is, and clearReqPackage restores the default. Each getter
 * reads the same field and falls back to the default when it is null.
 */
package com.platform.usercenter.common.business;

import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.log.Logger;

/**
 * 全局请求包信息
 *
 */
public class GlobalReqPackageManager {

    private static final String PACKAGE_SYMBOL = ".";

    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * creates the single instance exactly once.
     */
    private static class LazyHolder {
        static final GlobalReqPackageManager INSTANCE = new GlobalReqPackageManager();
    }

    public static GlobalReqPackageManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /** 需要请求标识 */
    private AppInfo mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;

    /**
     * 是否个人中心默认ApinInfo
     */
    public boolean isOwnOpen() {
        Logger.log("mReqAppInfo.packageName = " + mReqAppInfo.packageName);
        // True when the held package matches this app's own package name, ignoring case.
        if (mReqAppInfo == null
                || CommonBusinessConstants.USERCENTRT_PKG_NAGE.equalsIgnoreCase(mReqAppInfo.packageName)) {
            return true;
        }
        return false;
    }

    public void setReqAppInfo(String appInfoJson) {
        if (!TextUtils.isEmpty(appInfoJson)) {
            AppInfo appInfo = AppInfo.fromJson(appInfoJson);
            if (appInfo != null) {
                // Example: {"packageName":"abc"} leaves version 0 and the key empty, and the name
                // has no dot, so the default AppInfo is used instead. {"packageName":"a.b"} is
                // stored. Text that fails to parse keeps the previous value.
                int appVersion = appInfo.getAppVersion();
                String secrekey = appInfo.getSecreKey();
                String packageName = appInfo.packageName;
                // appVersion=0 && secrekey="" && packageName has no "."
                if (TextUtils.equals(secrekey, "") && appVersion == 0 && packageName != null
                        && !packageName.contains(PACKAGE_SYMBOL)) {
                    Logger.log("GlobalReqPackageManager is appCode = 0 and key empty");
                    mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;;
                } else {
                    mReqAppInfo = appInfo;
                }
            }
        }
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        // Both adjustments below change the held object itself, which is the shared
        // USER_CENTER_APPINFO when the default was chosen.
        String packageName = mReqAppInfo.getPackageName();
        if ("com.oppo.settings".equals(packageName)) {
            mReqAppInfo.setPackageName(CommonBusinessConstants.HT_SYSTEM_SETTINGS);
        }
        // Looks up the version of the package name as set after the remap above.
        if (mReqAppInfo.getAppVersion() <= 0) {
            // A version of zero or less is replaced by the installed version of that package as
            // AppUtil reports it.
            mReqAppInfo.setAppVersion(AppUtil.getPackageVersionCode(AppContextHolder.appContext,
                    mReqAppInfo.getPackageName()));
        }
    }

    public void setReqAppinfo(AppInfo appInfo) {
        // Stores the object without the normalization setReqAppInfo applies; null is ignored.
        if (appInfo != null) {
            mReqAppInfo = appInfo;
        }
    }

    public void clearReqPackage() {
        mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
    }

    public String getAppCode() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getAppCode();
    }

    public int getAppVersion() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getAppVersion();
    }

    public String getPackageName() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getPackageName();
    }

    public AppInfo getReqAppInfo() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo;
    }

    public String getSecreKey() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getSecreKey();
    }

}
