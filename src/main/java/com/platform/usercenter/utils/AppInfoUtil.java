/*
 * Reads app information as a JSON string from the "/Vip/jsProvider" route and extracts the package
 * name from it, falling back to this app's own package name.
 */
package com.platform.usercenter.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUtil {

    /**
     * Returns "" when no provider is registered at that route.
     */
    public static String getAppInfo() {
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        return jsProvider != null ? jsProvider.getAppInfo() : "";
    }

    /**
     * Starts from this app's package name. It is replaced only when the JSON parses; an empty
     * getAppInfo() result throws JSONException, so the own package name is kept.
     */
    public static String getPackageName() {
        String packageName = AppContextHolder.AppContextHolder.getPackageName();
        try {
            JSONObject baseJson = new JSONObject(getAppInfo());
            packageName = JsonUtils.getString(baseJson, "packageName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
