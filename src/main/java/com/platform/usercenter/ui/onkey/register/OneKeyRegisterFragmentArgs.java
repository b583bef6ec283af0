/*
 * Parses and holds the two required string arguments of the one-key register destination.
 * fromBundle checks type_business first and then countryCode, and throws IllegalArgumentException
 * on the first one that is missing or null, so every returned instance holds both values.
 * Equality, hashing and toString are all built from these two values.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneKeyRegisterFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names used in the bundle, and values are always non-null strings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle.
     */
    private OneKeyRegisterFragmentArgs() {
    }

    @NonNull
    public static OneKeyRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneKeyRegisterFragmentArgs __result = new OneKeyRegisterFragmentArgs();
        // Sets the class loader before any reads so that values unparcelled from the bundle
        // resolve with this module's classes.
        bundle.setClassLoader(OneKeyRegisterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type_business")) {
            String typeBusiness;
            typeBusiness = bundle.getString("type_business");
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type_business", typeBusiness);
        } else {
            throw new IllegalArgumentException("Required argument \"type_business\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("countryCode")) {
            String countryCode;
            countryCode = bundle.getString("countryCode");
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("countryCode", countryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Never null on an instance from fromBundle, which rejects a missing or null countryCode.
     */
    @NonNull
    public String getCountryCode() {
        return (String) arguments.get("countryCode");
    }

    @NonNull
    public String getTypeBusiness() {
        return (String) arguments.get("type_business");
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
        OneKeyRegisterFragmentArgs that = (OneKeyRegisterFragmentArgs) object;
        if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
            return false;
        }
        // Both maps always hold both keys, so the containsKey checks agree and equality comes down
        // to the two string values.
        if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
            return false;
        }
        if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeds with 1 and folds each value with multiplier 31; a null value would contribute 0.
        result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OneKeyRegisterFragmentArgs{"
                + "typeBusiness=" + getTypeBusiness()
                + ", countryCode=" + getCountryCode()
                + "}";
    }
}
