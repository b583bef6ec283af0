/*
 * Static helpers behind the web pages' JavaScript interface: each public method reads the JSON a
 * page sends, checks it, performs one native action (navigation, clipboard, dialogs, preferences,
 * telemetry, SMS code capture, encryption, device queries), then returns a JSONObject or answers
 * through a callback. Bad input is signalled by throwing IllegalArgumentException and a missing
 * login by NoLoginException, so callers decide how to answer the page. Two static JSONObjects
 * cache client and header data across calls; the fields set when each is first built stay fixed
 * for the process, while the others are rewritten on every call. Assistant-screen queries go
 * through parseRequest, callAssistantScreenWithParam and parseResponse, in that order.
 */
package com.platform.usercenter.support.js;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.config.AppConfigManager;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.base.storage.PreferenceStore;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.dialog.DialogHelper;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.HomeJumpTabEvent;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.track.TrackUtil;
import com.platform.usercenter.support.webview.RegionManager;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;
import com.platform.usercenter.tools.security.SignatureVerifier;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.webview.WebUtils;
import com.platform.usercenter.uws.util.UwsNavigationUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JsCommData {
    private static final String TAG = "JsCommData";
    /**
     * Content provider address that parseRequest uses when the request carries no "uri" field.
     */
    private static final String DEFAULT_URI = "content://com.coloros.assistantscreen.card.instant.provider";
    /**
     * Default method name for ContentResolver.call when the request has no "action" field.
     */
    private static final String DEFAULT_SUBSCRIBE = "0";
    /**
     * Key names used by operateSp for the response field and for the "type" values it accepts.
     */
    private static final String RESULT = "result";
    private static final String GET = "get";
    private static final String SET = "set";
    private static final String TYPE = "type";
    /**
     * Built on the first getClientContext call and reused afterwards; the same instance goes to
     * every caller and is changed in place on each call.
     */
    private static JSONObject sClientContext;
    /**
     * Built on the first getHeaderJson call and reused; only X-Client-Device is refreshed later.
     */
    private static JSONObject sHeaderJson;

    /**
     * Asynchronous result channel for getSmsCode: backData receives {"code": ...} once a code
     * arrives, and Exception receives a failure to build that JSON.
     */
    public interface JsCallback2 {
        void backData(JSONObject jsonReturn);

        void Exception(Exception e);
    }

    /**
     * Copies each top-level key through optString, so every value becomes text: {"a":1,"b":"x"}
     * becomes {a=1, b=x}, and a nested object becomes its JSON text. A null input gives null and
     * an empty object gives an empty map.
     */
    public static Map<String, String> JsonToMap(JSONObject jsonObject) throws JSONException {
        if (null == jsonObject) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * Delegates to parseRequest; null params give null.
     */
    private static JSONObject callAssistantScreen(JSONObject params) {
        JSONObject json = parseRequest(params);
        return json;
    }

    /**
     * Reads "action" (default DEFAULT_SUBSCRIBE), "uri" (default DEFAULT_URI) and "data" and
     * forwards them; a missing "data" is sent as an empty string.
     */
    private static JSONObject parseRequest(JSONObject params) {
        if (params == null) {
            return null;
        }
        JSONObject result = null;
        String action = params.optString("action", DEFAULT_SUBSCRIBE);
        result = callAssistantScreenWithParam(params.optString("uri", DEFAULT_URI), action, params.optString("data"));
        return result;
    }

    /**
     * Sends the data string in a Bundle under "data" to the provider's call method, then parses
     * the "response" string of the returned Bundle. A missing context, a thrown call, a null
     * Bundle or unparsable text all end in null.
     */
    private static JSONObject callAssistantScreenWithParam(String uri, String action, String param) {
        JSONObject response = null;
        Context context = AppContextHolder.context;
        if (context == null) {
            return response;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Bundle inputParams = new Bundle();
        inputParams.putString("data", param);
        Logger.debug(TAG, "action= " + action);
        Logger.debug(TAG, "uri= " + uri);
        Logger.debug(TAG, "data= " + param);
        Bundle resultBundle = null;
        try {
            // A failure here, such as an unknown authority or a provider exception, is logged and
            // leaves resultBundle null.
            resultBundle = contentResolver.call(Uri.parse(uri), action, null, inputParams);
        } catch (Exception e) {
            Logger.debug(TAG, "" + e.getMessage());
        }
        if (resultBundle == null) {
            Logger.debug(TAG, "Bundle result = null");
        } else {
            Logger.debug(TAG, "response= " + resultBundle.getString("response"));
            response = parseResponse(resultBundle.getString("response"));
        }
        return response;
    }

    /**
     * Null or empty text gives null without parsing; malformed JSON is printed and also gives
     * null.
     */
    private static JSONObject parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject result = null;
        try {
            result = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns whether the network is connected and the network type.
     */
    public static JSONObject getNetworkInfo() {
        // Answers with hasConnect as a boolean and networkType as WebUtils reports it; a put
        // failure leaves a partly filled object instead of throwing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hasConnect", NetworkUtil.isNetworkConnected(AppContextHolder.context));
            jsonObject.put("networkType", WebUtils.getNetworkType(AppContextHolder.context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*
     * 调用设备状态分发器以分发短信广播
     * */
    public static void getSmsCode(final WebView webView, JSONObject jsonRequest, final JsCallback2 callback) throws JSONException, IllegalArgumentException, NoLoginException {
        // Needs a request with a positive "length" and a non-null WebView; a missing or
        // non-numeric length reads as 0 and is rejected.
        if (jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        int length = jsonRequest.optInt("length");
        if (length <= 0 || webView == null) {
            throw new IllegalArgumentException();
        }
        // Removes any listener registered earlier under this WebView's hashCode before adding the
        // new one, so repeated calls from one page do not stack listeners under the same key.
        DeviceStatusDispatcher.getInstance(webView.getContext()).removeSmsCodeListener(webView.hashCode());
        DeviceStatusDispatcher.getInstance(webView.getContext()).addSmsCodeListener(webView.hashCode(), length, new DeviceStatusDispatcher.SmsCodeListener() {
            @Override
            public void onSmsRCodeReceive(int viewHashCode, String code) {
                // Ignores empty codes and deliveries tagged with another view's hash; the listener
                // then stays registered and waits for the next delivery.
                if (TextUtils.isEmpty(code) || webView.hashCode() != viewHashCode) {
                    return;
                }

                JSONObject jsonReturn = new JSONObject();
                try {
                    jsonReturn.put("code", code);
                    // The listener removes itself before answering, so one getSmsCode call answers
                    // the page once.
                    DeviceStatusDispatcher.getInstance(webView.getContext()).removeSmsCodeListener(webView.hashCode());
                    callback.backData(jsonReturn);
                } catch (JSONException e) {
                    callback.Exception(e);
                }
            }
        });
    }

    /**
     * whether is login
     *
     * @throws JSONException
     */
    public static JSONObject isLogin() throws JSONException {
        // Login is judged only by whether a secondary token exists; a null or empty token gives
        // {"isLogin": false}.
        String token = UcAccountApiProvider.getAccountBaseProvider().getSecondaryToken(AppContextHolder.context);
        boolean hasLogin = !TextUtils.isEmpty(token);
        JSONObject jsonReturn = new JSONObject();
        jsonReturn.put("isLogin", hasLogin);
        return jsonReturn;
    }

    /**
     * get token
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static JSONObject getToken() throws JSONException, IllegalArgumentException {
        // A null account entity gives empty ssoid, accountName and country, while the token is
        // still read separately and may be present or empty.
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String ssoid = accountEntity == null ? "" : accountEntity.ssoid;
        String accountName = accountEntity == null ? "" : accountEntity.accountName;
        String country = accountEntity == null ? "" : accountEntity.country;
        JSONObject jsonReturn = new JSONObject();
        jsonReturn.put("token", UcAccountApiProvider.getSecondaryToken(AppContextHolder.context));
        jsonReturn.put("ssoid", ssoid);
        jsonReturn.put("accountName", accountName);
        // A null country would make put drop the key, so it is turned into an empty string.
        jsonReturn.put("country", TextUtils.isEmpty(country) ? "" : country);
        return jsonReturn;
    }

    /**
     * Validates a firebase event request; the built bundle is not dispatched.
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void firebaseAnalytics(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        // Needs a context, a request, a non-empty "eventID" and a "data" object; otherwise
        // IllegalArgumentException.
        if (context == null || jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String itemId = jsonRequest.optString("eventID", "");
        JSONObject data = jsonRequest.optJSONObject("data");
        if (TextUtils.isEmpty(itemId) || null == data) {
            throw new IllegalArgumentException();
        }
        Bundle param = new Bundle();
        param.putString("data", data.toString());
    }

    /**
     * 公共DCS打点JS接口
     * data={"eventId":"100001","logTag":"10000","systemID":"61","logMap":{"key":"value"}}
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void statisticsDCS(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        // Every field defaults to an empty string. "eventID" wins, and "eventId" with a lowercase
        // d is read only when it is empty: {"eventId":"100001","logTag":"10000"} records tag 10000
        // with event 100001.
        String systemID = jsonRequest.optString("systemID", "");
        String logTag = jsonRequest.optString("logTag", "");
        String eventId1 = jsonRequest.optString("eventID", "");
        String eventId = TextUtils.isEmpty(eventId1) ? jsonRequest.optString("eventId", "") : eventId1;
        JSONObject param = jsonRequest.optJSONObject("logMap");
        // A missing "logMap" gives a null map from JsonToMap, which is passed on as is.
        TrackUtil.record(logTag, eventId, JsonToMap(param));
    }

    /**
     * 复制文本到剪切板上
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void copyCode(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        // Needs a request with a non-empty "code"; the text goes to the clipboard through
        // WebTextUtils with the given context.
        if (jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String copyCode = jsonRequest.optString("code", "");
        if (TextUtils.isEmpty(copyCode)) {
            throw new IllegalArgumentException();
        }
        WebTextUtils.clipboardText(context, copyCode);
    }

    /**
     * 调用其它的APP
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void startActivity(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        String action = jsonRequest.optString("action");
        String pkgName = jsonRequest.optString("pkgName");
        // Every extra is sent as a String, so numbers and booleans from the page arrive as text:
        // {"count":3} becomes the extra count="3".
        Map<String, String> extras = JsonToMap(jsonRequest.optJSONObject("extra"));
        if (context == null || TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException();
        }
        Intent intent = new Intent(action);
        // Without "pkgName" the intent is implicit, and the system picks any activity that handles
        // the action.
        if (!TextUtils.isEmpty(pkgName)) {
            intent.setPackage(pkgName);
        }
        if (null != extras && !extras.isEmpty()) {
            for (String key : extras.keySet()) {
                intent.putExtra(key, extras.get(key));
            }
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // There is no resolve check, so an action nothing handles throws ActivityNotFoundException
        // to the caller.
        context.startActivity(intent);
    }

    /**
     * 获取应用程序是否安装
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static JSONObject getAppInstalled(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        // Needs a context and a non-empty "packageName".
        if (context == null || jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String pkgName = jsonRequest.optString("packageName", "");
        if (TextUtils.isEmpty(pkgName)) {
            throw new IllegalArgumentException();
        }
        JSONObject jsonReturn = new JSONObject();
        // Echoes packageName back beside the version code that AppUtil reports for it, read
        // through the application context.
        jsonReturn.put("versionCode", AppUtil.getAppVersionCode(context.getApplicationContext(), pkgName));
        jsonReturn.put("packageName", pkgName);
        return jsonReturn;
    }

    /**
     * 打开h5页面
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void openH5(Context context, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        if (context == null || jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String url = jsonRequest.optString("url", "");
        // type defaults to "WEBVIEW". Only "BROWSER" leaves the app, "CREDIT_MARKET" opens
        // nothing, and unknown types fall back to the in-app web view.
        String type = jsonRequest.optString("type", "WEBVIEW");
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException();
        }
        if (type.equals("WEBVIEW")) {
            UwsNavigationUtil.openWeb(context, url);
        } else if (type.equals("CREDIT_MARKET")) {
            // nothing is opened for this type
        } else if (type.equals("BROWSER")) {
            // Hands the URL to any app that handles ACTION_VIEW; a failure such as no handler is
            // printed and swallowed.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UwsNavigationUtil.openWeb(context, url);
        }
    }

    /**
     * 拨号
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void dialPhoneNumber(Context context, String phoneNumber)
            throws JSONException, IllegalArgumentException {
        // Needs a context and a non-empty number.
        if (context == null || TextUtils.isEmpty(phoneNumber)) {
            throw new IllegalArgumentException();
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A number such as "12345" becomes the URI tel:12345. ACTION_DIAL only fills in the dialer
        // and places no call.
        String phoneTel = "tel:" + phoneNumber;
        intent.setData(Uri.parse(phoneTel));
        // Starts the dialer only when some activity can handle it; otherwise nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 执行不同类型的退出操作
     */
    public static void goBack(WebView webView, @Nullable IJsApiFragmentInterface fragmentInterface, JSONObject params) {
        // With a fragment host, back goes to the hosting activity: a WebExtActivity uses its own
        // popBack, any other activity a normal back press, and a null activity does nothing.
        if (fragmentInterface != null) {
            ComponentActivity activity = fragmentInterface.getLifecycleActivity();
            if (activity instanceof WebExtActivity) {
                ((WebExtActivity) activity).popBack();
            } else if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            // Without a host, the WebView steps back in its own history and does nothing on its
            // first page.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    /**
     * 启动指定的Activity
     *
     * @param paramsJson {
     *                   "pageKey"：
     *                   "NETWORK_SETTING", 对应跳转到网络设置页面
     *                   }
     */
    public static void jump2SpecialPage(Activity activity, JSONObject paramsJson) throws JSONException {
        // getString throws JSONException when "pageKey" is missing; only "NETWORK_SETTING" is
        // acted on and other keys are ignored.
        String pageKey = paramsJson.getString("pageKey");
        String extra = paramsJson.optString("extra");
        if (!TextUtils.isEmpty(pageKey)) {
            if (pageKey.equals("NETWORK_SETTING")) {//打开网络设置页面
                WebNavigator.openNetworkSettings(activity);
            }
        }
    }

    /**   show Toast     */
    public static void makeToast(JSONObject paramsJson) throws JSONException {
        // A missing "content" throws JSONException before any toast is shown; the toast uses the
        // global application context.
        String content = paramsJson.getString("content");
        ToastUtils.show(AppContextHolder.context, content);
    }

    /**
     * 启动指定的Activity
     *
     * @param jsonRequest {
     *                    "extra_url"：
     *                    "extra_page_title":
     *                    }
     */
    public static void openWebView(Activity activity, JSONObject jsonRequest) throws JSONException {
        // Both "extra_url" and "extra_page_title" are required, since getString throws when either
        // is missing.
        String url = jsonRequest.getString("extra_url");
        String title = jsonRequest.getString("extra_page_title");
        // The intent names only an action, so the system resolves it to whatever activity declares
        // that action.
        Intent mIntent = new Intent();
        mIntent.setAction("com.veldatia.action.activity.FROM_PUSH");
        mIntent.putExtra("extra_url", url);
        mIntent.putExtra("extra_page_title", title);
        activity.startActivity(mIntent);
    }

    /**
     * Encrypts the qid together with the user token and the device id.
     *
     * @throws JSONException
     * @throws NoLoginException
     */
    public static JSONObject encryptQid(JSONObject jsonRequest) throws JSONException, IllegalArgumentException, NoLoginException {

        // Needs a request and a logged-in user, meaning both an account entity and a non-empty
        // secondary token; otherwise NoLoginException.
        if (null == jsonRequest) {
            throw new IllegalArgumentException();
        }
        String birthDaySsoToken = UcAccountApiProvider.getSecondaryToken(AppContextHolder.context);
        UcAccountEntity ssoInfoBean = UcAccountApiProvider.getAccountEntity();
        if (null == ssoInfoBean || TextUtils.isEmpty(birthDaySsoToken)) {
            throw new NoLoginException("");
        }

        String qid = jsonRequest.optString("qid");
        String deviceId = "";
        // The device id is URL-encoded as UTF-8; an absent or empty one stays an empty string.
        if (!TextUtils.isEmpty(ssoInfoBean.deviceId)) {
            try {
                deviceId = URLEncoder.encode(ssoInfoBean.deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        try {
            // The plaintext is a JSON object with qid, userToken and deviceId, for example
            // {"qid":"q1","userToken":"t","deviceId":"d%2B1"} for device id d+1. The encrypted
            // text comes back under "encryptQid".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("qid", qid);
            jsonObject.put("userToken", birthDaySsoToken);
            jsonObject.put("deviceId", deviceId);
            // Encrypts with the embedded key string; decryptTicketNo uses the same string.
            String encryptQid = SignatureVerifier.encrypt(jsonObject.toString(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB");
            jsonObject = new JSONObject();
            jsonObject.put("encryptQid", encryptQid);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        }
    }

    /**
     * Decrypts the ticket number.
     *
     * @throws JSONException
     * @throws NoLoginException
     */
    public static JSONObject decryptTicketNo(JSONObject jsonRequest) throws JSONException, IllegalArgumentException, NoLoginException {

        if (null == jsonRequest) {
            throw new IllegalArgumentException();
        }
        // A missing "ticketNo" is passed on as an empty string; any decryption failure is printed,
        // and the method returns null instead of throwing.
        String encryptTicket = jsonRequest.optString("ticketNo");
        try {
            String decryptTicket = SignatureVerifier.decrypt(encryptTicket,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ticketNo", decryptTicket);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否显示关闭图标
     *
     * @param jsonRequest {
     *                    "isCloseIcon ：true"//显示关闭图标
     *                    }
     */
    public static void setClientTitle(WebView webView, JSONObject jsonRequest) {
        // Reads every title-bar option with defaults (back icon shown, right and close icons
        // hidden, toolbarType 0, the rest empty) and posts one JSClientTitleEvent on the default
        // EventBus, tagged with the WebView's hashCode so subscribers can tell which page sent it.
        if (null == jsonRequest) {
            throw new IllegalArgumentException();
        }
        String clientTitle = jsonRequest.optString("title", "");
        boolean isNeedBackIcon = jsonRequest.optBoolean("isNeedBackIcon", true);
        boolean isNeedRightIcon = jsonRequest.optBoolean("isNeedRightIcon", false);
        String backText = jsonRequest.optString("nextText", "");
        String nextText = jsonRequest.optString("backText", "");
        String titleColor = jsonRequest.optString("titleColor");
        String statusbarTint = jsonRequest.optString("statusbarTint");
        String homeAsUpIndicator = jsonRequest.optString("homeAsUpIndicator");
        String menuTextColor = jsonRequest.optString("menuTextColor");
        boolean isCloseIcon = jsonRequest.optBoolean("isCloseIcon", false);
        String rightIconResourceID = jsonRequest.optString("rightIconID", "");
        String backColor = jsonRequest.optString("backColor", "");
        String titleSize = jsonRequest.optString("titleSize", "");
        String toolBarBackColor = jsonRequest.optString("toolBarBackColor", "");
        String nextTextColor = jsonRequest.optString("nextTextColor", "");
        String rightIconColor = jsonRequest.optString("rightIconColor", "");
        String statusBarModel = jsonRequest.optString("statusBarModel", "");
        String navigationBarColor = jsonRequest.optString("navigationBarColor", "");
        String statusBarBackColor = jsonRequest.optString("statusBarBackColor", "");
        int toolbarType = jsonRequest.optInt("toolbarType", 0);
        // webView must be non-null here because its hashCode is read.
        EventBus.getDefault().post(new JSClientTitleEvent(webView.hashCode(), clientTitle, isNeedBackIcon, nextText, backText,
                isNeedRightIcon, titleColor, statusbarTint, homeAsUpIndicator, menuTextColor, isCloseIcon,
                 rightIconResourceID, backColor, titleSize, toolBarBackColor, nextTextColor, rightIconColor,
                 statusBarModel, navigationBarColor, statusBarBackColor, toolbarType));
    }

    /**
     * Collects device, app and region information for the page.
     */
    public static JSONObject getClientContext(Context context) throws JSONException, IllegalArgumentException {
        // A null context is rejected before any cached state is touched.
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // Identity fields (device ids, open ids, model, serial, MAC, app version) are filled only
        // on the first call and reused for the process. Language, region, IP, time zone and
        // pay-app data below are rewritten on every call, so a locale change shows up on the next
        // call.
        if (sClientContext == null) {
            sClientContext = new JSONObject();
            sClientContext.put("imei", DeviceInfo.getImei(context));
            // imei1 is transformed when isHTExp is set
            String imei1;
            imei1 = DeviceInfo.getImei(context);
            // When IS_HT_EXP is true, a non-empty imei1 is replaced by the result of
            // RequestSigner.sign, while imei and deviceId keep the raw value.
            if (AndroidVersion.IS_HT_EXP) {
                if (!TextUtils.isEmpty(imei1)) {
                    imei1 = RequestSigner.sign(imei1);
                }
            }
            sClientContext.put("imei1", imei1);

            sClientContext.put("APID", OpenIDHelper.getAPID());
            sClientContext.put("GUID", OpenIDHelper.getGUID());
            sClientContext.put("AUID", OpenIDHelper.getAUID());
            sClientContext.put("DUID", OpenIDHelper.getDUID());
            sClientContext.put("OUID", OpenIDHelper.getOUID());

            sClientContext.put("model", DeviceInfo.getModel());
            sClientContext.put("serial", DeviceInfo.getSerial());
            sClientContext.put("deviceId", DeviceInfo.getImei(context));

            sClientContext.put("mac", DeviceInfo.getMac(context));
            sClientContext.put("ColorOsVersion", DeviceInfo.getColorOsVersion());
            sClientContext.put("romBuildDisplay", DeviceInfo.getRomBuildDisplay());
            sClientContext.put("isHTExp", AndroidVersion.IS_HT_EXP);

            sClientContext.put("packagename", context.getPackageName());
            sClientContext.put("appVersion", AppUtil.getAppVersionName(context));
            // openId holds the JSON form from OpenIDHelper, read through the global application
            // context rather than the one passed in.
            sClientContext.put("openId", OpenIDHelper.getOpenIDJson(AppContextHolder.context));
        }
        sClientContext.put("fromPackageName", AppInfoUtil.getPackageName());
        sClientContext.put("language", DeviceInfo.getLanguage());
        sClientContext.put("languageTag", DeviceInfo.getLanguageTag());
        // payApkVersionCode stays 0 when the Vip provider cannot be found. instantPlatformVersion
        // then keeps whatever an earlier call stored, or is absent.
        int versionCode = 0;
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (jsProvider != null) {
            versionCode = jsProvider.getPayApkVersionCode(AppContextHolder.context);
            sClientContext.put("instantPlatformVersion", jsProvider.instantVerson());
        }
        sClientContext.put("payApkVersionCode", versionCode);
        sClientContext.put("ip", DeviceInfo.getIp(context));
        sClientContext.put("deviceRegion", DeviceInfo.getDeviceRegion());
        sClientContext.put("buzRegion", RegionManager.getInstance().getBuzRegion());
        sClientContext.put("locale", Locale.getDefault().toString());
        sClientContext.put("timeZone", Calendar.getInstance().getTimeZone().getID());
        return sClientContext;
    }

    /**
     * Returns the package name and app code of the calling app.
     */
    public static JSONObject getFromPkgInfo() throws JSONException {
        // Both values come from RegionManager's record of the calling app; a null value drops its
        // key.
        JSONObject jsonReturn = new JSONObject();
        jsonReturn.put("pkgName", RegionManager.getInstance().getFromPkgName());
        jsonReturn.put("appCode", RegionManager.getInstance().getFromAppCode());
        return jsonReturn;
    }

    /**
     * 获取openId信息
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static JSONObject getHeaderJson(Context context) throws JSONException, IllegalArgumentException {
        // Headers are built once: business headers from the PublicService provider, plus OpenID
        // headers when DeviceUtil.needOpenId is true. Later calls reuse them.
        if (sHeaderJson == null) {
            sHeaderJson = new JSONObject();
            Map<String, String> map = new HashMap<>();
            IPublicServiceProvider publicServiceProvider = (IPublicServiceProvider) ARouter.getInstance()
                    .build("/PublicService/provider").navigation();
            if (publicServiceProvider != null) {
                map = publicServiceProvider.getApkBizHeaderMap();
            }
            if (DeviceUtil.needOpenId()) {
                // OpenID headers overwrite business headers of the same name because they are
                // added last.
                map.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.context));
            }
            if (map != null && map.size() > 0) {
                for (String key : map.keySet()) {
                    sHeaderJson.put(key, map.get(key));
                }
            }
        }
        // X-Client-Device is refreshed on each call from the current account. With no account or
        // no device id, the value cached by an earlier call stays in the object.
        String deviceId = "";
        UcAccountEntity ssoInfoBean = UcAccountApiProvider.getAccountEntity();
        if (null != ssoInfoBean &&  !TextUtils.isEmpty(ssoInfoBean.deviceId)) {
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                deviceId = URLEncoder.encode(ssoInfoBean.deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sHeaderJson.put("X-Client-Device", deviceId);
        }
        return sHeaderJson;
    }

    /**
     * 获取手机设备上的短信卡信息
     *
     * @throws JSONException
     */
    @SuppressLint("MissingPermission")
    public static JSONObject getSimInfo(Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Below API 22, or without READ_PHONE_STATE, the result is an empty object; with the
        // permission but no active SIM it is also empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return jsonObject;
            }
            SubscriptionManager mSubscriptionManager = SubscriptionManager.from(context);
            List<SubscriptionInfo> mActiveSubscriptionInfoList = mSubscriptionManager.getActiveSubscriptionInfoList();
            if (mActiveSubscriptionInfoList != null && mActiveSubscriptionInfoList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                // One entry per active subscription, with its slot index, carrier name and number;
                // a null carrier name or number drops that key from the entry.
                for (SubscriptionInfo subscriptionInfo : mActiveSubscriptionInfoList) {
                    JSONObject simInfo = new JSONObject();
                    int simSlotIndex = subscriptionInfo.getSimSlotIndex();
                    simInfo.put("simSlotIndex", simSlotIndex);
                    CharSequence carrierName = subscriptionInfo.getCarrierName();
                    simInfo.put("carrierName", carrierName);
                    String phoneNum = subscriptionInfo.getNumber();
                    simInfo.put("number", phoneNum);
                    jsonArray.put(simInfo);
                }
                jsonObject.put("simInfo", jsonArray);
            }
        }
        return jsonObject;
    }

    /**
     * Returns the push registration id.
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static JSONObject getPushRegId() throws JSONException, IllegalArgumentException {
        // regId stays an empty string when the Vip provider is unavailable.
        String regId = "";
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (jsProvider != null) {
            regId = jsProvider.getRegisterID();
        }
        JSONObject jsonReturn = new JSONObject();
        jsonReturn.put("regId", regId);
        return jsonReturn;
    }

    /**
     * Returns the service environment.
     *
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static JSONObject getServiceEnv() throws JSONException, IllegalArgumentException {
        JSONObject jsonReturn = new JSONObject();
        jsonReturn.put("env", AppConfigManager.getInstance().ENV());
        return jsonReturn;
    }

    /**
     * Queries the assistant screen content provider.
     */
    public static JSONObject getAssistantScreenResult(JSONObject jsonRequest) {
        // Returns null without a request or an application context; otherwise it returns the
        // provider's JSON response, or null on any failure along the way.
        if (jsonRequest == null || AppContextHolder.context == null) {
            return null;
        }
        JSONObject jsonReturn = callAssistantScreen(jsonRequest);
        return jsonReturn;
    }

    /**
     * home jump different tabs
     */
    public static void homeJumpTab(JSONObject jsonRequest) throws JSONException, IllegalArgumentException {
        // Needs a non-empty "tabType", which is wrapped in a HomeJumpTabEvent and handed to the
        // Vip provider's event channel.
        if (jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String tabType = jsonRequest.optString("tabType");
        if (TextUtils.isEmpty(tabType)) {
            throw new IllegalArgumentException();
        }
        IVipProvider vipProvider = ((IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation());
        vipProvider.notifyEventChannel(new HomeJumpTabEvent(tabType));
    }


    /**
     * 获取sp配置
     *
     * @param jsonRequest {
     *                    "type":"get/set",//设置还是获取
     *                    "key":"",//保存key
     *                    "value":,//要保存的value
     *                    "valueType":"string/int"
     *                    return:json {
     *                    "result":"int型值"}
     *                    }
     */
    public static JSONObject operateSp(JSONObject jsonRequest) throws JSONException {
        // type must be "get" or "set", and getString throws when it or "key" is missing; any other
        // type returns an empty object. valueType defaults to string, and only the exact value
        // "int" selects integer storage.
        JSONObject jsonReturn = new JSONObject();
        String type = jsonRequest.getString(TYPE);
        String key = jsonRequest.getString("key");
        String valueType = jsonRequest.optString("valueType");
        if (TextUtils.isEmpty(valueType)) {
            //默认valueType类型是string
            valueType = "string";
        }
        if (GET.equals(type)) {
            String result = null;
            // Integer reads are turned into text, so the page receives a string under "result": a
            // stored 5 comes back as "5".
            if ("int".equals(valueType)) {
                result = String.valueOf(PreferenceStore.getInt(AppContextHolder.context, key));
            } else {
                result = PreferenceStore.getString(AppContextHolder.context, key);
            }
            jsonReturn.put(RESULT, result);
        } else if (SET.equals(type)) {
            // "value" is required for set. With valueType int it must parse as an integer such as
            // "42"; otherwise NumberFormatException propagates to the caller.
            String value = jsonRequest.getString("value");
            if ("int".equals(valueType)) {
                PreferenceStore.setInt(AppContextHolder.context, key, Integer.parseInt(value));
            } else {
                //string的存储
                PreferenceStore.setString(AppContextHolder.context, key, value);
            }
            // Echoes the stored value back as the page sent it, as a string.
            jsonReturn.put(RESULT, value);
        }
        return jsonReturn;
    }

    /**
     * Writes a log line sent by the page.
     */
    public static void printLog(JSONObject jsonRequest) throws JSONException, IllegalArgumentException {
        // Needs a non-empty "log"; the line is written at debug level under the tag printLog.
        if (jsonRequest == null) {
            throw new IllegalArgumentException();
        }
        String log = jsonRequest.optString("log", "");
        if (TextUtils.isEmpty(log)) {
            throw new IllegalArgumentException();
        }
        Logger.debug("printLog", log);
    }

    /**
     * Starts the login flow through WebNavigator and returns at once, without waiting for its
     * outcome.
     */
    public static void reqLogin(Context context) throws JSONException, IllegalArgumentException {
        WebNavigator.requestLogin(context);
    }

    /**
     * Shows a native dialog whose buttons can call back into the page with the dialog id.
     */
    public static void showClientDialog(Context context, final WebView webView, JSONObject jsonRequest)
            throws JSONException, IllegalArgumentException {
        // A null context or a null request shows no dialog. Request fields default to empty
        // strings, and both cancel flags default to true.
        if (context == null) {
            return;
        }
        if (jsonRequest != null) {
            String dialogType = jsonRequest.optString("dialogType");
            final String dialogId = jsonRequest.optString("dialogId");
            String title = jsonRequest.optString("title");
            String message = jsonRequest.optString("message");
            String positiveText = jsonRequest.optString("PositiveButtonText");
            String negativeText = jsonRequest.optString("NegativeButtonText");
            final String positiveCallback = jsonRequest.optString("PositiveButtonJSCallBack");
            final String negativeCallback = jsonRequest.optString("NegativeButtonJSCallBack");
            String buttonBoldStyle = jsonRequest.optString("buttonBoldStyle");
            boolean cancelable = jsonRequest.optBoolean("cancelable", true);
            boolean canceledOnTouchOutside = jsonRequest.optBoolean("canceledOnTouchOutside", true);
            AlertDialog dialog;
            // DELETE_ALERT_DIALOG_TWO builds a delete-style dialog with no title or message set;
            // its negative button only closes it, while its positive button can call back.
            if ("DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setDeleteDialogOption(2);
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        // A callback runs only when its script contains the placeholder @ParamStr,
                        // which is replaced by the dialog id in single quotes:
                        // "javascript:onOk(@ParamStr)" with id "d1" loads "javascript:onOk('d1')".
                        if (!TextUtils.isEmpty(positiveCallback) && positiveCallback.contains("@ParamStr")) {
                            webView.loadUrl(positiveCallback.replace("@ParamStr", "'" + dialogId + "'"));
                        }
                    }
                });
                builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setCancelable(cancelable);
                dialog = builder.create();
            } else {
                // Every other type uses DialogHelper's standard dialog, where either button can
                // call back with the dialog id.
                dialog = DialogHelper.createAlertDialog(context, cancelable, false, null, title, message, positiveText,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (!TextUtils.isEmpty(positiveCallback) && positiveCallback.contains("@ParamStr")) {
                            webView.loadUrl(positiveCallback.replace("@ParamStr", "'" + dialogId + "'"));
                        }
                    }
                }, negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (!TextUtils.isEmpty(negativeCallback) && negativeCallback.contains("@ParamStr")) {
                            webView.loadUrl(negativeCallback.replace("@ParamStr", "'" + dialogId + "'"));
                        }
                    }
                }, null);
            }
            // Outside-touch cancelling is set here because the builders receive only the back-key
            // cancel flag.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Showing a dialog on a finishing activity's window fails, so the dialog is shown only
            // while the activity is alive.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
                // The standard dialog's message is centred after show, because its views exist
                // only once the dialog has been shown.
                if (!"DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                    TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                    if (messageView != null) {
                        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
                // positiveButtonBold or an unrecognised style keeps the default button weights;
                // negativeButtonBold and noneBold each apply their own setting.
                if (!"positiveButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                    if ("negativeButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                        dialog.setButtonIsBold(-1, -3, 0);
                    } else if ("noneBold".equalsIgnoreCase(buttonBoldStyle)) {
                        dialog.setButtonIsBold(-1, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * Thrown when a request needs a logged-in account but none is present.
     */
    public static class NoLoginException extends Exception {
        public NoLoginException(String message) {
            super(message);
        }
    }

    public static class NoPermissionException extends Exception {
        public NoPermissionException(String message) {
            super(message);
        }
    }

    /** 主动拉起oaps **/
    public static void openOapsUrl(JSONObject jsonObject) throws JSONException {
        // oapsUrl is required, and getString throws when it is missing; an empty value is ignored.
        String oapsUrl = jsonObject.getString("oapsUrl");
        if (TextUtils.isEmpty(oapsUrl)) {
            return;
        }
        if (oapsUrl.startsWith("oaps://theme")) {
            try {
                Intent intent = Intent.parseUri(oapsUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Starts only when some activity resolves, adding NEW_TASK when the global context
                // is not an activity; any parse or start failure is printed and swallowed.
                if (intent.resolveActivity(AppContextHolder.context.getPackageManager()) != null) {
                    if (!(AppContextHolder.context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContextHolder.context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Other oaps URLs are handed to the Vip provider and are dropped when it is unavailable.
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (jsProvider != null) {
            jsProvider.startOaps(oapsUrl);
        }
    }
}
