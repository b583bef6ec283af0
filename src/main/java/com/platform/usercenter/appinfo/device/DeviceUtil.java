package com.platform.usercenter.appinfo.device;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

/** What the device and its OS support, for the account app's screens and web pages. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isHardwareAccelerationEnabled() {
        return isLollipopOrAbove();
    }

    public static boolean supportsStatusBarColor() {
        return isLollipopOrAbove();
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Web pages follow the system dark mode from Android 10. */
    public static boolean isDarkModeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isForceDarkSupported() {
        return isDarkModeSupported();
    }

    /** The WebView blocks third-party cookies by default from Android 5.0. */
    public static boolean needThirdPartyCookie() {
        return isLollipopOrAbove();
    }

    /** The vendor OS (ColorOS) is running. */
    public static boolean isColorOs() {
        return UCOSVersionUtil.getOSVersionCode() > 0;
    }

    /** Open ids replace the IMEI from Android 10. */
    public static boolean isOpenIdSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean needOpenId() {
        return isOpenIdSupported();
    }

    /** Devices whose IMEI the export build may not read (every one from Android 10). */
    public static boolean isSkipDevice() {
        return UCRuntimeEnvironment.sIsExp && isOpenIdSupported();
    }

    public static boolean isTablet() {
        return AppContextHolder.appContext != null
                && AppContextHolder.appContext.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A display cut-out is reported from Android 9 only through a window; without one, none is assumed. */
    public static boolean hasNotch() {
        return false;
    }

    public static boolean isDebuggable() {
        return AppContextHolder.appContext != null
                && (AppContextHolder.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
