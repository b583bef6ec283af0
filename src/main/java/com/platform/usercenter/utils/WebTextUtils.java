/*
 * Small helpers for web and account pages: a password check that returns one of the SET_PSW codes,
 * URL encoding in UTF-8, a semicolon-joined login parameter and copying text to the clipboard.
 */
package com.platform.usercenter.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.AppContextHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebTextUtils {

    public static final String USERCENTER_APPKEY = "usercenter";

    public static final int SET_PSW_SUCCESS = 0;
    public static final int SET_PSW_ERROR_TYPE_EMPTY = 1;
    public static final int SET_PSW_ERROR_TYPE_LENGTH = 2;
    public static final int SET_PSW_ERROR_TYPE_ILLEGAL = 3;

    public static int checkPswIsLegal(String psw) {
        // Checks run in the order empty, length, blank; length is counted in bytes of the default
        // charset, so six ASCII characters pass while three characters of three UTF-8 bytes each
        // count as nine.
        if (TextUtils.isEmpty(psw)) {
            return SET_PSW_ERROR_TYPE_EMPTY;
        } else {
            byte[] pswBtye = psw.getBytes();
            if (pswBtye.length < 6 || pswBtye.length > 16) {
                return SET_PSW_ERROR_TYPE_LENGTH;
            }
            // A password of only whitespace with a valid length, such as six spaces, is ILLEGAL.
            if (TextUtils.isEmpty(psw.trim())) {
                return SET_PSW_ERROR_TYPE_ILLEGAL;
            }
        }
        return SET_PSW_SUCCESS;
    }

    public static String getUTF8String(String valueBefore) {
        try {
            // Null is encoded as an empty string; for example "a b&c" becomes "a+b%26c".
            valueBefore = valueBefore == null ? "" : valueBefore;
            return URLEncoder.encode(valueBefore, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getWebNeedLoginParam(String siteId) {
        // Only siteId is encoded; the model and the app key are joined as they are.
        return getUTF8String(siteId) + ";" + Build.MODEL + ";usercenter;" + AppUtil.getAppKey(AppContextHolder.context);
    }

    public static void clipboardText(Context mContext, String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(clipData);
    }
}
