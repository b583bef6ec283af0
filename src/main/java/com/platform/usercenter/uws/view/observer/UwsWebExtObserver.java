package com.platform.usercenter.uws.view.observer;

import android.graphics.Color;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * Sets up an account web fragment's web view when it is built (cookies, forced dark off) and
 * switches forced dark as the page's URL asks (isHTSystemDarkMode=true).
 */
public class UwsWebExtObserver extends UwsBaseObserver {
    public static final String KEY_IS_DARK_MODE_KEY = "isHTSystemDarkMode";

    public UwsWebExtObserver(UwsWebExtFragment fragment) {
        fragment.getLifecycle().addObserver(this);
        WebView webView = fragment.mWebView;
        if (webView == null) {
            return;
        }
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        setForkDark(webView, false);
    }

    /** Forced dark as the URL's isHTSystemDarkMode says; returns that value. */
    public boolean initDarkMode(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            boolean isDarkMode = "true".equalsIgnoreCase(new UrlQuerySanitizer(url).getValue(KEY_IS_DARK_MODE_KEY));
            setForkDark(webView, isDarkMode);
            return isDarkMode;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public void setForkDark(WebView webView, boolean isDark) {
        if (webView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setForceDarkAllowed(isDark);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setForceDark(isDark ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
    }
}
