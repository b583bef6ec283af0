/*
 * Reads the required is_new_register navigation argument from a Bundle and exposes it as a boolean
 * with value equality. The constructor is private, so fromBundle is the only way to create an
 * instance, and since it throws IllegalArgumentException when the key is absent, every instance
 * holds the value.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountSetBirthdayAreaPassFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; after fromBundle it always contains "is_new_register".
     */
    private final HashMap values = new HashMap();
    private AccountSetBirthdayAreaPassFragmentArgs() {
    }

    @NonNull
    public static AccountSetBirthdayAreaPassFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountSetBirthdayAreaPassFragmentArgs __result = new AccountSetBirthdayAreaPassFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(AccountSetBirthdayAreaPassFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("is_new_register")) {
            boolean isNewRegister;
            isNewRegister = bundle.getBoolean("is_new_register");
            __result.values.put("is_new_register", isNewRegister);
        } else {
            throw new IllegalArgumentException("Required argument \"is_new_register\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isNewRegister() {
        // The cast unboxes the stored Boolean; the key is always present, as fromBundle
        // guarantees.
        return (boolean)values.get("is_new_register");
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
        AccountSetBirthdayAreaPassFragmentArgs that = (AccountSetBirthdayAreaPassFragmentArgs) object;
        // Instances differ if only one of them holds the key, before the values themselves are
        // compared.
        if (values.containsKey("is_new_register") != that.values.containsKey("is_new_register")) {
            return false;
        }
        return isNewRegister() == that.isNewRegister();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 32 when the flag is true and 31 when false, so equal instances hash alike.
        result = 31 * result + (isNewRegister() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountSetBirthdayAreaPassFragmentArgs{"
            + "isNewRegister=" + isNewRegister()
            + "}";
    }
}
