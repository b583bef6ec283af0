/*
 * Reads and holds the two required navigation arguments of the verify-login dialog, from_one_key
 * and account_type. fromBundle checks a Bundle and copies the values into a map; the getters cast
 * them back out. equals, hashCode and toString are built from the same two values.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RefreshTokenVerifyLoginFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the bundle keys, holding a Boolean under from_one_key and a String under
     * account_type.
     */
    private final HashMap argValues = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance, and any instance it returns
     * holds both values.
     */
    private RefreshTokenVerifyLoginFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefreshTokenVerifyLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RefreshTokenVerifyLoginFragmentArgs __result = new RefreshTokenVerifyLoginFragmentArgs();
        bundle.setClassLoader(RefreshTokenVerifyLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("from_one_key")) {
            boolean fromOneKey;
            fromOneKey = bundle.getBoolean("from_one_key");
            __result.argValues.put("from_one_key", fromOneKey);
        } else {
            throw new IllegalArgumentException("Required argument \"from_one_key\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("account_type")) {
            String accountType;
            accountType = bundle.getString("account_type");
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
            }
            __result.argValues.put("account_type", accountType);
        } else {
            throw new IllegalArgumentException("Required argument \"account_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccountType() {
        return (String) argValues.get("account_type");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromOneKey() {
        // The unboxing cannot meet null, because fromBundle always stores this value.
        return (Boolean) argValues.get("from_one_key");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RefreshTokenVerifyLoginFragmentArgs that = (RefreshTokenVerifyLoginFragmentArgs) object;
        if (argValues.containsKey("from_one_key") != that.argValues.containsKey("from_one_key")) {
            return false;
        }
        if (isFromOneKey() != that.isFromOneKey()) {
            return false;
        }
        if (argValues.containsKey("account_type") != that.argValues.containsKey("account_type")) {
            return false;
        }
        if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. true and "MOBILE" give 31 * (31 * 1 + 1) + "MOBILE".hashCode(), which is 992 plus
        // that hash.
        int result = 1;
        result = 31 * result + (isFromOneKey() ? 1 : 0);
        result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefreshTokenVerifyLoginFragmentArgs{"
                + "fromOneKey=" + isFromOneKey()
                + ", accountType=" + getAccountType()
                + "}";
    }
}
