/*
 * Exposes native app functions to pages loaded in the web view through methods marked for
 * JavaScript access. These cover device and locale data, login state and tokens, navigation,
 * toasts, titles and statistics events. The constructor stores the hosting activity, web view and
 * handler, then registers native command classes with the shared injection helper. Nearly every
 * entry point first checks that the web view is present and available. The ones that hand out
 * tokens, the IMEI or login data, and the generic command path, also require the current page URL
 * to pass the whitelist, and login requests go to the supplied handler as delayed messages.
 */
package com.platform.usercenter.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.statistics.NearMeStatistics;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.support.webview.RegionManager;
import com.platform.usercenter.support.webview.UrlWhitelist;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.tools.datastructure.HashMapFactory;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.uws.view.UwsCheckWebView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : webView 与 app 交互类
 */
@Keep
public class JSNewInterface {
    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 1;
    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";
    /**
     * 请求登录
     */
    public static final int MSG_WHAT_REQ_LOGIN = 3;

    /**
     * Keys and values read by callNativeApi; only api "tool" together with type
     * "tool_get_version_and_platform" produces a result.
     */
    private static final String NATIVE_KEY_API = "api";
    private static final String NATIVE_KEY_TYPE = "type";
    private static final String NATIVE_TYPE_TOOL = "tool";
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM = "tool_get_version_and_platform";
    /**
     * State supplied by the constructor: the handler receives login messages and is passed to the
     * JS bridge, and the push flag decides what getSourceType returns.
     */
    private Activity mWebActivity;
    private UwsCheckWebView mWebView;
    private Handler mHandler;
    private boolean mIsFromPush;

    /**
     * Filled lazily by getImei and looked up again on any call where it is still empty.
     */
    private String mImei;

    public JSNewInterface(Activity activity, UwsCheckWebView webView, Handler handler,
                          boolean isFromPush) {
        this.mWebActivity = activity;
        this.mWebView = webView;
        this.mHandler = handler;
        this.mIsFromPush = isFromPush;

        // Runs on every construction, so each new instance registers its classes again with the
        // shared singleton helper.
        injectJsMethod();
    }

    /**
     * Drops the request silently when the page URL is not whitelisted, otherwise moves the bridge
     * call off the UI thread; it is reached through mWebView.post, so getUrl is read on the web
     * view's own thread.
     */
    private void runJsCallAsync(String data) {
        if (!UrlWhitelist.getInstance().isAllowed(mWebView.getUrl())) {
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> callJsBridge(data));
    }

    /**
     * Creates a fresh bridge object for each call and gives it the raw data together with the web
     * view and handler.
     */
    private void callJsBridge(String data) {
        JsCallJava.newInstance().call(mWebView, mHandler, data);
    }

    /**
     * Only one api/type pair is recognised; any other pair, including a missing key passed as
     * null, returns null. For example {"api":"tool","type":"tool_get_version_and_platform"} yields
     * the version JSON.
     */
    private String getNativeMethod(String api, String type) {
        if (TextUtils.equals(api, NATIVE_TYPE_TOOL) && TextUtils.equals(type, NATIVE_TOOL_GET_VERSION_AND_PLATFORM)) {
            return getVersionAndPlatform();
        } else {
            return null;
        }
    }

