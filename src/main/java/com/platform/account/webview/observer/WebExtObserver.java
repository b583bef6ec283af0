/*
 * Sets up a WebView's cookies and theme on creation and switches forced dark rendering on request.
 * Construction registers with the fragment lifecycle and then, for a non-null WebView, turns on
 * cookies and applies the theme with forced dark off. applyDarkModeFromUrl reads the
 * isHTSystemDarkMode query parameter and hands it to setDarkMode, which also clears the background
 * and turns off file and content access.
 */
package com.platform.account.webview.observer;

import android.annotation.SuppressLint;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.heytap.webpro.theme.H5ThemeHelper;

import util.WebFeatureConfig;

public class WebExtObserver extends BaseObserver {
    public WebExtObserver(WebView webView, Fragment fragment) {
        // Registration comes before the null check, so a null WebView still yields a lifecycle
        // observer, just without setup.
        fragment.getLifecycle().addObserver(this);
        if (webView == null) {
            return;
        }
        initCookie(webView);
        initTheme(webView);
    }

    /**
     * webView设置
     * @param webView
     */
    private void initTheme(WebView webView) {
        H5ThemeHelper.initTheme(webView, false);
        if (WebFeatureConfig.supportsForceDark()) {
            setDarkMode(webView, false);
        }
    }

    /**
     *
     * @param webView
     * @return 是否开启夜间模式
     */
    public boolean applyDarkModeFromUrl(WebView webView, String url) {
        //判断是否开启夜间模式
        if (!TextUtils.isEmpty(url)) {
            try {
                String darkModeOnValue = new UrlQuerySanitizer(url).getValue("isHTSystemDarkMode");
                // Only a case-insensitive "true" enables dark mode; the flag is returned even when
                // forced dark is unsupported, and an empty url or any exception yields false.
                boolean darkModeOn = "true".equalsIgnoreCase(darkModeOnValue);
                if (WebFeatureConfig.supportsForceDark()) {
                    setDarkMode(webView, darkModeOn);
                }
                return darkModeOn;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initCookie(WebView webView) {
        if (webView == null) {
            return;
        }
        //设置使用cookie
        CookieManager.getInstance().setAcceptCookie(true);
        if (WebFeatureConfig.supportsThirdPartyCookies()) {
            // Third-party cookies are allowed only where WebFeatureConfig reports support.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * webview开启暗色模式
     *
     * @param webview
     * @param darkModeOn 是否开启夜间模式
     */
    public void setDarkMode(WebView webview, boolean darkModeOn) {
        if (WebFeatureConfig.supportsForceDark() && webview != null) {
            webview.setBackgroundColor(0x00000000);
            // 设置 View 是否允许强制暗色
            webview.setForceDarkAllowed(darkModeOn);
            // File and content access are switched off on every call that passes the check,
            // whether dark mode is being turned on or off.
            WebSettings settings = webview.getSettings();
            // 是否可以访问本地文件
            settings.setAllowFileAccess(false);
            // 是否可以访问content url
            settings.setAllowContentAccess(false);
            settings.setForceDark(darkModeOn ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
        }
    }
}
