/*
 * Handles the "vip" / "managePermission" JS call, which either checks or requests a set of runtime
 * permissions. intercept reads "type" and "permissions" from the call's JSON. For "isGranted" it
 * answers at once with hasPermission true only if every listed permission passes hasPermission.
 * For "requestPermission" it hands the array to the fragment and relays the LiveData result to the
 * callback. hasPermission fills a set of platform permission names on its first call, under the
 * object's lock.
 */
package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import logging.LogUtil2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.heytap.webpro.tbl.common.CommonResponse;
import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 申请权限接口
 */
public class PermissionInterceptor extends BaseJsApiInterceptor {

    public static final String TAG = "PermissionInterceptor";
    /**
     * Every String constant of Manifest.permission; null until the first hasPermission call builds
     * it.
     */
    private Set<String> mPermissions;

    public PermissionInterceptor() {
        super("vip","managePermission");
    }

    /**
     * A name not in the platform set counts as granted, and a null context always gives false.
     * Example: with a context, a denied CAMERA gives false, while a name the platform does not
     * declare gives true.
     */
    public synchronized boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        if (null == mPermissions) {
            // 收集系统声明的所有权限名
            mPermissions = new HashSet<>();
            try {
                Field[] fields = Manifest.permission.class.getFields();
                for (Field field : fields) {
                    if (!(field instanceof Field)) {
                        continue;
                    }
                    // The constants are static, so the argument passed to get is ignored.
                    String val = (String) field.get("");
                    mPermissions.add(val);
                }
            } catch (Exception e) {
                // If reflection fails part-way, the set keeps the names added so far and is not
                // rebuilt on later calls, because it is no longer null.
                LogUtil2.f(TAG,"Could not access field!",e);
            }
        }

        return (null != context) &&
                (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission) ||
                        !mPermissions.contains(permission));
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject jsApiObject, @NonNull IJsApiCallback callback) throws Throwable {

        JSONObject params = jsApiObject.asObject();
        // getString and getJSONArray throw JSONException when the key is absent, so a missing key
        // fails before the emptiness check.
        String type = params.getString("type");
        JSONArray array = params.getJSONArray("permissions");
        if (TextUtils.isEmpty(type) || array.length() == 0) {
            throw new ParamException("param error");
        }

        String[] permissions = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            permissions[i] = array.getString(i);
        }

        JSONObject resp = new JSONObject();

        if (type.equals("isGranted")) {
            boolean flag = isPermissionGranted(fragment.getActivity(), permissions);
            resp.put("hasPermission", flag);
            onSuccess(callback, resp);
        } else if (type.equals("requestPermission")) {
            LiveData<CommonResponse<JSONObject>> liveData = requestPermission(fragment, permissions,params);

            // The observer is tied to the activity's lifecycle, so the reply is delivered only
            // while that activity is active.
            liveData.observe(fragment.getActivity(), result -> {
                if(result.success) {
                    onSuccess(callback, (JSONObject) result.data);
                } else {
                    JSONObject jsonObject = (JSONObject) result.data;
                    // 默认错误码 5000
                    int code = jsonObject != null ? jsonObject.optInt("code", 5000) : 5000;
                    onFailed(callback, code, result.msg);
                }
            });
        } else {
            throw new ParamException("type is not implemented");
        }
        return true;
    }


    /**
     * params is not used here; an override receives it along with the permissions.
     */
    public LiveData<CommonResponse<JSONObject>> requestPermission(IJsApiFragment fragment, String[] permission, JSONObject params) {
        return fragment.requestPermission(permission);
    }

    /**
     * &= does not short-circuit, so every permission is checked even after a false; an empty array
     * yields true.
     */
    public boolean isPermissionGranted(Context context, String[] permissions) {
        if (null == context) {
            return false;
        }
        boolean flag = true;
        for (String permission : permissions) {
            flag &= hasPermission(context, permission);
        }
        return flag;
    }


}
