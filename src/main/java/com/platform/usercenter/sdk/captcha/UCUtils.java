/*
 * Small helpers: an MD5 hex digest, JSON getters that return a default for missing or null values,
 * and hiding the soft keyboard.
 */
package com.platform.usercenter.sdk.captcha;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class UCUtils {

    /**
     * Builds lowercase hex, two digits per byte, padding values under 16, e.g. 0x0a gives "0a" and
     * -1 gives "ff"; 16 digest bytes make 32 characters. Returns an empty string if MD5 is
     * unavailable.
     */
    public static String getMD5(byte[] source) {
        String s = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            byte[] tmp = md.digest();
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < tmp.length; i++) {
                int b = tmp[i] & 0xff;
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));

            }
            s = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            s = "";
        }
        return s;
    }


    /**
     * Each getter returns its default (false, 0, 0 or "") when checkJsonUnAvail holds. Otherwise
     * the typed getter may still throw JSONException on a value of the wrong type, while a numeric
     * string such as "12" is read as 12 by getInt.
     */
    public static boolean getjsonBoolean(JSONObject json, String key) throws JSONException {
        if (checkJsonUnAvail(json, key)) {
            return false;
        } else {
            return json.getBoolean(key);
        }
    }

    public static int getjsonInt(JSONObject json, String key) throws JSONException {
        if (checkJsonUnAvail(json, key)) {
            return 0;
        } else {
            return json.getInt(key);
        }
    }

    public static long getjsonLong(JSONObject json, String key) throws JSONException {
        if (checkJsonUnAvail(json, key)) {
            return 0;
        } else {
            return json.getLong(key);
        }
    }

    public static String getjsonString(JSONObject json, String key) throws JSONException {
        if (checkJsonUnAvail(json, key)) {
            return "";
        } else {
            return json.getString(key);
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active; flags 0 means no special hide options.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True for a null object, an empty key, a missing key or JSON null. json is null-checked
     * first, so isNull is never called on null.
     */
    public static boolean checkJsonUnAvail(JSONObject json, String key) throws JSONException {
        if (json == null || TextUtils.isEmpty(key) || json.isNull(key) || json.get(key) == JSONObject.NULL) {
            return true;
        }
        return false;
    }
}
