/*
 * Native methods callable from H5 pages: dial opens the system dialer with a phone number from the
 * JS param and reports to the callback whether a dialer activity existed. nativePay looks up the
 * VIP JS provider through ARouter and hands it the context, param and callback to perform the
 * payment. The command, field and status values below are string and int constants not referenced
 * by these two methods.
 */
package com.platform.usercenter.support.js;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONObject;

@Keep
public class RechargeNativeMethod {
    private static String CMD_NATIVE_PAY = "native_pay";

    private static String CMD_GET_CONTACT_INFO = "get_contact_info";
    private static String CMD_PICK_CONTACT = "pick_contact";
    private static String CMD_TICKET_INFO = "ticket_info";
    private static String CMD_SHOW_TOAST = "show_toast";
    private static String CMD_SHOW_DIALOG = "show_dialog";
    private static String CMD_SHOW_PROGRESS = "show_progress";
    private static String CMD_STAT = "stat";
    private static String CMD_DIAL = "dial";

    private static String FIELD_MESSAGE = "message";
    private static String FIELD_CONTENT = "content";
    private static String FIELD_EVNET_EVENT = "event";
    private static String FIELD_EVNET_ID = "id";
    private static String FIELD_EVNET_LABEL = "label";
    private static String FIELD_EVNET_MAP = "map";
    private static String FIELD_EVNET_VALUE = "value";
    private static String FIELD_TEL = "tel";
    private static String FIELD_TITLE = "title";
    private static String FIELD_BUTTON = "button";
    private static String FIELD_SHOW = "show";
    private static String FIELD_MSG = "msg";

    private static String FIELD_CALLBACK = "callback";
    private static String JS_JSON_FILED_CALLBACK = "callback";
    int SUCCEED = 0;
    int FAILED = -1;
    int CANCEL = 2;
    int UNKNOW = 9;
    int ERR_ASYNC_METHOD = 99;
    int ERR_COMMON_ERROR = 100;
    int ERR_WRONG_PARAM = 101;
    int ERR_WRONG_PARAM_NO_FIELD = 102;
    int ERR_WRONG_PARAM_EMPTY_FIELD = 103;
    int ERR_NO_RESULT = 200;
    int ERR_NATIVE_EXCEPTION = 201;
    int ERR_TICKET_ERROR = 300;


    /**
     * 打开拨号界面
     */
    public final static void dial(WebView webview, final JSONObject param, JsCallback callback, Handler handler) {
        // isNull is true both when tel is absent and when it is JSON null, so both fail with the
        // null-field message; a null param throws NullPointerException here.
        if (param.isNull(FIELD_TEL)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is null: " + FIELD_TEL);
            return;
        }
        String telephone = param.optString(FIELD_TEL);
        // optString turns a non-string value into its text, e.g. a numeric tel of 10086 dials
        // "10086"; only an empty string reaches this branch.
        if (TextUtils.isEmpty(telephone)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is empty: " + FIELD_TEL);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as is to a tel: URI; ACTION_DIAL only fills in the dialer and
        // does not place the call, so no call permission is needed.
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);

        // resolveActivity returns null when no app handles ACTION_DIAL, e.g. a device without
        // telephony; checking first avoids an ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(webview.getContext().getPackageManager()) != null) {
            webview.getContext().startActivity(intent);
            JsCallback.invokeJsCallback(callback, true, null, "");
            return;
        }

        // Failure with an empty message means no dialer activity was found.
        JsCallback.invokeJsCallback(callback, false, null, "");
    }

    @JavascriptInterface
    public final static void nativePay(WebView webview, final JSONObject param, JsCallback callback, Handler handler) {
        Logger.info("call nativePay");
        // navigation() returns null when no provider is registered at /Vip/jsProvider; in that
        // case nothing happens and the JS callback is never invoked.
        IVipJsProvider service = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (service != null) {
            service.nativePay(webview.getContext(), param, callback);
        }
    }
}
