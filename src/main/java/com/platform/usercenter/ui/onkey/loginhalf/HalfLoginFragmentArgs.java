/*
 * Reads the required "ui_type" string from a navigation argument bundle into a map and exposes it
 * through getUiType. fromBundle throws IllegalArgumentException when the key is missing or its
 * value is null, so every instance it returns holds a non-null ui_type. equals, hashCode and
 * toString all rest on that one value.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private HalfLoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static HalfLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HalfLoginFragmentArgs __result = new HalfLoginFragmentArgs();
        // Set before any read, so the bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(HalfLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ui_type")) {
            String uiType;
            uiType = bundle.getString("ui_type");
            if (uiType == null) {
                throw new IllegalArgumentException("Argument \"ui_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ui_type", uiType);
        } else {
            throw new IllegalArgumentException("Required argument \"ui_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUiType() {
        return (String) arguments.get("ui_type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HalfLoginFragmentArgs that = (HalfLoginFragmentArgs) object;
        // Key presence is compared first, then the value, so two instances are equal only when
        // both hold the same ui_type.
        if (arguments.containsKey("ui_type") != that.arguments.containsKey("ui_type")) {
            return false;
        }
        if (getUiType() != null ? !getUiType().equals(that.getUiType()) : that.getUiType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a ui_type of "a" the result is 31 * 1 + "a".hashCode(), which is 31 + 97 = 128.
        result = 31 * result + (getUiType() != null ? getUiType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HalfLoginFragmentArgs{"
                + "uiType=" + getUiType()
                + "}";
    }
}
