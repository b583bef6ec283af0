package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.heytap.webpro.tbl.common.CommonResponse;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vip.getToken: answers the signed-in account that the app supplies through {@link #getUserEntity}, its secondary token
 * also under "token", where pages read it (as the uws GetTokenExecutor and JsCommData.getToken answer it).
 */
public abstract class GetTokenInterceptor extends BaseJsApiInterceptor {

    public GetTokenInterceptor() {
        super("vip", "getToken");
    }

    public abstract LiveData<CommonResponse<JSONObject>> getUserEntity(Context context);

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) {
        LiveData<CommonResponse<JSONObject>> liveData = getUserEntity(fragment.getActivity());
        if (liveData == null) {
            return false;
        }
        liveData.observe(fragment.getActivity(), response -> {
            if (response != null && response.success) {
                onSuccess(callback, withToken(response.data));
            } else {
                onFailed(callback, response != null ? response.msg : "no account");
            }
        });
        return true;
    }

    private static JSONObject withToken(JSONObject data) {
        try {
            return data.put("token", data.optString("secondaryToken"));
        } catch (JSONException e) {
            return data;
        }
    }
}
