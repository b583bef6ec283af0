/*
 * Exposes static native methods that H5 pages call through the JS bridge; JSNewInterface registers
 * this class with NativeMethodInjectHelper. Each method takes the calling WebView, the page's JSON
 * parameters, a JsCallback and a Handler. It reports its outcome through
 * JsCallback.invokeJsCallback as a success flag plus an optional JSON result. A few methods also
 * return a string directly to the caller. Device data comes from JsCommData, account data from
 * CreditHelper2, and the serving app's code and package from ServiceManager.
 */
package com.platform.usercenter.credits.widget.webview.old;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.heytap.webpro.tbl.jsbridge.JsInterceptorManager;
import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.HeaderInterceptor;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.CustomToast;

import app.credit.CreditHelper2;
import app.credit.CreditHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局通用JS接口
 *
 */
@Keep
public class JSCommondMethod {
    /**
     * A javascript: URL that calls the page's next() only when window.next is defined, so loading
     * it on a page without that function does nothing.
     */
    public static final String JS_H5_NEXT_BTN_PRESS = "javascript:if(window.next){next()}";
    /**
     * Same guarded pattern as above, for the page's onRefresh() function.
     */
    public static final String JS_H5_PAGE_REFRESH = "javascript:if(window.onRefresh){onRefresh()}";
    public static final String TAG = "JSCommondMethod";
    public static final String PARAM_STR_KEY = "@ParamStr";

    /**
     * Copies the "code" parameter to the clipboard through JsCommData. The callback gets true on
     * success and false when JsCommData throws a JSONException.
     */
    @JSBridgeInterface
    public static void copyCode(WebView webView, JSONObject object, JsCallback callback, Handler handler) {
        try {
            JsCommData.copyCode(webView.getContext(), object);
            JsCallback.invokeJsCallback(callback, true, null, null);
        } catch (JSONException e) {
            UCLogUtil.e(e);
            JsCallback.invokeJsCallback(callback, false, null, null);
        }
    }

    /**
     * 获取系统变量
     */
    @JSBridgeInterface
    public static String getClientContext(WebView webView, JSONObject object, JsCallback callback, Handler handler) {
        // Reports the device and app context map as the callback result and also returns it as
        // JSON text. On a JSONException the callback gets false and the return value is an empty
        // string.
        try {
            JSONObject jsonObject = JsCommData.getClientContext(webView.getContext());
            JsCallback.invokeJsCallback(callback, true, jsonObject, null);
            return jsonObject.toString();
        } catch (JSONException e) {
            UCLogUtil.e(e);
            JsCallback.invokeJsCallback(callback, false, null, null);
            return "";
        }
    }

