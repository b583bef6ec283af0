package com.platform.usercenter.uws.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.heytap.webpro.core.CheckWebView;
import com.heytap.webpro.core.WebProFragment;
import com.heytap.webpro.core.WebProViewClient;
import com.platform.usercenter.support.webview.UrlWhitelist;

/** The web view of the account (UWS) web pages: the web SDK's checked web view, created in code or from a layout (id wv_web). */
public class UwsCheckWebView extends CheckWebView {
    public UwsCheckWebView(Context context) {
        super(context);
    }

    public UwsCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page shown is on the account's allowed hosts, so its native calls may run. */
    public boolean isAvailable() {
        return UrlWhitelist.getInstance().isUrlInWhitelist(getCurShowUrl());
    }

    /** A web client that is also told when a page cannot be loaded because the device is offline. */
    public abstract static class NetCheckWebViewClient extends WebProViewClient {
        public NetCheckWebViewClient(@NonNull WebProFragment hostFragment) {
            super(hostFragment);
        }

        /** The page was not loaded: errorCode is the device's network status, description the page's URL. */
        public abstract void onReceiveNetError(int errorCode, String description);
    }
}
