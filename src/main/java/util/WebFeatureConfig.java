package util;

import android.os.Build;

/** Which web-page features this device's Android version offers the account pages. */
public final class WebFeatureConfig {
    private WebFeatureConfig() {
    }

    /** Algorithmic darkening of web pages (Android 10 and later). */
    public static boolean supportsForceDark() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isCookieFeatureEnabled() {
        return true;
    }

    /** Third-party cookies can be allowed per web view (Android 5 and later). */
    public static boolean supportsThirdPartyCookies() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean supportTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean supportNavigationBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
