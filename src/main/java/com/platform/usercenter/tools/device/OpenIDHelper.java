package com.platform.usercenter.tools.device;

import android.content.Context;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.mcnetwork.safe.access.OpenidAccess;

import org.json.JSONObject;

import java.util.Map;

/** The device's open ids for headers and pages, read through OpenidAccess (empty without the open-id permission). */
public final class OpenIDHelper {
    private OpenIDHelper() {
    }

    public static Map<String, String> getOpenIdHeader(Context context) {
        return OpenidAccess.getOpenIdHeader(context);
    }

    /** The ids as JSON: {"GUID": ..., "OUID": ..., "DUID": ..., "AUID": ..., "APID": ...}. */
    public static String getOpenIDJson(Context context) {
        Map<String, String> header = OpenidAccess.getOpenIdHeader(context, true);
        JSONObject json = new JSONObject();
        try {
            json.put("GUID", value(header.get(OpenidAccess.HEADER_X_CLIENT_GUID)))
                    .put("OUID", value(header.get(OpenidAccess.HEADER_X_CLIENT_OUID)))
                    .put("DUID", value(header.get(OpenidAccess.HEADER_X_CLIENT_DUID)))
                    .put("AUID", value(header.get(OpenidAccess.HEADER_X_CLIENT_AUID)))
                    .put("APID", value(header.get(OpenidAccess.HEADER_X_CLIENT_APID)));
        } catch (Exception e) {
            return "{}";
        }
        return json.toString();
    }

    public static String getGUID() {
        return id(OpenidAccess.HEADER_X_CLIENT_GUID);
    }

    public static String getOUID() {
        return id(OpenidAccess.HEADER_X_CLIENT_OUID);
    }

    public static String getDUID() {
        return id(OpenidAccess.HEADER_X_CLIENT_DUID);
    }

    public static String getAUID() {
        return id(OpenidAccess.HEADER_X_CLIENT_AUID);
    }

    public static String getAPID() {
        return id(OpenidAccess.HEADER_X_CLIENT_APID);
    }

    private static String id(String headerKey) {
        return BaseApp.mContext == null ? "" : value(OpenidAccess.getOpenIdHeader(BaseApp.mContext, true).get(headerKey));
    }

    private static String value(String id) {
        return id == null ? "" : id;
    }
}
