/*
 * String constants for the JavaScript bridge: the get and set operation names, the type and result
 * keys, a product value, and, in the nested Method class, the method names a page can call.
 */
package com.heytap.webpro.tbl.data;

public class JsApiConstant {

    /**
     * get 方法
     */
    public static final String GET = "get";
    /**
     * set 方法
     */
    public static final String SET = "set";
    /**
     * type
     */
    public static final String TYPE = "type";

    /**
     * result
     */
    public static final String RESULT = "result";
    public static final String PRODUCT_VIP = "vip";


    /**
     * Each constant's value is the exact name the page sends, and it can differ from the
     * constant's name.
     */
    public static class Method {
        public static final String ON_DOM_LOAD_FINISH = "onDomLoadFinish";
        /**
         * Sent as "startActivity"; LAUNCH_ACTIVITY below is a separate name, "launchActivity".
         */
        public static final String OPEN_ACTIVITY = "startActivity";
        public static final String GO_BACK = "goBack";
        public static final String ON_FINISH = "onFinish";
        public static final String REFRESH = "refresh";
        public static final String OPERATE_SP = "operateSp";
        public static final String OPERATE_CLIPBOARD = "operateClipboard";
        public static final String OPEN_WEBVIEW = "openWebView";
        public static final String SHOW_LOGIN = "showLogin";
        public static final String IS_LOGIN = "isLogin";
        public static final String GET_TOKEN = "getToken";
        public static final String GET_START_TIME = "getStartTime";
        /**
         * The page calls this as "printLog".
         */
        public static final String JS_LOG = "printLog";
        public static final String GET_CACHE_DATA = "getCacheData";
        public static final String LAUNCH_ACTIVITY = "launchActivity";
        public static final String MAKE_TOAST = "makeToast";
        /**
         * The value is "statisticsDCS", not the constant's name.
         */
        public static final String STATISTICS = "statisticsDCS";
        public static final String GET_HEADER_JSON = "getHeaderJson";
        public static final String GET_CLIENT_CONTEXT = "getClientContext";
        public static final String MANAGE_PERMISSION = "managePermission";
        public static final String GET_NETWORK_INFO = "getNetworkInfo";
        public static final String COPY_CODE = "copyCode";
        public static final String START_SMS_CODE = "onStartSmsCode";
        /**
         * A different method from OPEN_WEBVIEW: "openNewWebView" against "openWebView".
         */
        public static final String OPEN_NEW_WEB_VIEW = "openNewWebView";
        public static final String OPEN_OAPS_URL = "openOapsUrl";
        public static final String SET_CLIENT_TITLE = "setClientTitle";
        public static final String IS_PACKAGE_INSTALLED = "isPackageInstalled";
        public static final String GET_VISIBLE_INFO = "getVisibleInfo";
    }
}
