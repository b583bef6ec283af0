/*
 * Holds app-wide constants, including the default AppInfo built from this app's own package name
 * and installed version. Several fields read AppContextHolder.appContext during class
 * initialization, so it must be set before this class is first used.
 */
package com.platform.usercenter.common.business;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.basic.provider.ConfigStrings;

/**
 * 全局长量
 *
 */
public class CommonBusinessConstants {

    public static final String USERCENTER_APPCODE = "YOUR_APP_CODE";
    public static final String USERCENTER_SCRECTKEY = "YOUR_SECRET_KEY";
    public static final String USERCENTRT_PKG_NAGE = AppContextHolder.appContext.getPackageName();
    public static final AppInfo USER_CENTER_APPINFO = new AppInfo(USERCENTER_APPCODE, USERCENTER_SCRECTKEY,
            USERCENTRT_PKG_NAGE, AppUtil.getVersionCode(AppContextHolder.appContext));
    public static final String HT_SYSTEM_SETTINGS = "com.android.settings";


    /**
     * VIP STATUS 页面action
     * */
    public static final String ACTION_USERCENTER_VIP_MAIN_ACTIVITY = "com.veldatia.action.activity.vip_main";


    private static final String ACTION_USERCENTER_FUC_ACTIVITY_XOR8 = "gxxg&af|mf|&ik|agf&n}fk|agffi~aoi|agf";
    /**
     * Computed once when the class loads by passing the stored string through
     * ConfigStrings.decode; calling getFunctionNavigation decodes it again.
     */
    public static final String ACTION_USERCENTER_FUC_ACTIVITY = getFunctionNavigation();
    public static String getFunctionNavigation(){
        return ConfigStrings.decode(ACTION_USERCENTER_FUC_ACTIVITY_XOR8);
    }
}
