/*
 * Connects JavaScript running in a TimeoutCheckWebView to native Android code. Each
 * @JavascriptInterface method either answers the page with a String, int or boolean, or triggers a
 * native effect such as finishing the host Activity, posting a login message to the supplied
 * Handler, starting an Activity or recording a statistics event. Most methods do nothing and
 * return null unless mWebView is non-null and isUrlAllowed() is true, and getImei, getLoginInfo
 * and getToken also require the current URL to pass UrlWhitelist. The constructor registers native
 * method classes with the shared NativeMethodInjectHelper before the page can call anything, and
 * callCommonMethod later passes JSON commands to JsCallJava along with the same WebView and
 * Handler.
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

import com.heytap.statistics.NearMeStatistics;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.support.webview.RegionManager;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.UrlWhitelist;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.tools.datastructure.HashMapFactory;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebTextUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript Interface
 *
 */
@Keep
public class JSInterface {
    /**
     * JSON keys that callNativeApi reads from the page's request object.
     */
    private static final String NATIVE_KEY_TYPE = "type";
    private static final String NATIVE_KEY_API = "api";
    /**
     * getNativeMethod compares this value against the "api" field, not the "type" field, and
     * answers only the pair ("tool", NATIVE_TOOL_GET_VERSION_AND_PLATFORM).
     */
    private static final String NATIVE_TYPE_TOOL = "tool";
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM = "tool_get_version_and_platform";

    /**
     * Public message codes for the Handler passed to the constructor; in this class only
     * MSG_WHAT_REQ_LOGIN is sent, by doStartLogin and reqLogin.
     */
    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 1;
    public static final int MSG_WHAT_REQ_LOGIN = 3;
    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";

    /**
     * Lazily filled by getImei; stays empty until a whitelisted page asks for it.
     */
    private String mImei;
    private Activity mWebActivity;
    private TimeoutCheckWebView mWebView;
    private Handler mHandler;
    private boolean mIsFromPush;

    public JSInterface(Activity mActvity, TimeoutCheckWebView mWebView, Handler handler, boolean isFromPush) {
        this.mWebActivity = mActvity;
        this.mWebView = mWebView;
        this.mHandler = handler;
        this.mIsFromPush = isFromPush;
        // Runs on every construction, so each new instance registers its classes again on the
        // singleton helper.
        injectJsMethod();
    }


    /**
     * Any other combination, including a missing key passed in as null, returns null. Example:
     * {"api":"tool","type":"tool_get_version_and_platform"} returns the JSON built by
     * getVersionAndPlatform.
     */
    private String getNativeMethod(String api, String type) {
        if (TextUtils.equals(api, NATIVE_TYPE_TOOL)
                && TextUtils.equals(type, NATIVE_TOOL_GET_VERSION_AND_PLATFORM)) {
            return getVersionAndPlatform();
        }
        return null;
    }

