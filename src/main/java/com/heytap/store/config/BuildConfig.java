package com.heytap.store.config;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final int LOG_LEVEL = 2;
    public static final String APPLICATION_ID = new String("");
    public static final String BUILD_TYPE = new String("");
    public static final String FLAVOR = new String("");
    public static final String FLAVOR_ENVIRONMENT = new String("");
    public static final String FLAVOR_PACKAGE_TYPE = new String("");
    public static final int VERSION_CODE = new Integer(0);
    public static final String VERSION_NAME = new String("");
    public static final String ACCOUNT_APP_ID = new String("");
    public static final String ACCOUNT_APP_K = new String("");
    public static final boolean ACCOUNT_ENVIRONMENT = new Boolean(true);
    public static final String ALITA_GATEWAY_URL = new String("");
    public static final String ALPHA = new String("");
    public static final String API_ROUTER = "api/router";
    public static final String API_SIGN_PRIVATE_KEY = new String("");
    public static final String BETA = new String("");
    public static final String CLIENT_ID = new String("");
    public static final String CLIENT_SE = new String("");
    public static final int CONFIG_MODULE = new Integer(0);
    public static final String COUNTRY_URL = new String("");
    public static final String DATA_PATH = new String("");
    public static final int DEVICE_TYPE = new Integer(0);
    public static final String DISCOVER_URL = new String("");
    public static final String ENVIRONMENT = new String("");
    public static final String FACEBOOK_APP_ID = new String("");
    public static final String HTDEV1 = new String("");
    public static final String HTTEST1 = new String("");
    public static final String HTTEST2 = new String("");
    public static final String HTTEST3 = new String("");
    public static final boolean IS_PRODUCTION_RELEASE = false;
    public static final String LOCAL_STRING_URL = new String("");
    public static final String MEMBER_HOST = new String("");
    public static final String NTESCS_APPID = new String("");
    public static final String NTESCS_URL = new String("");
    public static final String OFFICIAL = new String("");
    public static final String OPUSH_APP_ID = new String("");
    public static final String OPUSH_APP_K = new String("");
    public static final String OPUSH_APP_SE = new String("");
    public static final String OP_ANALYST_APP_ID = new String("");
    public static final String PACKAGING_TIME = new String("");
    public static final String PRE = new String("");
    public static final String PREVIEW = new String("");
    public static final String PRIVACY_POLICY = new String("");
    public static final String PRODUCTION = new String("");
    public static final String SCHEME_LABEL = new String("");
    public static final long TRACK_APP_ID = new Long(0L);
    public static final String TRACK_APP_K = new String("");
    public static final String TRACK_APP_SE = new String("");
    public static final String TWITTER_API_KEY = new String("");
    public static final String TWITTER_API_SECRET_KEY = new String("");
    public static final String USER_AGREEMENT = new String("");
    public static final String VIP_HOST = new String("");
    public static final boolean h5debug = Boolean.parseBoolean("false");
    public static final String name = new String("");
    public static final boolean testModuleEnable = Boolean.parseBoolean("false");
    public static final String LEGAL_HOST = new String("");
    public static final String GRAY_TAG = new String("");
    public static final String DEFAULT_CHANNEL = new String("");//渠道

    /**
     * RN相关
     */
    public static final boolean IS_USE_LOCAL_BUNDLE = false;
    public static final boolean IS_RN_HOTREFRESH_TEST = false;
    public static final String  RN_VERSION_CONFIG_HOST_RELEASE = new String("");
    public static final String  RN_VERSION_CONFIG_HOST_TEST = new String("");
    public static final String  RN_VERSION_CONFIG_HOST_RELEASE_AREA = new String("");
}