    /**
     * Builds the H5 header JSON only when the interceptor registered for this credit channel under
     * "vip"/"getHeaderJson" is a HeaderInterceptor.
     */
    @JSBridgeInterface
    public static String getHeaderJson(WebView webView, JSONObject object, JsCallback callback, Handler handler) {
        // Stays null when no matching interceptor exists or any Throwable occurs.
        JSONObject jsonObject = null;
        try {
            IJsApiInterceptor jsApiInterceptor = JsInterceptorManager.getInstance().getJsApiInterceptor(CreditHelper.getCreditChannel(webView.getContext()), "vip", "getHeaderJson");
            if (jsApiInterceptor instanceof HeaderInterceptor) {
                jsonObject = ((HeaderInterceptor) jsApiInterceptor).getH5HeaderInfo(webView.getContext(), CreditHelper.getCreditChannel(webView.getContext()));
            }
        } catch (Throwable throwable) {
            UCLogUtil.detailE("exception = " + throwable.getMessage());
        }
        // Success is derived from whether a header object was produced. For example, a
        // non-HeaderInterceptor gives false in the callback and "" as the return value.
        JsCallback.invokeJsCallback(callback, jsonObject != null, jsonObject, null);
        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * 根据 H5 传入的参数打开对应页面
     */
    @JavascriptInterface
    @JSBridgeInterface
    public static void launchActivity(WebView webView, JSONObject object, JsCallback callback,
                                      Handler handler) {
        // The parameters are serialized back to JSON and mapped onto LinkDataAccount to resolve a
        // LinkInfo. An empty serialization or a null view returns early without invoking the
        // callback.
        UCLogUtil.e(TAG, "launchActivity=" + JsonUtil.toJson(object));
        String paramsString = JsonUtil.toJson(object);
        if (TextUtils.isEmpty(paramsString) || webView == null) {
            return;
        }
        LinkDataAccount linkDataAccount = JsonUtil.stringToClass(paramsString, LinkDataAccount.class);
        LinkInfo info = LinkInfoHelp.getLinkInfoFromAccount(webView.getContext(), linkDataAccount);
        // When no LinkInfo can be resolved, nothing is opened, but the callback below still
        // reports true.
        if (info != null) {
            info.open(webView.getContext());
        }

        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    /**
     * 监听应用安装状态，返回该包名的版本号
     * <p>
     * @参数 packageName  必须| 包名
     * @返回 versionCode  版本号
     */
    @JSBridgeInterface
    public static final void onPackageInstalled(WebView webView, JSONObject object, JsCallback callback, Handler handler) {
        // Requires a "packageName" key. Without it, or with null params, the callback gets false.
        if (object == null || !object.has("packageName")) {
            UCLogUtil.e("onPackageInstalled false");
            JsCallback.invokeJsCallback(callback, false, null, null);
        } else {
            String packageName = object.optString("packageName");
            JSONObject result = new JSONObject();
            try {
                // The version code is looked up through ApkInfoHelper for the requested package.
                result.put("versionCode",
                        ApkInfoHelper.getVersionCode(webView.getContext(), packageName));
                result.put(packageName, packageName);
                JsCallback.invokeJsCallback(callback, true, result, null);
            } catch (JSONException e) {
                UCLogUtil.e(e);
                JsCallback.invokeJsCallback(callback, false, null, null);
            }
        }
    }

    /**
     * 显示 H5 传入的 message
     */
    @JSBridgeInterface
    public static void showToast(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        // Shows the toast with the application context and never invokes the callback. Null params
        // or an empty "message" show nothing.
        if (jsParams != null) {
            String text = jsParams.optString("message");
            if(!TextUtils.isEmpty(text)) {
                CustomToast.showToast(BaseApp.mContext, text);
            }
        }
    }

    /**
     * Reports false to the page without reading any parameters.
     */
    @JSBridgeInterface
    public static void getClientLocation(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        JsCallback.invokeJsCallback(callback, false, null, null);
    }

    /**
     * 获取用户Token & ssoid
     */
    @JSBridgeInterface
    public static void getToken(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        // Fetches the account asynchronously, so the callback fires later from CreditHelper2's
        // listener, not before this method returns.
        CreditHelper2.fetchAccountEntity(webView.getContext(), accountEntity -> {
            if(accountEntity != null) {
                JSONObject result = new JSONObject();
                // A failure while filling the fields is only logged, so the callback still reports
                // true with whatever fields were already put.
                try {
                    result.put("isLogin",  CreditHelper2.isLoggedIn(BaseApp.mContext));
                    result.put("ssoid", accountEntity.ssoid);
                    result.put("token", accountEntity.authToken);
                    result.put("accountName", accountEntity.accountName);
                    result.put("country", accountEntity.accountCountry);
                    result.put("deviceId", accountEntity.deviceId);
                } catch (Exception e) {
                    UCLogUtil.e(e);
                }
                JsCallback.invokeJsCallback(callback, true, result, null);
            } else {
                JsCallback.invokeJsCallback(callback, false, null, null);
            }
        });
    }

    /**
     * 拉起登录
     */
    @JSBridgeInterface
    public static void reqLogin(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        // Passes a null listener, so the page's callback is never invoked for this call.
        CreditHelper2.reqSignInAccount2(webView.getContext(), null);
    }

    /**
     * 拉起重新登录
     */
    @SuppressLint("HandlerLeak")
    @JSBridgeInterface
    public static void startReSignIn(WebView webView, JSONObject jsParams, JsCallback callback, Handler handler) {
        // After sign-in the callback gets token and ssoid, or false when no account entity is
        // delivered.
        CreditHelper2.reqSignInAccount2(webView.getContext(), accountEntity -> {
            if(accountEntity != null) {
                JSONObject result = new JSONObject();
                try {
                    result.put("token", accountEntity.authToken);
                    result.put("ssoid", accountEntity.ssoid);
                } catch (JSONException e) {
                    UCLogUtil.e(e);
                }
                JsCallback.invokeJsCallback(callback, true, result, null);
            } else {
                JsCallback.invokeJsCallback(callback, false, null, null);
            }
        });
    }

    /**
     * 获取 组件取的 fromAppCode
     *
     */
    @JavascriptInterface
    @JSBridgeInterface
    public String getFromAppCode(WebView webView, JSONObject object,
                                 JsCallback callback, Handler handler) {
        // Unlike the methods above, this and getFromPkgName are instance methods that return the
        // ServiceManager value directly.
        return ServiceManager.getInstance().getServingAppCode();
    }

    /**
     * 获取 组件取的 fromPkgName
     */
    @JavascriptInterface
    @JSBridgeInterface
    public String getFromPkgName(WebView webView, JSONObject object,
                                 JsCallback callback, Handler handler) {
        return ServiceManager.getInstance().getFromPkgName();
    }
}
