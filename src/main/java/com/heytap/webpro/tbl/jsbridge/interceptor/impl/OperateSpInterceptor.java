package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;
import com.heytap.webpro.tbl.common.exception.ParamException;

import org.json.JSONObject;

/** vip.operateSp: lets a page keep small values: type "set" stores key/value, "get" reads key (answered under "result"), "remove" drops it. */
public class OperateSpInterceptor extends BaseJsApiInterceptor {
    private static final String SP_NAME = "webpro_sp_file";

    public OperateSpInterceptor() {
        super("vip", "operateSp");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        String type = params.getString("type");
        String key = params.getString("key");
        if (key.isEmpty()) {
            throw new ParamException("key is empty");
        }
        SharedPreferences sp = fragment.getActivity().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        JSONObject data = new JSONObject();
        switch (type) {
            case "set":
                sp.edit().putString(key, params.getString("value")).apply();
                break;
            case "get":
                data.put("result", sp.getString(key, ""));
                break;
            case "remove":
                sp.edit().remove(key).apply();
                break;
            default:
                throw new ParamException("type is not implemented");
        }
        onSuccess(callback, data);
        return true;
    }
}
