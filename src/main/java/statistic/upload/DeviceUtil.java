/*
 * Collects device values for event records and upload tags: a numeric network code, package
 * version strings, a ROM version read by reflection, SHA-256 digests formatted as text, and a JSON
 * form of string maps. ROM detection compares Build.BRAND with Base64-decoded constants and falls
 * back to a PackageManager system feature. getRomVersion reads the version only when one of those
 * checks passes. Every method is static, and the only state is the constants decoded when the
 * class loads.
 */
package statistic.upload;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtil {

    /**
     * These brand and feature constants are decoded once at class load by decodeBase64, which uses
     * flag 0 (Base64.DEFAULT) and the platform default charset.
     */
    public final static String romBrandPrimary = decodeBase64("");

    public final static String romBrandSecondary = decodeBase64("");

    public final static String romFeatureName = decodeBase64("");


    public static String decodeBase64(String str){
        return new String(Base64.decode(str,0));
    }
    /**
     * Maps the active connection to a code. No active network gives 6 and Wi-Fi gives 1. For
     * mobile, the code is chosen from the lowercased extra info, for example 4 for "uniwap" and 5
     * for "ctwap".
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return 6;
        }

        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String extra = "";
            try {
                // getExtraInfo can return null; the resulting exception is swallowed, extra keeps
                // its initial value, and the comparisons below still run.
                extra = info.getExtraInfo().toLowerCase(Locale.getDefault());
            } catch (Exception e) {
                //ignore
            }
            if (extra.equals("")) {
                return 3;
            } else if (extra.equals("")) {
                return 2;
            } else if (extra.equals("uniwap")) {
                return 4;
            } else if (extra.equals("ctwap")) {
                return 5;
            } else if (extra.equals("")) {
                return 7;
            }
        }
        // A mobile connection whose extra info matches none of the strings falls through to here
        // and, not being Wi-Fi, ends at 6.
        if (ConnectivityManager.TYPE_WIFI == info.getType()) {
            return 1;
        }
        return 6; //未知网络
    }

    /**
     * Returns 0 without any reflection unless the brand matches romBrandPrimary or hasRomFeature
     * passes.
     */
    public static int getRomVersion(Context context) {
        if(isPrimaryRom() || hasRomFeature(context)){
            return readRomVersion();
        }
        return 0;
    }

    // reads the ROM version through a reflective static call
    public static int readRomVersion() {
        // Stays 0 if loading the class, finding the no-argument method, invoking it or unboxing
        // its result fails; the error is logged, not thrown.
        int romVersion = 0;
        try {
            Class<?> clazz = Class.forName(decodeBase64(""));
            Method privMethod = clazz.getDeclaredMethod(decodeBase64(""));
            romVersion = (Integer) privMethod.invoke(clazz);
        } catch (Exception e) {
            Log.e("RomVersionUtil", "RomVersionUtil failed. error = " + e.getMessage());
        }
        return romVersion;
    }

    /**
     * Hashes the UTF-8 bytes of input; BigInteger with signum 1 keeps the digest positive before
     * formatting. A null input or any digest error is caught and yields null.
     */
    public static String sha256(String input) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.reset();
            sha.update(input.getBytes("utf8"));
            return String.format("", new BigInteger(1, sha.digest()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Falls back to "0.0" only when the package is not found; other failures propagate.
     */
    public static String getPackageVersion(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0";
        }
    }

    private static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static boolean isPrimaryRom() {
        String rombrand = getBrand();
        // A null or empty brand never matches.
        return !TextUtils.isEmpty(rombrand)
                && rombrand.equalsIgnoreCase(romBrandPrimary);
    }

    /**
     * True when the brand equals romBrandSecondary ignoring case. Otherwise it asks PackageManager
     * whether romFeatureName is a declared system feature, and any Throwable from that call yields
     * false.
     */
    public static boolean hasRomFeature(Context context) {
        String rombrand = getBrand();
        if (!TextUtils.isEmpty(rombrand)
                && rombrand.equalsIgnoreCase(romBrandSecondary)) {
            return true;
        }
        try {
            return context.getPackageManager().hasSystemFeature(
                    romFeatureName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Always returns a JSONObject, empty for a null map. A key whose put throws JSONException is
     * skipped and the rest are still copied. A failure during iteration stops copying but keeps
     * what was already added.
     */
    public static JSONObject toJson(Map<String, String> map){
        JSONObject object = new JSONObject();
        if(map!=null) {
            try {
                for (String key : map.keySet()) {
                    try {
                        object.put(key, map.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return object;
    }

    public static String getAndroidVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        return getPackageVersion(context, context.getPackageName());
    }

    public static String getWifiBssid(Context context) {
        return "";
    }

}
