/*
 * Reads the single required string argument authType out of a navigation Bundle and keeps it in an
 * immutable holder with value equality, hashing and a readable form. fromBundle is the only way to
 * get an instance. It throws IllegalArgumentException when the key is absent or maps to null, so
 * every instance carries a non-null authType.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. It is filled once in fromBundle and never changed afterwards, so the
     * getter always reads the same value.
     */
    private final HashMap arguments = new HashMap();

    private VerifyFragmentArgs() {
    }

    @NonNull
    public static VerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifyFragmentArgs __result = new VerifyFragmentArgs();
        // Set before any read so that values whose classes must be resolved are loaded through
        // this module's class loader.
        bundle.setClassLoader(VerifyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("authType")) {
            String authType;
            // getString yields null both for an explicit null and for a non-String value under the
            // key, and the check below rejects either case.
            authType = bundle.getString("authType");
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("authType", authType);
        } else {
            throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getAuthType() {
        return (String) arguments.get("authType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifyFragmentArgs that = (VerifyFragmentArgs) object;
        if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
            return false;
        }
        if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: authType "a" has hash 97, giving 31 * 1 + 97 = 128.
        result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyFragmentArgs{" + "authType=" + getAuthType() + "}";
    }
}
