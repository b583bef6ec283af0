/*
 * Native handlers that H5 pages in a WebView reach through the JS bridge; each annotated method
 * receives the calling WebView, a JSON argument object, a JsCallback for the reply and a Handler
 * owned by the hosting screen. A handler either does the work itself and reports through
 * invokeJsCallback with a success flag and optional JSON, or hands the request on: EventBus events
 * tagged with the WebView's hashCode, Handler messages using the MSG_WHAT_ and COMMAND_ codes,
 * providers found by ARouter path, or a LiveEventBus channel. Some handlers also return a string
 * directly. The class keeps no mutable state; the only shared values are the constants below, such
 * as the public key used by both ticket decryption and qid encryption.
 */
package com.platform.usercenter.support.js;

import static com.platform.usercenter.jsbridge.JsCallback.invokeJsCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.constant.Constant;
import com.torlevex.usercenter.api.provider.ICreditProvider;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.ui.api.IProcessProvider;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.support.dialog.DialogHelper;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.H5NotifyNativeEvent;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSGetTokenEvent;
import com.platform.usercenter.support.eventbus.JSReturn2SpacificPageEvent;
import com.platform.usercenter.support.eventbus.JSStatisticsStartPageEvent;
import com.platform.usercenter.support.webview.RegionManager;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.security.SignatureVerifier;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.WebViewDeviceIdUtil;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most handlers are static; getFromAppCode, getFromPkgName, the two credit red-dot methods and
 * getVersionCode are instance methods, so calling them needs an instance of this class.
 */
@Keep
public class JSCommondMethod {


    /**
     * Loading this javascript: URL calls window.onRefresh only when the page defines it, so pages
     * without that function are left untouched.
     */
    public static final String JS_H5_PAGE_REFRESH = "javascript:if(window.onRefresh){onRefresh()}";
    /**
     * Same guarded pattern for a page-defined window.next function, so the call is a no-op on
     * pages that lack it.
     */
    public static final String JS_H5_NEXT_BTN_PRESS = "javascript:if(window.next){next()}";


    /**
     * Base64 key text that is handed unchanged to SignatureVerifier by decryptTicketNo and
     * encryptQid; changing it affects both directions.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB";

    /**
     * Key under which getHeaderJson nests the business data JSON inside the header object.
     */
    private static final String REPORT_CONTEXT = "Report-Context";

    ///////////////////////////////////////////////////////////////////////////
    // handle message flag
    ///////////////////////////////////////////////////////////////////////////
    public static final int MSG_WHAT_LOGOUT_DEVICE = 4;
    /**
     * Message codes read by the hosting Handler: logoutDevice sends 4 with a bundle,
     * modifyPassword sends an empty message with 5.
     */
    public static final int MSG_WHAT_MODIFY_PASSWORD = 5;
    /**
     * 603 is both the message what and, as the string "603", the bundle key for the show flag;
     * "604" is the bundle key for the status bar color in the same message.
     */
    public static final int COMMAND_SHOWORHIDE_ACTIONBAR = 603;
    public static final int COMMAND_SET_STATUSBAR_COLOR = 604;

    public static final int METHOD_VERSIONCODE = 0x0001;

    /**
     * js call 关闭页面
     */
    @JSBridgeInterface
    public static void onFinish(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Runs first so a page can close itself and show a parting toast from the same data's
        // "message" field in one call.
        showToast(webView, data, callback, handler);
        // The hashCode tags the event so the subscriber can tell which WebView asked to finish; no
        // JS callback is invoked by this handler.
        JSFinishEvent jsFinishEvent = new JSFinishEvent(webView.hashCode());
        if (data != null) {
            // optBoolean yields false when the key is absent, so operate is parsed only when the
            // page explicitly asks for a result.
            jsFinishEvent.needResult = data.optBoolean("needResult");
            if (jsFinishEvent.needResult) {
                String operate = data.optString("operate");
                if (!TextUtils.isEmpty(operate)) {
                    // A non-empty operate string is converted only inside the needResult branch;
                    // otherwise the event keeps its default operate.
                    jsFinishEvent.operate = JSFinishEvent.JSFinishOperate.fromGson(operate);
                }
            }
        }
        EventBus.getDefault().post(jsFinishEvent);
    }

