/*
 * Rebuilds the two required arguments of the verification result screen, an AuthResultType and an
 * error string, from a navigation Bundle. fromBundle reads "type" first and "authError" second. It
 * throws IllegalArgumentException at the first key that is missing or null, so any instance it
 * returns holds both. The pair matches what
 * VerifyFragmentDirections.ActionFragmentVerifyRealNameResult writes into its Bundle. equals,
 * hashCode and toString work on these two values.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.platform.usercenter.verify.data.AuthResultType;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyResultFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VerifyResultFragmentArgs() {
    }

    @NonNull
    public static VerifyResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifyResultFragmentArgs __result = new VerifyResultFragmentArgs();
        // Must come before bundle.get so that an AuthResultType value in the Bundle is resolved
        // through this module's class loader.
        bundle.setClassLoader(VerifyResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            AuthResultType type;
            // Tests the declared class, not the value, so the outcome is the same on every call.
            // The value is fetched with get and cast, and an object of another class under "type"
            // raises ClassCastException.
            if (Parcelable.class.isAssignableFrom(AuthResultType.class) || Serializable.class.isAssignableFrom(AuthResultType.class)) {
                type = (AuthResultType) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(AuthResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is rejected with its own message, distinct
            // from the missing-key case.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Only reached once "type" has passed, so a Bundle lacking both keys reports the missing
        // type.
        if (bundle.containsKey("authError")) {
            String authError;
            authError = bundle.getString("authError");
            if (authError == null) {
                throw new IllegalArgumentException("Argument \"authError\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("authError", authError);
        } else {
            throw new IllegalArgumentException("Required argument \"authError\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getAuthError() {
        return (String) arguments.get("authError");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthResultType getType() {
        return (AuthResultType) arguments.get("type");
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
        VerifyResultFragmentArgs that = (VerifyResultFragmentArgs) object;
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("authError") != that.arguments.containsKey("authError")) {
            return false;
        }
        if (getAuthError() != null ? !getAuthError().equals(that.getAuthError()) : that.getAuthError() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: type hash 5 and authError "a" (hash 97) give (31 + 5) * 31 + 97 = 1213.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getAuthError() != null ? getAuthError().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyResultFragmentArgs{" + "type=" + getType() + ", authError=" + getAuthError() + "}";
    }
}
