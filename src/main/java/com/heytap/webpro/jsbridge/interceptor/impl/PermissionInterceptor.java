/*
 * Serves the vip managePermission bridge call, which either checks or requests Android runtime
 * permissions. intercept parses the type and permission list, routes isGranted to
 * isPermissionGranted, which ANDs hasPermission over every entry, and routes requestPermission to
 * the fragment, relaying its LiveData result to the page. hasPermission fills a set of the
 * platform's declared permission names by reflection once, and reuses it on later calls.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import logging.LogUtil2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.heytap.webpro.common.CommonResponse;
import com.heytap.webpro.tbl.common.exception.ParamException;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 权限申请控制
 */
public class PermissionInterceptor extends BaseJsApiInterceptor {

    public static final String TAG = "PermissionInterceptor";

    private Set<String> mPermissions;

    public PermissionInterceptor() {
        super("vip", "managePermission");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        JSONObject permissionObj = params.asObject();
        String type = permissionObj.getString("type");
        JSONArray permissionsJson = permissionObj.getJSONArray("permissions");

        // With org.json, a missing key already throws in getString or getJSONArray, so this check
        // only catches an empty type or an empty array.
        if (TextUtils.isEmpty(type) || permissionsJson.length() == 0) {
            throw new ParamException("param error");
        }
        String[] permissions = new String[permissionsJson.length()];
        for (int i = 0; i < permissionsJson.length(); i++) {
            permissions[i] = permissionsJson.getString(i);
        }
        JSONObject data = new JSONObject();
        if (type.equals("isGranted")) {
            boolean hasPermission = isPermissionGranted(fragment.getActivity(), permissions);
            data.put("hasPermission", hasPermission);
            onSuccess(callback, data);
        } else if (type.equals("requestPermission")) {
            LiveData<CommonResponse<JSONObject>> liveData = requestPermission(fragment, permissions, permissionObj);
            // The observer is bound to the activity's lifecycle, so replies arrive only while that
            // activity is alive, and each emission sends another reply.
            liveData.observe(fragment.getActivity(), response -> {
                if (response.success) {
                    onSuccess(callback, response.data);
                } else {
                    // When the failure has no data, or its data has no code, the page gets code
                    // 5000 along with the response message.
                    onFailed(callback, response.data != null ? response.data.optInt("code", 5000) : 5000, response.msg);
                }
            });
        } else {
            throw new ParamException("type is not implemented");
        }

        return true;
    }

    /**
     * This is an overridable hook; this version forwards only the permission array to the
     * fragment.
     */
    public LiveData<CommonResponse<JSONObject>> requestPermission(IJsApiFragment fragment, String[] permissions, JSONObject object) {
        return fragment.requestPermission(permissions);
    }

    public boolean isPermissionGranted(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        // Starts true and uses the non-short-circuit &=, so every permission is checked; for
        // example, CAMERA granted but RECORD_AUDIO denied gives false.
        boolean has = true;
        for (String perm : permissions) {
            has &= hasPermission(context, perm);
        }
        return has;
    }

    public synchronized boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // The set is built under this method's lock. If reflection throws midway, the names read
        // so far are kept and the build is never retried, because the set is already non-null.
        if (mPermissions == null) {
            mPermissions = new HashSet<>();
            try {
                Field[] fields = Manifest.permission.class.getFields();
                for (Field field : fields) {
                    if (field instanceof Field) {
                        String name = (String) field.get("");
                        mPermissions.add(name);
                    }
                }
            } catch (Exception e) {
                LogUtil2.f(TAG, "Could not access field!", e);
            }
        }
        // Permissions unknown to the system list are treated as granted
        return context != null && (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED || !mPermissions.contains(permission));
    }
}