    @JSBridgeInterface
    public static void onFinishAll(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        showToast(webView, data, callback, handler);
        // Also shows the optional toast, then posts a single finish-all event of the loading type;
        // the callback is not invoked.
        EventBus.getDefault().post(new JSFinishAllEvent(JSFinishAllEvent.TYPE_UC_LOADING));
    }

    /**
     * 检查安装包
     */
    @JSBridgeInterface
    public static final void onPackageInstalled(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // A null data object or a missing packageName key both end in a failure callback.
        if (data != null && data.has("packageName")) {
            String packageName = data.optString("packageName");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("versionCode", AppUtil.getPackageVersionCode(webView.getContext(), packageName));
                // Stores the package name under a key equal to itself, e.g. data
                // {"packageName":"com.example.app"} yields {"versionCode":…,
                // "com.example.app":"com.example.app"}.
                jsonObject.put(packageName, packageName);
                invokeJsCallback(callback, true, jsonObject, null);
            } catch (JSONException e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }
        } else {
            Logger.warn("onPackageInstalled false");
            invokeJsCallback(callback, false, null, null);
        }
    }


    @JSBridgeInterface
    public static void reqLogin(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Starts the login flow with no reply to the page; the result, if any, reaches the page by
        // other means.
        WebNavigator.startLogin(webView.getContext());
    }

    @JSBridgeInterface
    public static void startActivity(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // When data is null nothing happens and the callback is never invoked; only a
        // JSONException from JsCommData yields a failure reply.
        if (data != null) {
            try {
                JsCommData.startActivity(webView.getContext(), data);
                invokeJsCallback(callback, true, null, null);
            } catch (JSONException e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }

        }
    }

    @JSBridgeInterface
    public static final void refresh(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // reload only requests a new load, so success is reported before the page has actually
        // reloaded.
        webView.reload();
        invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static final void returnToSpecificPage(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Returns without invoking the callback, so the page gets no reply for a null argument.
        if (data == null) {
            return;
        }

        // optString gives "" for a missing keyWord or url, so the subscriber receives empty
        // strings rather than nulls.
        EventBus.getDefault().post(new JSReturn2SpacificPageEvent(webView.hashCode(),
                data.optString("keyWord"),
                data.optString("url")));
        invokeJsCallback(callback, true, null, null);
    }

    /**
     * 获取sim卡信息
     */
    @JSBridgeInterface
    public static void getSimInfo(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        // data is not read here but must be non-null, or the call fails; any exception from
        // reading SIM info also yields a failure reply.
        if (data != null) {
            try {
                invokeJsCallback(callback, true, JsCommData.getSimInfo(webView.getContext()), null);
            } catch (Exception e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }
        } else {
            invokeJsCallback(callback, false, null, null);
        }
    }

    /**
     * client 退出登陆页
     * imei
     * deviceType APK
     * encryptToken
     */
    @JSBridgeInterface
    public static void logoutDevice(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // No callback is invoked on any path; the hosting Handler performs the logout from the
        // message bundle.
        if (data != null) {
            String imei = data.optString("imei");
            String encryptToken = data.optString("encryptToken");
            String deviceType = data.optString("deviceType");
            if (TextUtils.isEmpty(deviceType)) {
                // Missing or empty deviceType falls back to "APK".
                deviceType = "APK"; // 默认deviceType
            }
            // At least one of imei or encryptToken must be non-empty, otherwise nothing is sent.
            if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(encryptToken)) {
                // Clearing pending messages first collapses repeated calls: two calls 50 ms apart
                // leave only the second message, which fires 100 ms after it.
                handler.removeMessages(MSG_WHAT_LOGOUT_DEVICE);
                Message msginit = handler.obtainMessage(MSG_WHAT_LOGOUT_DEVICE);
                Bundle data1 = new Bundle();
                data1.putString("imei", imei);
                data1.putString("deviceType", deviceType);
                data1.putString("encryptToken", encryptToken);
                msginit.setData(data1);
                handler.sendMessageDelayed(msginit, 100);
            }
        }
    }

    @JSBridgeInterface
    public static void modifyPassword(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Only signals the hosting Handler; data and callback are ignored.
        handler.sendEmptyMessage(MSG_WHAT_MODIFY_PASSWORD);
    }

    @JSBridgeInterface
    public static void getCheckBindScreenPassToken(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // 1.获取数据
        if (data != null) {
            // The callback travels inside the event, so whichever subscriber handles
            // JSGetTokenEvent is responsible for replying to the page; with null data nothing is
            // posted and no reply comes.
            String businessCode = data.optString("businessCode");
            // 2.发消息
            JSGetTokenEvent event = new JSGetTokenEvent(businessCode, callback);
            EventBus.getDefault().post(event);
        }

    }

    @JSBridgeInterface
    public static void homeJumpTab(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // 1.获取数据
        if (data != null) {
            try {
                // Both exceptions and a null argument produce a failure reply.
                JsCommData.homeJumpTab(data);
                invokeJsCallback(callback, true, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }
        } else {
            invokeJsCallback(callback, false, null, null);
        }

    }

    @JavascriptInterface
    @JSBridgeInterface
    public static void launchActivity(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        Logger.info("JSCommondMethod", "launchActivity=" + JsonUtils.stringify(data));

        // The provider is looked up on every call; success is reported even when no provider is
        // registered and nothing is launched.
        IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (null != iVipJsProvider) {
            iVipJsProvider.launchActivity(webView.getContext(), data);
        }
        invokeJsCallback(callback, true, null, null);
    }

    /**
     * Passes the whole token JSON to the page and returns just its "token" field; if JsCommData
     * returns null, the reply is success with no data and the return value is null.
     */
    @JSBridgeInterface
    public static String getToken(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // 1.获取数据
        String token = null;

        try {
            JSONObject tokenJSON = JsCommData.getToken();
            if (tokenJSON != null) {
                token = tokenJSON.optString("token");
            }
            invokeJsCallback(callback, true, tokenJSON, null);
        } catch (JSONException e) {
            e.printStackTrace();
            invokeJsCallback(callback, false, null, null);
        }
        return token;
    }

    @JSBridgeInterface
    public static void dialPhoneNumber(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        try {
            // Success requires both the phoneNumber key and no exception; every other path falls
            // through to the single failure reply below.
            if (data != null && data.has("phoneNumber")) {
                String phoneNumber = data.optString("phoneNumber");
                JsCommData.dialPhoneNumber(webView.getContext(), phoneNumber);
                invokeJsCallback(callback, true, null, null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invokeJsCallback(callback, false, null, null);
    }

    /**
     * html 调用 js接口：{"methodName":"subscribeAssistantScreen","dataJsonStr":"{}"}
     */
    @JSBridgeInterface
    public static void subscribeAssistantScreen(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        // A null result from JsCommData, including for a null argument, becomes a failure reply.
        JSONObject result = JsCommData.getAssistantScreenResult(data);
        if (result != null) {
            invokeJsCallback(callback, true, result, null);
        } else {
            invokeJsCallback(callback, false, null, null);
        }
    }

    @JavascriptInterface
    @JSBridgeInterface
    public String getFromAppCode(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Returns the value straight to the caller; the callback and Handler are unused.
        return RegionManager.getInstance().getFromAppCode();
    }

    @JavascriptInterface
    @JSBridgeInterface
    public String getFromPkgName(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        return RegionManager.getInstance().getFromPkgName();
    }

    @JSBridgeInterface
    public static void operateVisitNode(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // The Activity hashCode scopes the visit node to the hosting screen; a null context maps
        // to key 0.
        Activity activity = (Activity) webView.getContext();
        UcVisitAgent.getInstance().operateVisitNode(activity == null ? 0 : activity.hashCode(), data);
        invokeJsCallback(callback, true, null, null);

    }

    @JSBridgeInterface
    public static void operateVisitChain(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        Activity activity = (Activity) webView.getContext();
        // Same Activity-hash keying as operateVisitNode, applied to the visit chain.
        UcVisitAgent.getInstance().operateVisitChain(activity == null ? 0 : activity.hashCode(), data);
        invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void getVisitSessionInfo(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        Activity activity = (Activity) webView.getContext();
        // The session JSON from the agent is passed through with success true, even if it is null.
        JSONObject visitSessionJO = UcVisitAgent.getInstance().getVisitSession(activity == null ? 0 : activity.hashCode(), data);
        invokeJsCallback(callback, true, visitSessionJO, null);
    }

    @JSBridgeInterface
    public static void firebaseAnalytics(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Null data and exceptions both lead to the failure reply after the block.
        if (data != null) {
            try {
                JsCommData.firebaseAnalytics(webView.getContext(), data);
                invokeJsCallback(callback, true, null, null);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        invokeJsCallback(callback, false, null, null);
    }

    @JSBridgeInterface
    public static void goBack(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Delegates navigation with a null second argument and gives the page no callback.
        JsCommData.goBack(webView, null, data);
    }

    @JavascriptInterface
    @JSBridgeInterface
    public void getLastCreditRedDotClickDay(WebView webView) {
        // Takes only the WebView, unlike the bridge-style signature; the provider is resolved by
        // ARouter path each call and skipped when absent.
        ICreditProvider iCreditProvider = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
        if (iCreditProvider != null) {
            iCreditProvider.getLastCreditClickedDay(webView.getContext());
        }
    }

    @JavascriptInterface
    @JSBridgeInterface
    public void setLastCreditRedDotClickedDay(WebView webView) {
        // Same provider lookup as the getter above, recording the click day through the provider.
        ICreditProvider iCreditProvider = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
        if (iCreditProvider != null) {
            iCreditProvider.setLastCreditClickedDay(webView.getContext());
        }
    }

    @JavascriptInterface
    @JSBridgeInterface
    public String getVersionCode(WebView webView) {
        // Version code is returned as a decimal string because the JS side receives strings.
        return String.valueOf(AppUtil.getAppVersionCode(webView.getContext()));
    }

    @JSBridgeInterface
    public static void copyCode(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        try {
            // data is passed as is, including null; only a JSONException turns into a failure
            // reply.
            JsCommData.copyCode(webView.getContext(), data);
            invokeJsCallback(callback, true, null, null);
        } catch (JSONException e) {
            e.printStackTrace();
            invokeJsCallback(callback, false, null, null);
        }
    }

    @JSBridgeInterface
    public static String getClientContext(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Starts as "" so the return value is empty whenever building the context fails.
        String context = "";
        try {
            JSONObject contextJO = JsCommData.getClientContext(webView.getContext());
            invokeJsCallback(callback, true, contextJO, null);
            // Serialized after the callback, so the page receives the JSON object and the direct
            // caller receives the same content as text.
            context = contextJO.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            invokeJsCallback(callback, false, null, null);
        }
        return context;
    }

    @JSBridgeInterface
    public static String getHeaderJson(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        JSONObject jsonObject = null;
        try {
            // Failure here is only logged; jsonObject stays null and the call continues.
            jsonObject = JsCommData.getHeaderJson(webView.getContext());
        } catch (Exception e) {
            Logger.error("exception = " + e.getMessage());
        }

        // 上报
        Object obj = ARouter.getInstance().build("/account/process_static_provider").navigation();
        if (obj instanceof IProcessProvider) {
            IProcessProvider iProcessService = (IProcessProvider) obj;
            try {
                String businessData = iProcessService.getBusinessData();
                // Empty business data becomes "", which new JSONObject rejects with an exception;
                // that is logged and the header is returned without the Report-Context key.
                businessData = TextUtils.isEmpty(businessData) ? "" : businessData;
                JSONObject contextJson = new JSONObject(businessData);
                jsonObject.put(REPORT_CONTEXT, contextJson);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        // Success is tied to whether a header object exists; the return value falls back to ""
        // when it does not.
        invokeJsCallback(callback, jsonObject != null, jsonObject, null);
        return jsonObject == null ? "" : jsonObject.toString();
    }

    @JSBridgeInterface
    public static String decryptTicketNo(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Stays "" when data is null, in which case no callback is invoked at all.
        String ticketNo = "";
        if (data != null) {
            String encryptedTicketNo = data.optString("ticketNo");
            try {
                // A missing ticketNo yields "" as ciphertext; any decryption exception skips to
                // the failure reply below.
                ticketNo = SignatureVerifier.decryptByPublicKey(encryptedTicketNo, PUBLIC_KEY);
                JSONObject result = new JSONObject();
                result.put("ticketNo", ticketNo);
                invokeJsCallback(callback, true, result, null);
                return ticketNo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception, since the success path returns early.
            invokeJsCallback(callback, false, null, null);
        }
        return ticketNo;
    }

    @JSBridgeInterface
    public static String encryptQid(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Needs a logged-in account, a non-empty secondary token and non-null data; otherwise the
        // method returns "" and never invokes the callback.
        String secondaryToken = UcAccountApiProvider.getSecondaryToken(webView.getContext());
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String encryptQid = "";
        if (accountEntity != null && !TextUtils.isEmpty(secondaryToken) && data != null) {
            String qid = data.optString("qid");
            try {
                JSONObject qidJson = new JSONObject();
                qidJson.put("qid", qid);
                qidJson.put("userToken", secondaryToken);
                // The device id is stored URL-decoded, as the helper returns it URL-encoded.
                qidJson.put("deviceId", Uri.decode(WebViewDeviceIdUtil.getDeviceIdByUrlEncode()));
                // the plain json holds the user token, so only the encrypted form is kept
                String plainQid = qidJson.toString();
                encryptQid = SignatureVerifier.encryptByPublicKey(plainQid, PUBLIC_KEY);
                JSONObject result = new JSONObject();
                result.put("encryptQid", encryptQid);
                invokeJsCallback(callback, true, result, null);
            } catch (JSONException e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }
            // Logs the encrypted value, which is still "" when encryption failed.
            Logger.debug("result:" + encryptQid);
        }
        return encryptQid;
    }

    /**
     * 通用h5通知原生事件
     */
    @JSBridgeInterface
    public static void h5NotifyNativeEvent(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Routes by event_type: two known types go to the Vip providers, anything else is
        // broadcast with the full data object.
        Logger.info("h5NotifyNativeEvent", "h5NotifyNativeEvent call");
        if (data != null) {
            try {
                Logger.info("h5NotifyNativeEvent", "" + data.toString());

                // 本地生活，通知刷新数据
                if (TextUtils.equals(data.optString("event_type"), "event_type_refresh_locallife_data")) {
                    IVipProvider iVipJsProvider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
                    if (null != iVipJsProvider) {
                        // getString cannot fail here because the branch already matched
                        // event_type, so the notifier receives the same type string with the whole
                        // payload.
                        iVipJsProvider.notifyEventChannel(new H5NotifyNativeEvent(data.getString("event_type"), data));
                    }

                    IVipJsProvider iVipJsProvider01 = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
                    if (null != iVipJsProvider01) {
                        // The local-life refresh event also asks the JS provider to refresh remote
                        // data, as the red-point event below does.
                        iVipJsProvider01.updateRemoteData();
                    }

                } else if (TextUtils.equals(data.optString("event_type"), "event_type_update_main_tab_redpoint")) {
                    IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
                    if (null != iVipJsProvider) {
                        iVipJsProvider.updateRemoteData();
                    }

                } else {
                    // Unrecognized events, including ones without event_type, go on the shared
                    // H5-notify channel for any observer to filter.
                    LiveEventBus.get(Constant.H5_NOTITY_NATIVE_EVENT, JSONObject.class).post(data);
                }

                invokeJsCallback(callback, true, null, null);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached for null data or a JSONException; known events with no registered provider still
        // count as success.
        invokeJsCallback(callback, false, null, null);
    }

    @JSBridgeInterface
    public static void getPushRegId(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        try {
            // Forwards the push registration id JSON; only a JSONException becomes a failure.
            invokeJsCallback(callback, true, JsCommData.getPushRegId(), null);
        } catch (JSONException e) {
            e.printStackTrace();
            invokeJsCallback(callback, false, null, null);
        }
    }

    /**
     * 是否显示操作栏
     */
    @JSBridgeInterface
    public static void controlNativeTitle(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        if (data != null) {
            // The message has no target yet; handler.sendMessage sets it.
            Message msginit = Message.obtain();
            msginit.what = COMMAND_SHOWORHIDE_ACTIONBAR;

            // getData creates an empty Bundle when the message has none, so the puts below never
            // hit null.
            Bundle bundle = msginit.getData();
            // Missing isShow reads as false and hides the bar; missing statusBarColor is stored as
            // "". No callback is invoked.
            bundle.putBoolean(String.valueOf(COMMAND_SHOWORHIDE_ACTIONBAR), data.optBoolean("isShow"));
            bundle.putString(String.valueOf(COMMAND_SET_STATUSBAR_COLOR), data.optString("statusBarColor"));
            handler.sendMessage(msginit);
        }
    }

    /**
     * 获取手机当前的定位信息
     */
    @JSBridgeInterface
    public static void getClientLocation(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Legacy Android versions fail immediately without consulting any provider.
        if (AndroidVersion.IS_LEGACY) {
            invokeJsCallback(callback, false, null, null);
            return;
        }

        if (data != null) {
            String type = data.optString("type");

            if (!StringUtil.isEmpty(type)) {
                // Only the exact type "select_city" picks the city selector; null data, an empty
                // type or any other type fall back to current location.
                if ("select_city".equals(type)) { // 用户选择城市
                    getSelectCity(callback);
                } else {
                    getCurrentLocation(callback);
                }
            } else {
                getCurrentLocation(callback);
            }
        } else {
            getCurrentLocation(callback);
        }
    }

    private static void getCurrentLocation(JsCallback callback) {
        // The provider owns the callback from here; if no provider is registered the page never
        // gets a reply.
        IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (null != iVipJsProvider) {
            iVipJsProvider.getCurrentLocation(callback);
        }
    }

    private static void getSelectCity(JsCallback callback) {
        // Same contract as getCurrentLocation: reply delivery depends entirely on the provider.
        IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (null != iVipJsProvider) {
            iVipJsProvider.getClientSelectCity(callback);
        }
    }

    @JSBridgeInterface
    public static void openBrowser(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        if (data != null) {
            // A missing url gives "", which parses to an empty Uri; any failure to start a viewer
            // becomes a failure reply. Null data gets no reply.
            String url = data.optString("url");
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                webView.getContext().startActivity(intent);
                invokeJsCallback(callback, true, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                invokeJsCallback(callback, false, null, null);
            }
        }
    }


    @JSBridgeInterface
    @SuppressLint("HandlerLeak")
    public static void startReSignIn(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        // The re-sign-in flow reports back through this Handler, and the page's callback is
        // answered from handleMessage.
        WebNavigator.startReSignIn(webView.getContext(), null, new Handler() {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Any what other than this code is treated as a failed re-login.
                if (msg.what == 30001001) {  // 重新登录成功
                    UcAccountEntity info = UcAccountApiProvider.getAccountEntity();
                    // With no account entity the reply is still success, carrying empty token and
                    // ssoid strings.
                    String token = info == null ? "" : info.authToken;
                    String ssoid = info == null ? "" : info.ssoid;
                    // This local data shadows the method parameter and is the reply payload.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("token", token);
                        data.put("ssoid", ssoid);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    invokeJsCallback(callback, true, data, null);
                } else {                             // 重新登录失败
                    invokeJsCallback(callback, false, null, null);
                }
            }
        });
    }

    @JSBridgeInterface
    public static final void onDomLoadFinish(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // The event is tagged by WebView hash so the host can match it to its own page; success is
        // reported immediately.
        EventBus.getDefault().post(new JSDomLoadFinishEvent(webView.hashCode()));
        invokeJsCallback(callback, true, null, null);
    }


    @JSBridgeInterface
    public static void showClientDialog(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        Context context = webView.getContext();
        // Unwraps a MutableContextWrapper to reach the real base context, which the Activity cast
        // further down relies on.
        if (context instanceof MutableContextWrapper) {
            context = ((MutableContextWrapper) context).getBaseContext();
        }

        if (context == null) {
            return;
        }
        if (data != null) {
            String dialogType = data.optString("dialogType");
            final String dialogId = data.optString("dialogId");
            String title = data.optString("title");
            String message = data.optString("message");
            String positiveText = data.optString("PositiveButtonText");
            String negativeText = data.optString("NegativeButtonText");
            final String positiveCallback = data.optString("PositiveButtonJSCallBack");
            // Reads the negative callback under the key spelled "PNegativeButtonJSCallBack", so
            // pages must send that exact key.
            final String negativeCallback = data.optString("PNegativeButtonJSCallBack");
            final String buttonBoldStyle = data.optString("buttonBoldStyle");
            // Both cancel flags default to true when absent.
            boolean cancelable = data.optBoolean("cancelable", true);
            boolean canceledOnTouchOutside = data.optBoolean("canceledOnTouchOutside", true);
            AlertDialog dialog;
            // The delete-style dialog ignores title and message, and its negative button only
            // dismisses without calling back.
            if ("DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setDeleteDialogOption(2);
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(positiveCallback) && positiveCallback.contains("@ParamStr")) {
                            webView.loadUrl(positiveCallback.replace("@ParamStr", toJsStringLiteral(dialogId)));
                        }
                    }
                });
                builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setCancelable(cancelable);
                dialog = builder.create();
            } else {
                // The default dialog supports title, message and JS callbacks on both buttons.
                dialog = DialogHelper.createDialog(context, cancelable, false, null, title, message, positiveText, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(positiveCallback) && positiveCallback.contains("@ParamStr")) {
                            webView.loadUrl(positiveCallback.replace("@ParamStr", toJsStringLiteral(dialogId)));
                        }
                    }
                }, negativeText, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(negativeCallback) && negativeCallback.contains("@ParamStr")) {
                            webView.loadUrl(negativeCallback.replace("@ParamStr", toJsStringLiteral(dialogId)));
                        }
                    }
                }, null);
            }
            // Applied to both dialog kinds, after creation and before showing.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Skips showing when the Activity is finishing; the dialog is then simply dropped.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
                if (!"DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                    // Centers the message text only for the default dialog, looked up after show
                    // so the view exists.
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    if (textView != null)
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // "positiveButtonBold" or an unknown style keeps the dialog's default weights;
                // only the two named styles below change them.
                if (!"positiveButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                    if ("negativeButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                        // Exact arguments for the negative-bold style; the none-bold style passes
                        // (-1, 0, 0).
                        dialog.setButtonIsBold(-1, -3, 0);
                    } else if ("noneBold".equalsIgnoreCase(buttonBoldStyle)) {
                        dialog.setButtonIsBold(-1, 0, 0);
                    }
                }
            }
        }

    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                // Each UTF-16 char is escaped on its own, so a surrogate pair becomes two escapes
                // that JS recombines into the same character.
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * js调用显示Toast
     */
    @JSBridgeInterface
    public static void showToast(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Uses the application context, so the toast works whatever context the WebView holds; no
        // callback is invoked. onFinish and onFinishAll reuse this.
        if (data != null) {
            String toastMsg = data.optString("message");
            if (!TextUtils.isEmpty(toastMsg)) {
                ToastUtils.show(AppContextHolder.appContext, toastMsg);
            }
        }

    }

    @JSBridgeInterface
    public static void printLog(WebView webView, String message, JsCallback callback, Handler handler) {
        Logger.debug("js callback printLog = " + message);
    }

    @JSBridgeInterface
    public static void onStartSmsCode(WebView webView, JSONObject data, JsCallback callback, Handler handler) {

        if (data != null) {
            // Read under the key "smsLenght" as spelled; a missing key gives 0, and any value of 0
            // or less returns with no listener.
            int smsLength = data.optInt("smsLenght");
            if (smsLength <= 0) {
                return;
            }

            if (webView == null) {
                return;
            }

            // Removing any earlier listener first keeps at most one SMS listener per WebView.
            DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsListener(webView.hashCode());
            DeviceStatusDispatcher.getInstance(webView.getContext()).registerSmsListener(webView.hashCode(), smsLength, new DeviceStatusDispatcher.SmsCodeListener() {
                @Override
                public void onSmsRCodeReceive(int hashCode, String smsCode) {
                    // Ignores empty codes and codes delivered for a different WebView hash.
                    if (!TextUtils.isEmpty(smsCode) && webView.hashCode() == hashCode) {
                        JSONObject smsCodeJO = new JSONObject();
                        try {
                            smsCodeJO.put("smsCode", smsCode);
                            invokeJsCallback(callback, true, smsCodeJO, null);
                            // Unregisters after the first delivered code, so each registration
                            // answers the page once.
                            DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsListener(webView.hashCode());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            invokeJsCallback(callback, false, null, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * H5动态配置title
     */
    @JSBridgeInterface
    public static void setClientTitle(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        if (data != null) {
            // Missing keys fall back to these defaults, e.g. the back icon shows and the right
            // icon is hidden unless the page says otherwise.
            String title = data.optString("title", "");
            boolean isNeedBackIcon = data.optBoolean("isNeedBackIcon", true);
            boolean isNeedRightIcon = data.optBoolean("isNeedRightIcon", false);
            String nextText = data.optString("nextText", "");
            String backText = data.optString("backText", "");
            String titleColor = data.optString("titleColor");
            String statusbarTint = data.optString("statusbarTint");
            String homeAsUpIndicator = data.optString("homeAsUpIndicator");
            String menuTextColor = data.optString("menuTextColor");
            boolean isCloseIcon = data.optBoolean("isCloseIcon", false);
            String rightIconID = data.optString("rightIconID", "");
            String backColor = data.optString("backColor", "");
            String titleSize = data.optString("titleSize", "");
            String toolBarBackColor = data.optString("toolBarBackColor", "");
            String nextTextColor = data.optString("nextTextColor", "");
            String rightIconColor = data.optString("rightIconColor", "");
            String statusBarModel = data.optString("statusBarModel", "");
            String navigationBarColor = data.optString("navigationBarColor", "");
            String statusBarBackColor = data.optString("statusBarBackColor", "");
            // toolbarType defaults to 0 when absent.
            int toolbarType = data.optInt("toolbarType", 0);

            // The event carries the WebView hash so only the matching host applies the title
            // settings; the callback follows only when data was present.
            EventBus.getDefault().post(new JSClientTitleEvent(webView.hashCode(), title, isNeedBackIcon, backText, nextText, isNeedRightIcon,
                    titleColor, statusbarTint, homeAsUpIndicator, menuTextColor, isCloseIcon, rightIconID, backColor, titleSize,
                    toolBarBackColor, nextTextColor,rightIconColor, statusBarModel, navigationBarColor, statusBarBackColor, toolbarType));
            invokeJsCallback(callback, true, null, null);
        }
    }

    @JSBridgeInterface
    public static void statisticsDCS(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        // Null data or an exception while reporting both end in the failure reply after this
        // block.
        if (data != null) {
            try {
                JsCommData.statisticsDCS(webView.getContext(), data);
                invokeJsCallback(callback, true, null, null);
                return;
            } catch (Exception e) {
                Logger.error("exception = " + e.getMessage());
            }
        }
        invokeJsCallback(callback, false, null, null);
    }

    @JSBridgeInterface
    public static void statisticsStartPage(WebView webView, JSONObject data, JsCallback callback, Handler handler) {
        if (data != null) {
            // Missing page id or title are sent as ""; this handler never invokes the callback,
            // and null data is only logged.
            String pageId = data.optString("vPageId");
            String pageTitle = data.optString("vPageTitle");
            EventBus.getDefault().post(new JSStatisticsStartPageEvent(webView.hashCode(), pageId, pageTitle));
        } else {
            Logger.warn("statisticsStartPage() data is null. ");
        }
    }
}
