/*
 * Holds the password dialog's navigation arguments in a map keyed by argument name; the only
 * argument is the string "from_log_tag". fromBundle is the only way to build an instance, and it
 * rejects a bundle that lacks the key or maps it to null, so getFromLogTag on an instance it
 * returns is never null. equals and hashCode compare only that value.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RefreshTokenPwdLoginFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private RefreshTokenPwdLoginFragmentArgs() {
    }

    @NonNull
    public static RefreshTokenPwdLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RefreshTokenPwdLoginFragmentArgs __result = new RefreshTokenPwdLoginFragmentArgs();
        // The bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(RefreshTokenPwdLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("from_log_tag")) {
            String fromLogTag;
            fromLogTag = bundle.getString("from_log_tag");
            if (fromLogTag == null) {
                throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("from_log_tag", fromLogTag);
        } else {
            throw new IllegalArgumentException("Required argument \"from_log_tag\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getFromLogTag() {
        return (String) values.get("from_log_tag");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RefreshTokenPwdLoginFragmentArgs that = (RefreshTokenPwdLoginFragmentArgs) object;
        // Two instances differ if only one of them holds the key, even before their values are
        // compared.
        if (values.containsKey("from_log_tag") != that.values.containsKey("from_log_tag")) {
            return false;
        }
        if (getFromLogTag() != null ? !getFromLogTag().equals(that.getFromLogTag()) : that.getFromLogTag() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1, a tag whose hash is h gives 31 + h, and a null tag gives 31.
        result = 31 * result + (getFromLogTag() != null ? getFromLogTag().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefreshTokenPwdLoginFragmentArgs{"
            + "fromLogTag=" + getFromLogTag()
            + "}";
    }
}
