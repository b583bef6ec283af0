package com.platform.usercenter.tools.device;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

import java.util.Locale;

/** Device facts the account SDK puts in its headers, user agents and traces. */
public final class UCDeviceInfoUtil {
    private UCDeviceInfoUtil() {
    }

    /** The region the device is set to (the default locale's country, upper case). */
    public static String getCurRegion() {
        String country = Locale.getDefault().getCountry();
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    /** The device's region mark, the same country code as {@link #getCurRegion()}. */
    public static String getRegionMark() {
        return getCurRegion();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** Apps cannot read the IMEI since Android 10; the SDK sends an empty one. */
    public static String getOSIMEI(Context context) {
        return "";
    }

    /** Apps cannot read the serial number since Android 10; the SDK sends an empty one. */
    public static String getSerialNum() {
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getOsVersionRelease() {
        return getOsVersion();
    }

    public static String getOsVersionSDK() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getRomBuildDisplay() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    /** The red brand theme is on (see UCRuntimeEnvironment). */
    public static boolean isRed(Context context) {
        return UCRuntimeEnvironment.isRed;
    }

    /** "1" when the screen is a large one (a tablet or an unfolded phone), else "0". */
    public static String getFoldMode(Context context) {
        return isLargeScreenDevice(context) ? "1" : "0";
    }

    public static boolean isLargeScreenDevice(Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }

    /** "WIFI", "MOBILE" or "NONE" for the active network. */
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "NONE";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "MOBILE" : "NONE";
    }

    /** The SIM operator's name, or "" without a SIM. */
    public static String getOperators(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi IPv4 address, or "" off Wi-Fi. */
    public static String getIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null || info.getIpAddress() == 0 ? "" : Formatter.formatIpAddress(info.getIpAddress());
    }

    /** Apps cannot read the MAC address since Android 6; the SDK sends an empty one. */
    public static String getMacAddress(Context context) {
        return "";
    }
}
