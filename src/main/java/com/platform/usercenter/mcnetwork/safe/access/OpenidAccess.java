/*
 * Gives other code OpenID request headers, but only when the sensitive-permission implementation
 * grants "openid_permission". Otherwise it returns an empty map. Each single-ID getter asks for
 * the cached header map and reads one header name from it. Cache use and clearing are passed on to
 * OpenidGetter.
 */
package com.platform.usercenter.mcnetwork.safe.access;

import android.content.Context;

import com.platform.usercenter.mcnetwork.safe.permission.SensitivePermissionManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Collections;
import java.util.Map;

public class OpenidAccess {
    private static final String TAG = "OpenidAccess";
    public static final String HEADER_X_CLIENT_OUID = "X-Client-OUID";
    public static final String HEADER_X_CLIENT_GUID = "X-Client-GUID";
    public static final String HEADER_X_CLIENT_AUID = "X-Client-AUID";
    public static final String HEADER_X_CLIENT_APID = "X-Client-APID";
    public static final String HEADER_X_CLIENT_DUID = "X-Client-DUID";

    /**
     * Passes useCache as false, so header fetches from this overload don't ask OpenidGetter to use
     * its cache.
     */
    public static Map<String, String> getOpenIdHeader(Context context) {
        return getOpenIdHeader(context, false);
    }

    /**
     * 无openid权限时返回空map
     */
    public static Map<String, String> getOpenIdHeader(Context context, boolean useCache) {
        UCLogUtil.i(TAG, "getOpenIdHeader cache:" + useCache);
        if (!SensitivePermissionManager.getImpl().hasPermission(context, "openid_permission")) {
            // The empty map is immutable, so callers must not add to it. The ID getters then
            // return null: for example, getApid without permission reads X-Client-APID from an
            // empty map and gets null.
            return Collections.emptyMap();
        }
        return OpenidGetter.getOpenIdHeader(context, useCache);
    }

    /**
     * 清除openid缓存
     */
    public static void clearCache() {
        OpenidGetter.clearCache();
    }

    public static String getApid(Context context) {
        // Each ID getter passes useCache as true and runs the permission check again on every
        // call.
        return getOpenIdHeader(context, true).get(HEADER_X_CLIENT_APID);
    }

    public static String getAuid(Context context) {
        return getOpenIdHeader(context, true).get(HEADER_X_CLIENT_AUID);

    }

    public static String getDuid(Context context) {
        // Always returns an empty string and never reads the header map or checks permission.
        return "";
    }

    public static String getGuid(Context context) {
        return getOpenIdHeader(context, true).get(HEADER_X_CLIENT_GUID);
    }

    public static String getOuid(Context context) {
        return getOpenIdHeader(context, true).get(HEADER_X_CLIENT_OUID);
    }
}
