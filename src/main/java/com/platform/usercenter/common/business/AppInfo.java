/*
 * Holds an app's code, key, package name and version, with static converters to and from a flat
 * JSON object that uses the same four key names.
 */
package com.platform.usercenter.common.business;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AppInfo {

    /** 应用码 */
    public String appCode = "";
    /** 密钥 */
    public String secreKey = "";

    /**
     * Unlike appCode and secreKey, which start as empty strings, this stays null unless set.
     */
    public String packageName;

    public int appVersion;

    public AppInfo() {
        super();
    }

    public static AppInfo fromJson(String text) {
        // Null or empty text yields null rather than an empty AppInfo.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        AppInfo appInfo = new AppInfo();
        try {
            JSONObject jsonObject = new JSONObject(text);
            // Keys that are missing or hold JSON null are skipped and keep their defaults;
            // getString turns a non-string value such as 5 into the text "5".
            if (!jsonObject.isNull("appCode") && jsonObject.get("appCode") != JSONObject.NULL) {
                appInfo.setAppCode(jsonObject.getString("appCode"));
            }
            if (!jsonObject.isNull("secreKey") && jsonObject.get("secreKey") != JSONObject.NULL) {
                appInfo.setSecreKey(jsonObject.getString("secreKey"));
            }
            if (!jsonObject.isNull("packageName") && jsonObject.get("packageName") != JSONObject.NULL) {
                appInfo.setPackageName(jsonObject.getString("packageName"));
            }
            if (!jsonObject.isNull("appVersion") && jsonObject.get("appVersion") != JSONObject.NULL) {
                // A non-numeric version such as "x" makes getInt throw, and the catch below then
                // discards every field already read, returning null.
                appInfo.setAppVersion(jsonObject.getInt("appVersion"));
            }
            return appInfo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(AppInfo appInfo) {
        if (appInfo == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value drops the key, so a null packageName is left out
            // and reads back as null through fromJson.
            jsonObject.put("appCode", appInfo.getAppCode());
            jsonObject.put("secreKey", appInfo.getSecreKey());
            jsonObject.put("packageName", appInfo.getPackageName());
            // The version is written as a JSON number, which fromJson reads back with getInt.
            jsonObject.put("appVersion", appInfo.getAppVersion());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return the appCode
     */
    public String getAppCode() {
        return appCode;
    }

    /**
     * @return the appVersion
     */
    public int getAppVersion() {
        return appVersion;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return the secreKey
     */
    public String getSecreKey() {
        return secreKey;
    }

    /**
     * @param appCode
     *            the appCode to set
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * @param appVersion
     *            the appVersion to set
     */
    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * @param packageName
     *            the packageName to set
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @param secreKey
     *            the secreKey to set
     */
    public void setSecreKey(String secreKey) {
        this.secreKey = secreKey;
    }

    /**
     * Assigns the arguments as given, so null strings are kept.
     */
    public AppInfo(String appcode, String secreKey, String packageName, int version) {
        this.appCode = appcode;
        this.secreKey = secreKey;
        this.packageName = packageName;
        this.appVersion = version;
    }
}
