package header;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import config.ClientConfig;

/**
 * The account network layer's generic headers: X-Context (device, user and locale) and X-APP (the
 * calling app and account client), each a URL-encoded JSON object, and the device model.
 */
public final class HeaderBuilder {

    private HeaderBuilder() {
    }

    public static Map<String, String> buildHeaders(Context context, ClientConfig config) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Model", Build.MODEL);
        try {
            JSONObject xContext = new JSONObject();
            xContext.put("locale", Locale.getDefault().toLanguageTag());
            xContext.put("timeZone", java.util.TimeZone.getDefault().getID());
            if (config != null) {
                putIfSet(xContext, "deviceId", config.userDeviceID());
                putIfSet(xContext, "guid", config.getGuid());
            }
            headers.put("X-Context", URLEncoder.encode(xContext.toString(), "utf-8"));

            JSONObject xApp = new JSONObject();
            if (context != null) {
                xApp.put("appPackage", context.getPackageName());
                xApp.put("appVersion", versionCode(context));
            }
            if (config != null) {
                putIfSet(xApp, "ucPackage", config.getAcPackage());
                xApp.put("ucVersion", config.getAcVersion());
            }
            headers.put("X-APP", URLEncoder.encode(xApp.toString(), "utf-8"));
        } catch (Exception e) {
            // a header that can't be built is left out
        }
        return headers;
    }

    private static void putIfSet(JSONObject json, String key, String value) throws org.json.JSONException {
        if (!TextUtils.isEmpty(value)) {
            json.put(key, value);
        }
    }

    private static long versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
