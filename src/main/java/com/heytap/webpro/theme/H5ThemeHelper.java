package com.heytap.webpro.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import util.StatusBarUtils;

/** Light or dark theme for the web pages: the app's UI mode, and forced darkening of a web view. */
public final class H5ThemeHelper {
    private H5ThemeHelper() {
    }

    /** True when night mode is off (as ClientTitleObserver reads it); false in night mode. */
    public static boolean getDarkLightStatus(Context context) {
        return context == null || (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }

    /** Lets the web view darken its page (Android 10 and later) when dark is asked for. */
    @SuppressWarnings("deprecation")
    public static void initTheme(WebView webView, boolean dark) {
        if (webView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        webView.setForceDarkAllowed(dark);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            webView.getSettings().setForceDark(dark ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
    }

    /** After a configuration change, the status bar icons follow the new UI mode. */
    public static void notifyThemeChanged(Activity activity, Configuration newConfig) {
        if (activity == null || newConfig == null) {
            return;
        }
        boolean dark = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        StatusBarUtils.setStatusBarTextLight(activity.getWindow(), dark);
    }
}
