package com.platform.usercenter.utils;

import com.alibaba.android.arouter.a.a;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUtil {

    public static String getAppInfo() {
        IVipJsProvider jsProvider = (IVipJsProvider) a.c().a("/Vip/jsProvider").navigation();
        return jsProvider != null ? jsProvider.getAppInfo() : "";
    }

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
