package com.platform.usercenter.network.data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's open ids (guid, ouid, duid, auid, apid) sent in the request headers; absent ids are "". */
public class HeaderOpenIdBean {
    public String guid = "";
    public String ouid = "";
    public String duid = "";
    public String auid = "";
    public String apid = "";

    /** Reads the ids from JSON text; empty or malformed text gives a bean without ids. */
    public static HeaderOpenIdBean createFromJson(String json) {
        HeaderOpenIdBean bean = new HeaderOpenIdBean();
        if (TextUtils.isEmpty(json)) {
            return bean;
        }
        try {
            JSONObject object = new JSONObject(json);
            bean.guid = object.optString("guid", "");
            bean.ouid = object.optString("ouid", "");
            bean.duid = object.optString("duid", "");
            bean.auid = object.optString("auid", "");
            bean.apid = object.optString("apid", "");
        } catch (JSONException e) {
            return bean;
        }
        return bean;
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("guid", guid).put("ouid", ouid).put("duid", duid).put("auid", auid).put("apid", apid);
        } catch (JSONException e) {
            return "{}";
        }
        return object.toString();
    }
}
