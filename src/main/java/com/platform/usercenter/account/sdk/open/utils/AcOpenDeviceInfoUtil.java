package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** Device facts sent in the open SDK's headers. */
public final class AcOpenDeviceInfoUtil {
    private AcOpenDeviceInfoUtil() {
    }

    /** The SIM operator's name, or "" without a SIM or telephony. */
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

    /** The app's current locale as a BCP 47 tag (for example "en-US"). */
    public static String getLanguageTag(Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag();
    }
}
