/*
 * Reads the required type_business string from a navigation argument Bundle into an immutable
 * holder with value-based equality. fromBundle is the only way to build one, and it rejects a
 * missing key or a null value with IllegalArgumentException, so every instance holds a non-null
 * string.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseLoginFragmentArgs implements NavArgs {
    private final HashMap values;

    @SuppressWarnings("unchecked")
    private ChooseLoginFragmentArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChooseLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChooseLoginFragmentArgs args = new ChooseLoginFragmentArgs();
        bundle.setClassLoader(ChooseLoginFragmentArgs.class.getClassLoader());
        // Example: a bundle with type_business "LOGIN" yields getTypeBusiness() == "LOGIN"; an
        // empty bundle throws from the else branch.
        if (bundle.containsKey("type_business")) {
            String typeBusiness;
            typeBusiness = bundle.getString("type_business");
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            args.values.put("type_business", typeBusiness);
        } else {
            throw new IllegalArgumentException("Required argument \"type_business\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeBusiness() {
        return (String) values.get("type_business");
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
        ChooseLoginFragmentArgs that = (ChooseLoginFragmentArgs) object;
        // Every instance holds the key after fromBundle, so in practice the string comparison
        // below decides equality.
        if (values.containsKey("type_business") != that.values.containsKey("type_business")) {
            return false;
        }
        if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, "LOGIN" gives 31 + "LOGIN".hashCode(), consistent with equals, which
        // compares only that string.
        result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChooseLoginFragmentArgs{"
                + "typeBusiness=" + getTypeBusiness()
                + "}";
    }
}
