/*
 * Configures the fragment's web view at construction: it enables cookies, adds third-party cookies
 * when Version.hasL is true, and applies the theme with forced dark off. initDarkMode is a
 * separate entry point that reads a dark-mode flag from a URL query and switches forced dark to
 * match.
 */
package com.platform.usercenter.mws.view.observer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import com.heytap.tbl.webkit.CookieManager;
import com.heytap.tbl.webkit.WebSettings;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.theme.H5ThemeHelper;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;

public class MwsWebExtObserver extends MwsBaseObserver {
    private static final String TAG = "MwsWebExtObserver";
    public static final String KEY_IS_DARK_MODE_KEY = "isHTSystemDarkMode";

    public MwsWebExtObserver(MwsWebExtFragment fragment) {
        fragment.addLifecycleObserver(this);
        WebView webView = fragment.mWebView;
        if (null == webView) {
            return;
        }
        UCLogUtil.i(TAG, "isUsingTBLWebView " + webView.isUsingTBLWebView());
        setWebViewSettings(webView);
        initTheme(webView);
    }

    /**
     * Example: a URL carrying isHTSystemDarkMode=TRUE turns forced dark on and returns true. A
     * missing parameter, any other value, an empty url or a parsing exception returns false.
     */
    public boolean initDarkMode(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                final String value = sanitizer.getValue(KEY_IS_DARK_MODE_KEY);
                boolean isDarkMode = "true".equalsIgnoreCase(value);
                if (Version.hasQ()) {
                    setForkDark(webView, isDarkMode);
                }
                return isDarkMode;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public void initTheme(WebView webView) {
        H5ThemeHelper.initTheme(webView, false);
        if (Version.hasQ()) {
            setForkDark(webView, false);
        }
    }

    public void setForkDark(WebView webView, boolean isDark) {
        if (Version.hasQ() && webView != null) {
            // On every call the background is made transparent and file and content access are
            // turned off, whatever isDark is.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setForceDarkAllowed(isDark);
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            // 2 is force dark on and 0 is off.
            settings.setForceDark(isDark ? 2 : 0);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        // Cookie acceptance is set on the CookieManager instance; third-party cookies are allowed
        // for this web view only when Version.hasL is true.
        CookieManager.getInstance().setAcceptCookie(true);
        if (Version.hasL()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

}
