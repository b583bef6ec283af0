package com.platform.usercenter.appinfo.device;

import android.os.Build;

import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

/** Where the account app runs, read once: the market (export or home), brand theme and OS versions. */
public final class AndroidVersion {
    /** Outside the home market (the configured account area is not the home one). */
    public static boolean isExp = UCRuntimeEnvironment.sIsExp;
    public static boolean isOversea = isExp;
    public static boolean isOverseas = isExp;
    /** The HeyTap export flavour; this build is not it. */
    public static boolean IS_HT_EXP = false;
    public static boolean htExp = IS_HT_EXP;
    public static boolean ORANGE = UCRuntimeEnvironment.isOrange;
    public static boolean RED = UCRuntimeEnvironment.isRed;
    /** The vendor OS version (0 when the ROM is not the vendor's). */
    public static int romVersion = UCOSVersionUtil.getOSVersionCode();
    /** Runs on the vendor OS. */
    public static boolean isNewVersion = romVersion > 0;
    /** Android below 6.0, where the JS device calls are not offered. */
    public static boolean IS_LEGACY = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    /** The register configuration's regional rules (EU notice, minor restriction) apply on this version. */
    public static boolean isSupported = !IS_LEGACY;
    /** Whether the auto-login progress dialog may be cancelled: it may not. */
    public static boolean CURRENT = false;

    private AndroidVersion() {
    }
}