    /**
     * Builds a string such as {"versioncode":N,"platform":"usercenter"} using the version code
     * read through the application context; a JSONException is logged and null returned.
     */
    private String getVersionAndPlatform() {
        try {
            JSONObject json = new JSONObject();
            json.put("versioncode", AppUtil.getVersionCode(AppContextHolder.sContext));
            json.put("platform", "usercenter");
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void injectJsMethod() {
        // JSCommondMethod is registered directly, while the others are looked up by name so that a
        // class that is absent from the build does not stop injection.
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        String[] jsInterfaces = new String[]{
                "com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                "com.platform.usercenter.loanmarket.RechargeNativeMethod",
                Data2JSMethod.class.getName()
        };
        // Each name is loaded reflectively; a class that cannot be found is logged and skipped,
        // except the loanmarket recharge class, which is replaced by the built-in
        // RechargeNativeMethod when its name appears in the exception message.
        for (String jsInterface : jsInterfaces) {
            try {
                Class<?> clazz = Class.forName(jsInterface);
                NativeMethodInjectHelper.getInstance().clazz(clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Logger.error("JSInterface", e.getMessage());
                // An empty message cannot be matched against a class name, so that entry is
                // skipped with no fallback.
                if (TextUtils.isEmpty(e.getMessage()))
                    continue;
                if (e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                    // 找不到该类时改用内置的 RechargeNativeMethod
                    NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                }
            }
        }

        // inject runs only after the loop, so every registered class, including a fallback, is
        // covered by it.
        NativeMethodInjectHelper.getInstance().inject();
    }

    /**
     * 设置页面标题
     *
     * @param title 标题
     */
    private void setWebTitle(String title) {
        // The title is parsed as HTML, so entities and markup in it are rendered as styled text
        // rather than shown literally.
        if (mWebView != null && mWebView.isAvailable()) {
            Logger.info("setWebTitle = " + title);
            mWebActivity.setTitle(Html.fromHtml(title));
        }
    }

    /**
     * Called on the web view's JavaScript thread; after the checks the work is posted to the web
     * view's thread, where runJsCallAsync checks the whitelist before the bridge call moves to a
     * background thread.
     */
    @JavascriptInterface
    public void callCommonMethod(String data) {
        Logger.debug("callCommonMethod: enter " + mWebView.isAvailable());
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        Logger.debug("callCommonMethod: " + data);
        mWebView.post(() -> runJsCallAsync(data));
    }

    /**
     * Answers synchronously; an unavailable web view, invalid JSON or an unrecognised api/type
     * pair all give null.
     */
    @JavascriptInterface
    public String callNativeApi(String data) {
        if (mWebView == null)
            return null;
        if (!mWebView.isAvailable())
            return null;

        try {
            JSONObject dataObject = new JSONObject(data);
            String api = null;
            // A missing key leaves its variable null, which getNativeMethod treats as no match.
            if (dataObject.has(NATIVE_KEY_API)) {
                api = dataObject.getString(NATIVE_KEY_API);
            }

            String type = null;
            if (dataObject.has(NATIVE_KEY_TYPE)) {
                type = dataObject.getString(NATIVE_KEY_TYPE);
            }
            return getNativeMethod(api, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 剪切板检测是否为密码字符
     *
     * @param data 字符
     */
    @JavascriptInterface
    public void clipboardText(String data) {
        WebTextUtils.checkPswIsLegal(data);
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void closePage() {
        // Skipped when the activity is null or already finishing, so repeated calls from the page
        // after the first one do nothing.
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        if (mWebActivity == null || mWebActivity.isFinishing()) {
            return;
        }
        mWebActivity.finish();
    }

    /**
     * 开始登录
     */
    @JavascriptInterface
    public void doStartLogin(String url) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable()) {
            return;
        }
        // Removing any pending request first means several calls within 100 ms produce only one
        // MSG_WHAT_REQ_LOGIN message.
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * 获取当前客户端所在国家 如 CN
     *
     * @return result
     */
    @JavascriptInterface
    public String getClientCountry() {
        // Returns the default locale's country code, e.g. "CN", or an empty string when that
        // locale has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取当前系统地区和语言
     *
     * @return result
     */
    @JavascriptInterface
    public String getClientLanguage() {
        // Joins the two DeviceInfo values with a slash, giving the form country/language.
        return DeviceInfo.getCountry() + "/" + DeviceInfo.getLanguage();
    }

    /**
     * Maps the query names deviceRegion, buzRegion, locale, timeZone and language to their values;
     * any other name, or null, returns null. For example "timeZone" returns the ID of Calendar's
     * default time zone.
     */
    @JavascriptInterface
    public String getDeviceInfo(String params) {
        String result = null;

        if (TextUtils.equals("deviceRegion", params)) {
            result = DeviceInfo.getDeviceRegion();
        } else if (TextUtils.equals("buzRegion", params)) {
            result = RegionManager.getInstance().getBuzRegion();
        } else if (TextUtils.equals("locale", params)) {
            result = Locale.getDefault().toString();
        } else if (TextUtils.equals("timeZone", params)) {
            result = Calendar.getInstance().getTimeZone().getID();
        } else if (TextUtils.equals("language", params)) {
            result = DeviceInfo.getLanguage();
        }

        return result;
    }


    /**
     * 获取设备 IMEI
     *
     * @return result
     */
    @JavascriptInterface
    public String getImei() {
        // Only whitelisted pages get the IMEI; it is read once and cached, but an empty result is
        // fetched again on the next call.
        if (mWebView == null) {
            return null;
        }
        if (!mWebView.isAvailable()) {
            return null;
        }
        String url = mWebView.getUrl();
        if (!UrlWhitelist.getInstance().isAllowed(url)) {
            return null;
        }
        if (TextUtils.isEmpty(mImei)) {
            mImei = DeviceInfo.getImei(AppContextHolder.sContext);
        }
        return mImei;
    }

    /**
     * 获取 instant 平台版本
     *
     * @return version
     */
    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (mWebView == null) {
            return null;
        }
        if (!mWebView.isAvailable()) {
            return null;
        }
        // The provider is resolved through the router path on each call; a missing provider gives
        // an empty string, whereas an unavailable web view gives null.
        IVipJsProvider provider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (provider == null) {
            return "";
        }
        return provider.instantVerson();
    }


    /**
     * 获取登录信息
     */
    @JavascriptInterface
    public String getLoginInfo() {
        // Whitelisted pages receive the login parameter string built from the current auth token;
        // with no account or an empty token the same helper is called with null.
        if (mWebView == null) {
            return null;
        }
        if (!mWebView.isAvailable()) {
            return null;
        }
        String url = mWebView.getUrl();
        if (!UrlWhitelist.getInstance().isAllowed(url)) {
            return null;
        }
        UcAccountEntity entity = UcAccountApiProvider.getAccountEntity();
        if (entity != null && !TextUtils.isEmpty(entity.authToken)) {
            return WebTextUtils.getWebNeedLoginParam(entity.authToken);
        }
        return WebTextUtils.getWebNeedLoginParam(null);
    }

    /**
     * 获取网络类型
     *
     * @return type
     */
    @JavascriptInterface
    public String getNetworkType() {
        // Delegates to WebUtils, which returns one of wifi, 2g, 3g, 4g or unavailable.
        return WebUtils.getNetworkType(mWebActivity);
    }


    /**
     * 获取页面来源
     *
     * @return result
     */
    @JavascriptInterface
    public int getSourceType() {
        // 0 when the page was opened from a push, 1 otherwise.
        return mIsFromPush ? 0 : 1;
    }


    /**
     * 获取为当前用户生成的token
     *
     * @return type
     */
    @JavascriptInterface
    public String getToken() {
        // The secondary token is returned only to whitelisted pages; any failed check gives null.
        if (mWebView == null) {
            return null;
        }
        if (!mWebView.isAvailable()) {
            return null;
        }
        String url = mWebView.getUrl();
        if (!UrlWhitelist.getInstance().isAllowed(url)) {
            return null;
        }
        return UcAccountApiProvider.getAccountBaseProvider().getSecondaryToken(AppContextHolder.sContext);
    }


    /**
     * 是否有网
     *
     * @return result
     */
    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetworkUtil.isNetworkConnected(mWebActivity);
    }

    /**
     * H5是否获取定位权限
     *
     * @return "TRUE","FALSE"
     */
    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (mWebView == null) {
            return null;
        }
        if (!mWebView.isAvailable()) {
            return null;
        }
        // Only coarse location is checked; the answer is the string "TRUE" or "FALSE", or null
        // when the web view is missing or unavailable.
        boolean result = ContextCompat.checkSelfPermission(mWebView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        Logger.warn("isCreditMarketLocatePermissionGranted = " + result);
        return result ? "TRUE" : "FALSE";
    }

    /**
     * 检测apk是否安装成功
     *
     * @param packageName 包名
     * @return "TRUE","FALSE"
     */
    @JavascriptInterface
    public String isInstalled(String packageName) {
        Logger.info("is installed -> " + packageName);
        // Answers with the string "TRUE" or "FALSE", checked against the application context's
        // package data.
        return AppUtil.isInstalled(AppContextHolder.sContext, packageName) ? "TRUE" : "FALSE";
    }

    /**
     * 判定当前用户是否登录
     *
     * @return result
     */
    @JavascriptInterface
    public String isLogin() {
        if (mWebView == null)
            return null;
        if (!mWebView.isAvailable())
            return null;
        // A non-empty secondary token counts as logged in; the answer is lower-case "true" or
        // "false", unlike the upper-case answers of isInstalled.
        if (!TextUtils.isEmpty(UcAccountApiProvider.getAccountBaseProvider().getSecondaryToken(mWebActivity)))
            return "true";
        else
            return "false";
    }


    /**
     * 打开客服页
     */
    @JavascriptInterface
    public void jump2Kefu(String data) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        WebNavigator.openKefu(mWebActivity, data);
    }


    /**
     * 打开手机网络设置界面
     */
    @JavascriptInterface
    public void jump2NetSettings() {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        WebNavigator.openNetSettings(mWebActivity);
    }


    /**
     * 显示 Toast
     *
     * @param data data
     */
    @JavascriptInterface
    public void makeToast(String data) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        ToastUtils.showToast(mWebActivity, data);
    }

    /**
     * 打开一个acitvity
     */
    @JavascriptInterface
    public void openActivity(String data) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        if (TextUtils.isEmpty(data))
            return;
        if (data.startsWith("oaps://theme")) {
            try {
                Intent intent = Intent.parseUri(data, Intent.URI_INTENT_SCHEME);
                // Clearing component and selector leaves only implicit resolution, and the mask
                // strips every URI grant flag, so the page cannot aim the intent at a specific
                // component or pass URI permissions.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // The intent is started only when some activity resolves it; NEW_TASK is added
                // when the application context is not an activity, since starting an activity from
                // such a context requires a new task.
                if (intent.resolveActivity(AppContextHolder.sContext.getPackageManager()) != null) {
                    if (!(AppContextHolder.sContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContextHolder.sContext.startActivity(intent);
                }
            } catch (Exception e) {
                // A parse or start failure is logged, and the return below keeps it from reaching
                // the provider path.
                e.printStackTrace();
            }
            return;
        }

        IVipJsProvider provider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        // Without a provider the request is dropped silently.
        if (provider == null) {
            return;
        }
        provider.startOaps(data);
    }


    /**
     * 打开网页
     *
     * @param title title
     * @param url   链接
     */
    @JavascriptInterface
    public void openWebView(String title, String url, String data) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        // An implicit intent with the push action is started from the activity, carrying the url
        // and title as extras.
        Intent pushIntent = new Intent();
        pushIntent.setAction("com.veldatia.action.activity.FROM_PUSH");
        pushIntent.putExtra("extra_url", url);
        pushIntent.putExtra("extra_page_title", title);
        mWebActivity.startActivity(pushIntent);
    }


    /**
     * 请求登录
     */
    @JavascriptInterface
    public void reqLogin() {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        // Same debounce as doStartLogin: pending requests are removed, then one message is sent
        // 100 ms later.
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }


    /**
     * 设置 Activity Title
     *
     * @param title title
     */
    @JavascriptInterface
    public void setClientTitle(final String title) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        Logger.error("", "title = " + title);
        // The title is changed via runOnUiThread because this method is not called on the UI
        // thread; setWebTitle checks availability again when it runs.
        mWebActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.info("setClientTitle = " + title);
                setWebTitle(title);
            }
        });
    }

    /**
     * 动能页点击事件埋点
     *
     * @param singleID 产品包
     * @param sourceID 来源
     */
    @JavascriptInterface
    public void statisticsClickEvent(String singleID, String sourceID) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable())
            return;
        // Builds a map of the non-empty IDs plus the requesting package name and sends it under a
        // fixed event ID.
        HashMap<String, String> map = HashMapFactory.create();
        if (!TextUtils.isEmpty(singleID)) {
            map.put("singleId", singleID);
        }
        if (!TextUtils.isEmpty(sourceID)) {
            map.put("sourceId", sourceID);
        }
        map.put("reqpkg", AppInfoUtil.getPackageName());
        NearMeStatistics.onKVEvent(mWebView.getContext(), "80002", map);
    }

    /**
     * 动能页点击事件埋点
     *
     * @param statisticsID 根据页面情况设置
     * @param singleID     产品包
     * @param sourceID     来源
     */
    @JavascriptInterface
    public void statisticsWebEvent(String statisticsID, String singleID, String sourceID, String description) {
        if (mWebView == null)
            return;
        if (!mWebView.isAvailable()) {
            return;
        }
        // Unlike statisticsClickEvent the event ID comes from the page, and an empty one stops the
        // call; empty optional fields are left out of the map and description is stored under
        // extra.
        if (TextUtils.isEmpty(statisticsID)) {
            return;
        }
        HashMap<String, String> map = HashMapFactory.create();
        if (!TextUtils.isEmpty(singleID)) {
            map.put("singleId", singleID);
        }

        if (!TextUtils.isEmpty(sourceID)) {
            map.put("sourceId", sourceID);
        }
        if (!TextUtils.isEmpty(description)) {
            map.put("extra", description);
        }
        map.put("reqpkg", AppInfoUtil.getPackageName());
        NearMeStatistics.onKVEvent(mWebView.getContext(), statisticsID, map);
    }

}
