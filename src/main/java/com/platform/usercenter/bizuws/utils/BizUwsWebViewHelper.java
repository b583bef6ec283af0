package com.platform.usercenter.bizuws.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.uws.view.UwsCheckWebView;

/** Loads an account web page only when the device is online; offline, the page's client is told instead. */
public final class BizUwsWebViewHelper {
    private BizUwsWebViewHelper() {
    }

    public static void checkAndLoadUrl(@NonNull WebView webView, String requestUrl, int replyCode,
                                       UwsCheckWebView.NetCheckWebViewClient client) {
        if (NetInfoHelper.isConnectNet(webView.getContext())) {
            webView.loadUrl(requestUrl);
        } else if (client != null) {
            client.onReceiveNetError(replyCode, requestUrl);
        }
    }
}
