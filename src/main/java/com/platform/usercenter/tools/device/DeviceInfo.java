package com.platform.usercenter.tools.device;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.platform.usercenter.tools.os.UCOSVersionUtil;

import java.util.Locale;

/** The device facts the account app's screens and web pages read (locale, region, model, ids, network). */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getLanguage() {
        return UCDeviceInfoUtil.getLanguage();
    }

    /** The app locale as a BCP-47 tag, e.g. "zh-CN". */
    public static String getLanguageTag() {
        return UCDeviceInfoUtil.getLanguageTag();
    }

    /** The system's (not the app's) language tag. */
    public static String getSystemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale == null ? getLanguageTag() : locale.toLanguageTag();
    }

    /** The region the device is set to (upper-case country code). */
    public static String getDeviceRegion() {
        return UCDeviceInfoUtil.getCurRegion();
    }

    public static String getRegion() {
        return getDeviceRegion();
    }

    public static String getCountry() {
        return getDeviceRegion();
    }

    public static String getCountryCode() {
        return getDeviceRegion();
    }

    /** The area the country lists start from when a page names none. */
    public static String getDefaultArea() {
        return getDeviceRegion();
    }

    public static String getRegionMask() {
        return UCDeviceInfoUtil.getRegionMark();
    }

    public static String getModel() {
        return UCDeviceInfoUtil.getModel();
    }

    public static String getRomBuildDisplay() {
        return UCDeviceInfoUtil.getRomBuildDisplay();
    }

    public static String getColorOsVersion() {
        return UCOSVersionUtil.getOsVersion();
    }

    public static String getImei(Context context) {
        return UCDeviceInfoUtil.getOSIMEI(context);
    }

    /** Hardware ids are not readable by apps since Android 10; as the IMEI, an empty one. */
    public static String getDeviceId() {
        return UCDeviceInfoUtil.getOSIMEI(null);
    }

    public static String getSerial() {
        return UCDeviceInfoUtil.getSerialNum();
    }

    public static String getIp(Context context) {
        return UCDeviceInfoUtil.getIpAddress(context);
    }

    public static String getMac(Context context) {
        return UCDeviceInfoUtil.getMacAddress(context);
    }
}
