/*
 * Serves as the JavaScript interface object for a MwsWebView hosted by an Activity. Constructing
 * it registers JSCommondMethod and RechargeNativeMethod with NativeMethodInjectHelper.
 * callCommonMethod is the entry point for those bridge methods: it checks the page's domain on the
 * UI thread, then hands the message to JsCallJava on a worker executor. The remaining
 * @JavascriptInterface methods serve direct calls. Most of them gate on the view's
 * isAvailableDomain, and getToken and isLogin use callOnUiThread to read view state from the
 * JavaScript thread.
 */
package com.platform.usercenter.credits.widget.webview.old;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.heytap.webpro.tbl.score.WebProScoreManager;
import com.heytap.webpro.tbl.utils.ClipboardUtil;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.tools.ui.CustomToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.credit.CreditHelper2;

/**
 * js 接口实现类
 *
 */
@Keep
public class JSNewInterface {

    public static final String TAG = "JSNewInterface";
    /**
     * Used to show toasts and as the context for launching the customer service page.
     */
    private Activity mWebActivity;
    /**
     * The guarded view: domain checks, the URL check and context lookups all go through it.
     */
    private MwsWebView mWebView;
    /**
     * Passed to JsCallJava with each bridged message.
     */
    private Handler mHandler;

    /**
     * @param isUseAdvanceJSMethodName 未使用
     */
    public JSNewInterface(Activity activity, MwsWebView webview, Handler handler,
                          boolean isUseAdvanceJSMethodName) {
        // All three fields are set before injectJsMethod runs, so the bridge is registered as soon
        // as the object exists.
        mWebActivity = activity;
        mWebView = webview;
        mHandler = handler;
        injectJsMethod();
    }

    /**
     * Both classes are queued with clazz() first, and a single inject() call then registers them.
     */
    private void injectJsMethod() {
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
        NativeMethodInjectHelper.getInstance().inject();
    }

    /**
     * Parses and dispatches a bridge message from JavaScript. The incoming thread is not the UI
     * thread, which is why the view is read only inside posted runnables.
     */
    @JavascriptInterface
    public void callCommonMethod(final String msg) {
        UCLogUtil.d("callCommonMethod: enter " + mWebView.isAvailableDomain());
        // The first post moves the isAvailableDomain check onto the UI thread.
        mWebView.post(() -> {
            if (mWebView != null && mWebView.isAvailableDomain()) {
                UCLogUtil.d("callCommonMethod: " + msg);
                mWebView.post(() -> {
                    // The second post checks the view's current URL against WebProScoreManager's
                    // domain list before anything is dispatched.
                    if (!WebProScoreManager.getInstance().isAvailableDomain(mWebView.getUrl())) {
                        return;
                    }
                    // JsCallJava does the parsing and invocation on a background worker so the UI
                    // thread is not held.
                    BackgroundExecutor.getWorkExecutor().execute(() -> JsCallJava.newInstance().call(mWebView, mHandler, msg));
                });
            }
        });
    }

    /**
     * js 获取设备相关信息
     *
     */
    @JavascriptInterface
    public String getDeviceInfo(String key) {
        // Maps a fixed set of keys ("deviceRegion", "buzRegion", "locale", "timeZone", "language")
        // to device or region values. Any other key, including null, returns null.
        if(TextUtils.equals("deviceRegion", key)) {
            return UCDeviceInfoUtil.getCurRegion();
        } else if(TextUtils.equals("buzRegion", key)) {
            return ServiceManager.getInstance().getBuzRegion();
        } else if(TextUtils.equals("locale", key)) {
            return Locale.getDefault().toString();
        } else if(TextUtils.equals("timeZone", key)) {
            return Calendar.getInstance().getTimeZone().getID();
        } else if(TextUtils.equals("language", key)) {
            return UCDeviceInfoUtil.getLanguageTag();
        }
        return null;
    }

    @JavascriptInterface
    @Deprecated
    public String getToken() {
        if (mWebView == null) return null;
        // The view's domain flag is read on the UI thread; a null or failed read counts as not
        // allowed.
        if (!Boolean.TRUE.equals(callOnUiThread(mWebView::isAvailableDomain))) return null;
        // The URL is also fetched on the UI thread, then checked against WebProScoreManager before
        // the token is read.
        if (!WebProScoreManager.getInstance().isAvailableDomain(callOnUiThread(mWebView::getUrl))) return null;
        String result = CreditHelper2.getToken2(BaseApp.mContext);
        return result;
    }

    /**
     * Runs call on the main thread and blocks the current thread until it finishes. On the main
     * thread it runs inline; otherwise it is posted to a main-looper Handler and task.get() waits
     * for it.
     */
    private <T> T callOnUiThread(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (Exception e) {
            // Any failure, including an exception thrown by call or an interrupted wait, comes
            // back as null, so callers treat null as "not allowed".
            return null;
        }
    }

    /**
     * js 获取当前权限授权
     *
     */
    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        // Checks coarse location only and returns the string "TRUE" or "FALSE", not a boolean.
        boolean denied = ContextCompat.checkSelfPermission(mWebView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        UCLogUtil.i("isCreditMarketLocatePermissionGranted = " + denied);
        return denied ? "FALSE" : "TRUE";
    }

    /**
     * 判断是否已登录
     *
     */
    @JavascriptInterface
    @Deprecated
    public String isLogin() {
        // Returns null rather than "false" when the view is missing or its domain is not
        // available.
        if (mWebView == null) return null;
        if (!Boolean.TRUE.equals(callOnUiThread(mWebView::isAvailableDomain))) return null;
        // Reuses getToken, so the URL check also applies. A null or empty token, for example from
        // a rejected URL, yields "false".
        return TextUtils.isEmpty(getToken()) ? "false" : "true";
    }

    /**
     * js 跳转到客服
     *
     */
    @JavascriptInterface
    public void jump2Kefu(String param) {
        // The param string is forwarded unchanged as the "url" extra of the credit market
        // activity.
        if (mWebView == null) return;
        if (!mWebView.isAvailableDomain()) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", param);
        UCCreditAgent.startCreditMarketActivity(mWebActivity, bundle);
    }

    /**
     * js 复制文本到剪贴板
     *
     */
    @JavascriptInterface
    public void clipboardText(String noLinkString) {
        if (mWebView == null) return;
        if (!mWebView.isAvailableDomain()) return;
        ClipboardUtil.setClipboardText(mWebView.getContext(), noLinkString);
    }

    /**
     * js 显示 toast
     *
     */
    @JavascriptInterface
    public void makeToast(String text) {
        // Unlike the other direct methods, this has no domain check.
        CustomToast.showToast(mWebActivity, text);
    }

    @JavascriptInterface
    public void reqLogin() {
        // Both the null check and the domain check run inside the posted runnable on the UI
        // thread; a null listener means JavaScript gets no result.
        mWebView.post(() -> {
            if (mWebView == null) return;
            if (!mWebView.isAvailableDomain()) return;
            CreditHelper2.reqSignInAccount2(mWebView.getContext(), null);
        });
    }
}
