/*
 * Reads and validates the tip dialog's arguments from a Bundle. fromBundle requires a non-null
 * "countryCode" String and throws IllegalArgumentException otherwise, so a built instance always
 * holds a value. Equality and hash use only that value.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnekeyRegisterTipFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, since the constructor is private.
     */
    private final HashMap arguments = new HashMap();

    private OnekeyRegisterTipFragmentArgs() {
    }

    @NonNull
    public static OnekeyRegisterTipFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OnekeyRegisterTipFragmentArgs __result = new OnekeyRegisterTipFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(OnekeyRegisterTipFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null raise different messages, which tells which of
        // the two cases occurred.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
        // Never null on an instance from fromBundle.
        return (String) arguments.get("countryCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OnekeyRegisterTipFragmentArgs that = (OnekeyRegisterTipFragmentArgs) object;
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
        // Equals 31 + h(countryCode); no action id is mixed in here.
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnekeyRegisterTipFragmentArgs{"
                + "countryCode=" + getCountryCode()
                + "}";
    }
}
