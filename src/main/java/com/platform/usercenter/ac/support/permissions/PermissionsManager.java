/*
 * Keeps one shared instance that answers permission checks and passes runtime permission results
 * to registered callbacks. On construction it reads every public field of the platform
 * Manifest.permission class by reflection into a set, and hasPermission uses that set to treat any
 * string outside it as granted. onRequestPermissionsResult walks the callback list and drops
 * callbacks whose referent has been cleared or that report a result as handled. It then removes
 * the answered names from requestedPermissions. The public instance methods are synchronized on
 * the instance.
 */
package com.platform.usercenter.ac.support.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.appinfo.log.Logger;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionsManager {

    private final Set<String> requestedPermissions = new HashSet<>();
    private final Set<String> systemPermissions = new HashSet<>();
    /**
     * Held through SoftReference so a callback can be reclaimed; a cleared entry is removed the
     * next time results arrive.
     */
    private final List<SoftReference<PermissionCallback>> callbacks;
    private static final String logTag = PermissionsManager.class.getSimpleName();
    private static PermissionsManager instance;

    private PermissionsManager() {
        callbacks = new ArrayList<>();
        loadSystemPermissions();
    }

    /**
     * Creates the instance on first call; later calls return that same object.
     */
    public static PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    private synchronized void loadSystemPermissions() {
        Field[] declaredFields = Manifest.permission.class.getFields();

        for (Field field : declaredFields) {
            String name = null;
            try {
                // The fields are static, so the argument passed to get is ignored.
                name = (String) field.get("");
            } catch (IllegalAccessException e) {
                Logger.error(logTag + ": Could not access field", e);
            }
            systemPermissions.add(name);
        }
    }

    public synchronized boolean hasPermission(@Nullable Context context,
                                              @NonNull String permission) {
        // A null context always gives false. Otherwise the result is true when the permission is
        // granted, or when the name is not among the platform permissions read at construction.
        return context != null &&
                (ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED
                        || !systemPermissions.contains(permission));
    }

    public synchronized void onRequestPermissionsResult(@NonNull String[] permissions,
                                                        @NonNull int[] grantResults) {
        boolean wasHandled;
        // Only pairs present in both arrays are read: three names with two results give defCount
        // 2.
        int defCount = permissions.length > grantResults.length
                ? grantResults.length : permissions.length;

        for (Iterator<SoftReference<PermissionCallback>> callbackIterator = callbacks.iterator();
             callbackIterator.hasNext();) {
            PermissionCallback callback = callbackIterator.next().get();

            for (int i = 0; i < defCount; i++) {
                // A callback is removed after the first result it handles, so it sees no later
                // pairs; one that handles none stays registered.
                wasHandled = callback == null
                        || callback.onPermissionResult(permissions[i], grantResults[i]);
                if (wasHandled) {
                    callbackIterator.remove();
                    break;
                }
            }
        }

        for (int i = 0; i < defCount; i++) {
            requestedPermissions.remove(permissions[i]);
        }
    }

    public enum Permissions {
        GRANTED,
        DENIED,
        NOT_FOUND
    }

}
