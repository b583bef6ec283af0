/*
 * Bridge object exposed to the points-mall web page through JavaScript. Page calls arrive off the
 * UI thread, are posted to the WebView's thread, and act only while the WebView reports an allowed
 * domain. Page-load, menu and login events go to a DuibaJsListener supplied by the host, while
 * link opening and clipboard copying are handled here. Two getters answer synchronously with the
 * serving app's code and package name from ServiceManager.
 */
package com.platform.usercenter.credits.widget.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.credit.CreditHelper2;

import com.heytap.tbl.webkit.WebView;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.data.response.LinkDataCredit;
import com.platform.usercenter.mws.view.MwsWebView;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.CustomToast;

import java.lang.ref.WeakReference;

/**
 * description 积分商城网页的js注入
 */
public class DuibaJsInterface {
    public Context context;
    public MwsWebView webView;
    public DuibaJsListener listener;

    public DuibaJsInterface(Context context, MwsWebView webView, DuibaJsListener duibaJsListener) {
        this.context = context;
        this.webView = webView;
        this.listener = duibaJsListener;
    }

    @JavascriptInterface
    public void domLoadFinish(final String result) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task, so it sees the page's domain when the
                // task executes, not when JavaScript made the call.
                if (webView == null || !webView.isAvailableDomain()) {
                    return;
                }
                if (listener != null) {
                    listener.onDomLoadFinish(webView, result);
                }
            }
        });
    }

    /**
     * 本地刷新指令
     *
     * @param opt
     */
    @JavascriptInterface
    public void localRefresh(String opt) {

    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        // Login takes two posts: this one runs notifyLogin on the UI thread, which then posts a
        // LoginTask.
        webView.post(() -> {
            notifyLogin();
        });
    }

    /**
     * Holds the listener weakly so that a queued login does not keep the host alive; if the
     * listener has been collected by the time the task runs, the login is dropped.
     */
    public static class LoginTask implements Runnable {
        public WeakReference<DuibaJsListener> listenerRef;

        public LoginTask(DuibaJsListener duibaJsListener) {
            listenerRef = new WeakReference<>(duibaJsListener);
        }

        @Override
        public void run() {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().login();
            }
        }
    }

    private void notifyLogin() {
        if (webView == null || !webView.isAvailableDomain()) {
            return;
        }
        UCLogUtil.i("JS login()");
        if (webView != null && webView.isAvailableDomain()) {
            webView.post(new LoginTask(listener));
        }
    }

    /**
     * 前往页面
     */
    @JavascriptInterface
    public void launchActivity(String linkDataCreditStr) {
        if (TextUtils.isEmpty(linkDataCreditStr)) {
            return;
        }
        webView.post(() -> {
            openLinkInfo(linkDataCreditStr);
        });
    }

    private void openLinkInfo(String linkDataCreditStr) {
        if (webView == null || !webView.isAvailableDomain()) {
            return;
        }
        try {
            // The JSON is parsed into a LinkDataCredit and turned into a LinkInfo. A null LinkInfo
            // opens nothing, and any parse or open failure is only logged.
            LinkDataCredit linkDataCredit = JsonUtil.stringToClass(linkDataCreditStr, LinkDataCredit.class);
            LinkInfo linkInfo = CreditHelper2.buildLinkInfo(context, linkDataCredit);
            if (linkInfo != null) {
                linkInfo.open(context);
            }
        } catch (Exception e) {
            UCLogUtil.i(e.getMessage());
        }
    }

    /**
     * 复制
     */
    @JavascriptInterface
    public void copyCode(String content) {
        // Copying requires a listener to be set, even though the copy itself does not use it.
        if (this.listener == null) {
            return;
        }
        webView.post(() -> {
            copyToClipboard(content);
        });
    }

    private void copyToClipboard(String content) {
        // Empty content, a missing context or a disallowed domain copies nothing and shows no
        // toast.
        if (webView == null || !webView.isAvailableDomain() || TextUtils.isEmpty(content) || context == null) {
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        myClip = ClipData.newPlainText(null, content);
        myClipboard.setPrimaryClip(myClip);
        int strid = R.string.credit_copy_success;
        // The toast uses the application context from BaseApp rather than the bridge's context.
        CustomToast.showToast(BaseApp.mContext, strid);
        CreditHelper2.logStackTrace("strid:" + strid);
    }

    @JavascriptInterface
    public void renderMenu(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView == null || !webView.isAvailableDomain()) {
                    return;
                }
                if (listener != null) {
                    listener.renderMenu(params);
                }
            }
        });
    }

    @JavascriptInterface
    public String getFromAppCode() {
        // These getters return on the JavaScript bridge's thread without the domain check, and a
        // null context yields an empty string.
        if (context == null) {
            return "";
        }
        return ServiceManager.getInstance().getServingAppCode();
    }

    @JavascriptInterface
    public String getFromPkgName() {
        if (context == null) {
            return "";
        }
        return ServiceManager.getInstance().getFromPkgName();
    }

    /**
     * Implemented by the hosting page; all three callbacks run on the WebView's thread after the
     * domain check.
     */
    public interface DuibaJsListener {

        void renderMenu(String params);

        void login();

        void onDomLoadFinish(WebView view, String result);
    }
}