    /**
     * Builds {"versioncode": <app version code>, "platform": "usercenter"} as a string, or returns
     * null if JSON building throws.
     */
    private String getVersionAndPlatform() {
        try {
            JSONObject json = new JSONObject();
            json.put("versioncode", AppUtil.getVersionCode(AppContextHolder.appContext));
            json.put("platform", "usercenter");
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 注入JS方法
     */
    private void injectJsMethod() {
        // 注册所有的JS方法
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        // The first two classes are looked up by name through reflection, so when one of them is
        // absent the loop only logs and goes on to the next entry.
        String[] jsMethodNativeNames = new String[3];
        jsMethodNativeNames[0] = "com.platform.usercenter.loanmarket.LoanMarketNativeMethod";
        jsMethodNativeNames[1] = "com.platform.usercenter.loanmarket.RechargeNativeMethod";
        jsMethodNativeNames[2] = Data2JSMethod.class.getName().toString();
        for (String jsMethodNativeName : jsMethodNativeNames) {
            try {
                Class<?> nativeMethodClass = Class.forName(jsMethodNativeName);
                NativeMethodInjectHelper.getInstance().clazz(nativeMethodClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Logger.log("JSInterface", e.getMessage());
                if (!TextUtils.isEmpty(e.getMessage())) {
                    // When the loanmarket RechargeNativeMethod cannot be loaded, the
                    // RechargeNativeMethod imported from the support.js package is registered in
                    // its place; the LoanMarketNativeMethod entry has no such fallback.
                    if (e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                        NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                    }
                }
            }
        }
        // Injection runs once, after every class that could be registered has been added.
        NativeMethodInjectHelper.getInstance().inject();
    }

    /**
     * Called only from the UI-thread Runnable in setClientTitle; the URL check is made again when
     * that Runnable runs, and Html.fromHtml turns markup in the title into styled text.
     */
    private void setWebTitle(String pageTitle) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            Logger.info("setWebTitle = " + pageTitle);
            mWebActivity.setTitle(Html.fromHtml(pageTitle));
        }
    }

    /**
     * H5: 剪切板内容是否是合法的密码
     */
    @JavascriptInterface
    public void clipboardText(String clipboardTxt) {
        // The page gets no return value; only the check itself runs.
        WebTextUtils.checkPswIsLegal(clipboardTxt);
    }

    /**
     * H5: 关闭当前WebView页
     */
    @JavascriptInterface
    public void closePage() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // Skips finish() when the Activity is already finishing, so repeated calls have no
            // extra effect.
            if (mWebActivity != null && !mWebActivity.isFinishing()) {
                mWebActivity.finish();
            }
        }
    }

    /**
     * H5: 拉起一键登录
     */
    @JavascriptInterface
    public void doStartLogin(String other) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // Removing any pending request before posting collapses bursts into one message: calls
            // at 0 ms and 50 ms produce a single login message delivered at about 150 ms.
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message requestLoginMessage = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(requestLoginMessage, 100);
        }
    }

    /**
     * H5: 获取国家代码
     */
    @JavascriptInterface
    public String getClientCountry() {
        // Default-locale country code; this can be empty when the locale has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * H5: 获取语言/通用语言
     */
    @JavascriptInterface
    public String getClientLanguage() {
        // Result has the form "<system language>/<language>", joined with a single slash.
        return DeviceInfo.getSystemLanguage() + "/" + DeviceInfo.getLanguage();
    }

    @JavascriptInterface
    public String getDeviceInfo(String type) {
        // Not gated by the URL check; an unknown or null type returns null.
        if (TextUtils.equals("deviceRegion", type)) {
            return DeviceInfo.getDeviceRegion();
        } else if (TextUtils.equals("buzRegion", type)) {
            return RegionManager.getInstance().getBuzRegion();
        } else if (TextUtils.equals("locale", type)) {
            return Locale.getDefault().toString();
        } else if (TextUtils.equals("timeZone", type)) {
            return Calendar.getInstance().getTimeZone().getID();
        } else if (TextUtils.equals("language", type)) {
            return DeviceInfo.getLanguage();
        } else {
            return null;
        }
    }

    /**
     * H5: 获取IMEI
     */
    @JavascriptInterface
    public String getImei() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // The whitelist is a second gate after isUrlAllowed, applied to the URL the WebView
            // currently reports.
            if (!UrlWhitelist.getInstance().isInWhitelist(mWebView.getUrl())) {
                return null;
            }
            // An empty result is not treated as cached, so the lookup is tried again on the next
            // call.
            if (TextUtils.isEmpty(mImei)) {
                mImei = DeviceInfo.getImei(AppContextHolder.appContext);
            }
            return mImei;
        }
        return null;
    }

    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance()
                    .build("/Vip/jsProvider")
                    .navigation();
            // Returns "" when no provider is registered at the route, and null when the URL is not
            // allowed, so the page can tell the two cases apart.
            if (jsProvider == null) {
                return "";
            }
            return jsProvider.instantVerson();
        }
        return null;
    }

    /**
     * H5: 获取登录态
     */
    @JavascriptInterface
    public String getLoginInfo() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            if (!UrlWhitelist.getInstance().isInWhitelist(mWebView.getUrl())) {
                return null;
            }
            String secondaryToken = UcAccountApiProvider.getAccountBaseProvider()
                    .getSecondaryToken(AppContextHolder.appContext);
            // With no token, the login parameter is still built, just from null, so the page
            // always gets a value once it passes both gates.
            if (!TextUtils.isEmpty(secondaryToken)) {
                return WebTextUtils.getWebNeedLoginParam(secondaryToken);
            } else {
                return WebTextUtils.getWebNeedLoginParam(null);
            }
        }
        return null;
    }

    /**
     * H5: 获取网络类型
     */
    @JavascriptInterface
    public String getNetworkType() {
        return WebUtils.getNetworkType(mWebActivity);
    }

    /**
     * @return 0-来自推送; 1-其他
     */
    @JavascriptInterface
    public int getSourceType() {
        return mIsFromPush ? 0 : 1;
    }

    /**
     * H5: 获取Token
     */
    @JavascriptInterface
    public String getToken() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            if (!UrlWhitelist.getInstance().isInWhitelist(mWebView.getUrl())) {
                return null;
            }
            // Returns the raw secondary token, while getLoginInfo returns it wrapped by
            // getWebNeedLoginParam.
            return UcAccountApiProvider.getAccountBaseProvider().getSecondaryToken(AppContextHolder.appContext);
        }
        return null;
    }

    /**
     * H5: 是否是有效的联网状态
     */
    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetworkUtil.isNetworkAvailable(mWebActivity);
    }

    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // Only coarse location is checked; the answer is uppercase "TRUE" or "FALSE", and null
            // when the URL is not allowed.
            boolean isLocationPermissionGranted = ContextCompat.checkSelfPermission(mWebView.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            Logger.warn("isCreditMarketLocatePermissionGranted = " + isLocationPermissionGranted);
            return isLocationPermissionGranted ? "TRUE" : "FALSE";
        }
        return null;
    }

    /**
     * H5: 某个包名的app是否有安装
     */
    @JavascriptInterface
    public String isInstalled(String packageName) {
        Logger.info("is installed -> " + packageName);
        // Not gated by the URL check; the answer uses uppercase "TRUE"/"FALSE", unlike isLogin's
        // lowercase values.
        return AppUtil.isAppInstalled(AppContextHolder.appContext, packageName)
                ? "TRUE" : "FALSE";
    }

    /**
     * H5: 当前用户是否已经登录
     *
     * @return "true"-已登录; "false"-未登录
     */
    @JavascriptInterface
    public String isLogin() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            return UcAccountApiProvider.getAccountBaseProvider().checkHasAccount() ? "true" : "false";
        }
        return null;
    }

    /**
     * H5: 跳转到客服
     */
    @JavascriptInterface
    public void jump2Kefu(String category) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            WebNavigator.jumpToKefu(mWebActivity, category);
        }
    }

    /**
     * 跳转到系统设置联网界面
     */
    @JavascriptInterface
    public void jump2NetSettings() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            WebNavigator.jumpToNetSettings(mWebActivity);
        }
    }

    /**
     * H5: 显示toast
     *
     * @param text toast内容
     */
    @JavascriptInterface
    public void makeToast(String text) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            ToastUtils.show(mWebActivity, text);
        }
    }

    @JavascriptInterface
    public void openActivity(String deepLink) {
        // Nothing happens for an empty deep link or when the page is not allowed.
        if (mWebView == null || !mWebView.isUrlAllowed() || TextUtils.isEmpty(deepLink)) {
            return;
        }
        if (deepLink.startsWith("oaps://theme")) {
            try {
                // The flag 1 is Intent.URI_INTENT_SCHEME, which parses an "intent:"-style URI into
                // action, data, extras and flags.
                Intent intent = Intent.parseUri(deepLink, 1);
                // Clearing the component and selector makes the intent resolve from its action and
                // data rather than an explicit target, and the next step strips all URI grant
                // flags from whatever the URI set.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // The intent is started only if some activity resolves it; otherwise the call
                // silently does nothing.
                if (intent.resolveActivity(AppContextHolder.appContext.getPackageManager()) != null) {
                    // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so it
                    // is added only in that case.
                    if (!(AppContextHolder.appContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContextHolder.appContext.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance()
                .build("/Vip/jsProvider")
                .navigation();
        if (jsProvider != null) {
            jsProvider.startOaps(deepLink);
        }
    }

    /**
     * 使用内嵌webview打开url
     *
     * @param url 要打开的url
     */
    @JavascriptInterface
    public void openWebView(String title, String url, String source) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // An implicit intent identified only by its action; it carries the url and title as
            // extras and is started from the host Activity, so no new-task flag is needed.
            Intent intent = new Intent();
            intent.setAction("com.veldatia.action.activity.FROM_PUSH");
            intent.putExtra("extra_url", url);
            intent.putExtra("extra_page_title", title);
            mWebActivity.startActivity(intent);
        }
    }

    /**
     * H5: 拉起一键登录
     */
    @JavascriptInterface
    public void reqLogin() {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // Uses the same message code as doStartLogin, so a call to either method cancels the
            // other's pending request before posting a new one.
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * H5: 设置标题栏
     */
    @JavascriptInterface
    public void setClientTitle(final String title) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            Logger.log("", "title = " + title);
            // JavascriptInterface calls arrive on a WebView background thread, and the Activity
            // title must be changed on the UI thread.
            mWebActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.info("setClientTitle = " + title);
                    setWebTitle(title);
                }
            });
        }
    }

    @JavascriptInterface
    public void statisticsClickEvent(String singleId, String sourceId) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            // Empty ids are left out of the map, while "reqpkg" is always added before the
            // fixed-id event is sent.
            HashMap<String, String> params = HashMapFactory.newHashMap();
            if (!TextUtils.isEmpty(singleId)) {
                params.put("singleId", singleId);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                params.put("sourceId", sourceId);
            }
            params.put("reqpkg", AppInfoUtil.getPackageName());
            NearMeStatistics.onKVEvent(mWebView.getContext(), "80002", params);

        }
    }

    @JavascriptInterface
    public void statisticsWebEvent(String eventId, String singleId, String sourceId, String extra) {
        // An empty eventId drops the event entirely, so no map is built.
        if (mWebView != null && mWebView.isUrlAllowed() && !TextUtils.isEmpty(eventId)) {
            HashMap<String, String> params = HashMapFactory.newHashMap();
            if (!TextUtils.isEmpty(singleId)) {
                params.put("singleId", singleId);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                params.put("sourceId", sourceId);
            }
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
            params.put("reqpkg", AppInfoUtil.getPackageName());
            NearMeStatistics.onKVEvent(mWebView.getContext(), eventId, params);

        }
    }

    /**
     * H5 java公用方法
     */
    @JavascriptInterface
    public void callCommonMethod(String jsonCommand) {
        Logger.debug("callCommonMethod: enter " + mWebView.isUrlAllowed());
        if (mWebView != null && mWebView.isUrlAllowed()) {
            Logger.debug("callCommonMethod: " + jsonCommand);
            // A new JsCallJava is created for each call and receives the raw JSON together with
            // the WebView and Handler this bridge was built with.
            JsCallJava.newInstance().call(mWebView, mHandler, jsonCommand);
        }
    }

    @JavascriptInterface
    public String callNativeApi(String jsonParams) {
        if (mWebView != null && mWebView.isUrlAllowed()) {
            try {
                // Malformed JSON is caught below and yields null; a missing "api" or "type" key
                // stays null, and getNativeMethod then returns null.
                JSONObject json = new JSONObject(jsonParams);
                String api = null;
                if (json.has(NATIVE_KEY_API)) {
                    api = json.getString(NATIVE_KEY_API);
                }
                String type = null;
                if (json.has(NATIVE_KEY_TYPE)) {
                    type = json.getString(NATIVE_KEY_TYPE);
                }
                return getNativeMethod(api, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
