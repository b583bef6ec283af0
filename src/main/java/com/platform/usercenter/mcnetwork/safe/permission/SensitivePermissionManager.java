/*
 * Picks which ISensitivePermission implementation the rest of the code uses. First it tries a
 * cached instance, then it creates one from a class set with setImplClass, and if neither exists
 * it falls back to a default that grants every permission. The class must be set before the first
 * successful getImpl, because after that the cached instance is returned and later setImplClass
 * calls have no effect.
 */
package com.platform.usercenter.mcnetwork.safe.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 敏感权限management
 */
public class SensitivePermissionManager {
    private static final String TAG = "SensitivePermissionManager";
    private static ISensitivePermission sSensitivePermission;
    private static ISensitivePermission sDefaultSensitivePermission;
    private static Class<? extends ISensitivePermission> sPermissionImpl;

    /**
     * 获取敏感权限ISensitivePermission 实现
     */
    public static ISensitivePermission getImpl() {
        if (sSensitivePermission != null) {
            return sSensitivePermission;
        }
        // Needs an accessible no-argument constructor. A failure is logged and leaves the field
        // null, so the next call tries to create the instance again.
        try {
            if (sPermissionImpl != null) {
                sSensitivePermission = sPermissionImpl.newInstance();
            }
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        if (sSensitivePermission != null) {
            return sSensitivePermission;
        }
        // The fallback is stored in a separate field and created lazily once. This means a class
        // set later can still replace it on a later getImpl call.
        if (sDefaultSensitivePermission == null) {
            sDefaultSensitivePermission = new DefaultSensitivePermission();
        }
        return sDefaultSensitivePermission;
    }

    /**
     * 设置权限获取实现class
     */
    public static void setImplClass(@NotNull Class<? extends ISensitivePermission> clazz) {
        sPermissionImpl = clazz;
    }

    /**
     * Fallback that allows everything: hasPermission always returns true, and requestPermission
     * reports success with an empty JSON object.
     */
    private static class DefaultSensitivePermission implements ISensitivePermission {

        @Override
        public boolean hasPermission(Context context, String permisssion) {
            UCLogUtil.e(TAG, "has no impl,use default impl");
            return true;
        }

        @Override
        public LiveData<PermissionResponse<JSONObject>> requestPermission(FragmentActivity activity, String permisssion) {
            MutableLiveData<PermissionResponse<JSONObject>> liveData = new MutableLiveData<>();
            // postValue sends the value to the main thread later, so observers get the success
            // after this method returns.
            liveData.postValue(PermissionResponse.success(new JSONObject()));
            UCLogUtil.e(TAG, "has no impl,use default impl");
            return liveData;
        }
    }
}
