package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Day and night mode of the pages: {@link #initTheme} registers a WebView (and whether the platform may darken it),
 * {@link #notifyThemeChanged} tells the pages of an activity through their night-mode hooks.
 */
public final class H5ThemeHelper {
    private static final String JS_NIGHT = "javascript:if(window.applyNightMode){window.applyNightMode();}";
    private static final String JS_DAY = "javascript:if(window.removeNightMode){window.removeNightMode();}";
    private static final Set<WebView> WEB_VIEWS = Collections.newSetFromMap(new WeakHashMap<>());

    private H5ThemeHelper() {
    }

    public static void initTheme(WebView webView, boolean enableForceDark) {
        if (webView == null) {
            return;
        }
        WEB_VIEWS.add(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean night = !getDarkLightStatus(webView.getContext());
            webView.getSettings().setForceDark(enableForceDark && night ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
    }

    /** true in day (light) mode, false in night mode. */
    public static boolean getDarkLightStatus(Context context) {
        if (context == null) {
            return true;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode != Configuration.UI_MODE_NIGHT_YES;
    }

    public static void notifyThemeChanged(Activity activity, Configuration newConfig) {
        if (activity == null || newConfig == null) {
            return;
        }
        boolean night = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        for (WebView webView : WEB_VIEWS.toArray(new WebView[0])) {
            if (webView != null && webView.getContext() == activity) {
                webView.evaluateJavascript(night ? JS_NIGHT : JS_DAY, null);
            }
        }
    }
}
