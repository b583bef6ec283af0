/*
 * Holds shared static settings for visit tracking, most of them mutable: size limits, not-found
 * markers, session timing values, the log tag, and intent and statistics key names. The push and
 * launcher package names are returned through XORUtils.encrypt with XOR_KEY. The default package
 * name starts as a placeholder that UcVisitManager.setApplication replaces with the application's
 * package name.
 */
package com.platform.usercenter.tech_support.visit;

import com.platform.usercenter.tools.algorithm.XORUtils;

/**
 * Description : UcVisit Constants
 *
 */
public class UcVisitConstant {

    public static int NODE_LIST_MAX_VALUE = 30;

    public static int ACTIVITY_HASH_CODE_MAX_VALUE = 50;
    /** remove topK Nodes*/
    public static int NODE_OUT_REDUCE_INDEX = 2;

    public static int ACTIVITY_HASH_CODE_NOT_EXIST = -1;
    public static int NOT_EXIST = -1;
    /**
     * 60,000 × 1,000,000 = 60,000,000,000, and below 1,800,000 × 1,000,000 = 1,800,000,000,000.
     * The L suffix makes these long arithmetic, so neither overflows. Any clock compared against
     * them must use the same scale.
     */
    public static long SESSION_VALID_REFRESH_DELAY = 60000L * 1000000L;
    public static long SESSION_VALID_TIME = 1800000L * 1000000L;
    public static String LOG_TAG = "UcVisit:";
    public static String INTENT_KEY_PATH_PKG = "biz_path_pkg";

    private static String PKG_DEFAULT = "pkg_default";

    public static String KEY_BACK_EVENT = "back";

    public static final String PUSH_PKG = "";
    public static final String ACTION_FROM_PUSH = "com.veldatia.action.activity.FROM_PUSH";
    public static final String LAUNCHER_PKG = "";

    public static final int XOR_KEY = 8;

    public static String getLauncherPkg() {
        // Recomputed on every call from the stored constant and XOR_KEY; nothing is cached.
        return XORUtils.encrypt(LAUNCHER_PKG, XOR_KEY);
    }

    public static String getPushPkg() {
        return XORUtils.encrypt(PUSH_PKG, XOR_KEY);
    }

    public static String getPkgDefault() {
        return PKG_DEFAULT;
    }


    /**
     * UcVisitManager.setApplication overwrites this with the application's package name, so
     * getPkgDefault returns the placeholder only before that call.
     */
    public static void setPkgDefault(String applicationPkg) {
        PKG_DEFAULT = applicationPkg;
    }





    //statistic
    public static String STATISTIC_KEY_STAY_TIME = "stay_time";
    public static String STATISTIC_KEY_REQ_PKG = "path_pkg";
    public static String STATISTIC_KEY_PATH_PID = "path_pid";
    public static String STATISTIC_KEY_SOURCE = "path";


    public static String STATISTIC_KEY_FROM_EVENT_ID = "from_event_id";


    ///session
    public static String SESSION_INFO_TYPE_RESUME = "resume";
    public static String SESSION_INFO_TYPE_ALL = "all";
    public static String STATISTIC_KEY_SESSION_ID = "session_id";




    ///chain
    public static String STATISTIC_KEY_PAGE_STAY_TIME = "page_stay_time";
    public static String STATISTIC_KEY_PAGE_TYPE = "page_mode";
    public static String STATISTIC_KEY_FROM_PAGE = "from_page";



    public static String STATISTIC_KEY_CHAIN_ID = "chain_id";

}
