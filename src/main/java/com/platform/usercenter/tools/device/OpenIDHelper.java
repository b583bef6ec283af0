package com.platform.usercenter.tools.device;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import stdid.IdentifierProvider;

/**
 * The device's open identifiers (GUID, OUID, DUID, AUID, APID) for page context and request headers,
 * read from the identifier provider; an id the device does not offer is empty.
 */
public final class OpenIDHelper {

    private OpenIDHelper() {
    }

    public static String getGUID() {
        return IdentifierProvider.getGUID(AppContextHolder.context);
    }

    public static String getOUID() {
        return IdentifierProvider.getOUID(AppContextHolder.context);
    }

    public static String getDUID() {
        return IdentifierProvider.getDUID(AppContextHolder.context);
    }

    /** Not offered by the identifier provider: empty. */
    public static String getAUID() {
        return "";
    }

    /** Not offered by the identifier provider: empty. */
    public static String getAPID() {
        return "";
    }

    public static JSONObject getOpenIDJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("GUID", IdentifierProvider.getGUID(context));
            json.put("OUID", IdentifierProvider.getOUID(context));
            json.put("DUID", IdentifierProvider.getDUID(context));
            json.put("AUID", getAUID());
            json.put("APID", getAPID());
        } catch (JSONException ignored) {
            // keys are plain strings; put does not fail
        }
        return json;
    }

    /** The X-Client-* headers of the ids the device offers. */
    public static Map<String, String> getOpenIdHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        putIfPresent(headers, "X-Client-GUID", IdentifierProvider.getGUID(context));
        putIfPresent(headers, "X-Client-OUID", IdentifierProvider.getOUID(context));
        putIfPresent(headers, "X-Client-DUID", IdentifierProvider.getDUID(context));
        putIfPresent(headers, "X-Client-AUID", getAUID());
        putIfPresent(headers, "X-Client-APID", getAPID());
        return headers;
    }

    private static void putIfPresent(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
