/*
 * Holds the two navigation arguments of the set-password sheet, show_skip and from, in a map that
 * only fromBundle fills. The constructor is private, and fromBundle either stores both keys or
 * throws, so every instance holds both. The getters cast straight from the map, and equals,
 * hashCode and toString all read through them.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginSetPwdFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap values = new HashMap();

    private HalfLoginSetPwdFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static HalfLoginSetPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HalfLoginSetPwdFragmentArgs __result = new HalfLoginSetPwdFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(HalfLoginSetPwdFragmentArgs.class.getClassLoader());
        // A missing key throws instead of taking a default, since neither argument declares one.
        if (bundle.containsKey("show_skip")) {
            boolean showSkip = bundle.getBoolean("show_skip");
            __result.values.put("show_skip", showSkip);
        } else {
            throw new IllegalArgumentException("Required argument \"show_skip\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("from")) {
            String from;
            from = bundle.getString("from");
            // A key that is present but holds null, or a value getString cannot return as a
            // String, is rejected, so getFrom never returns null.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("from", from);
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
        return (String) values.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowSkip() {
        // Unboxes the stored Boolean, which is never absent because fromBundle always puts it.
        return (boolean) values.get("show_skip");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HalfLoginSetPwdFragmentArgs that = (HalfLoginSetPwdFragmentArgs) object;
        // Two instances built by fromBundle always match on key presence, so the value comparisons
        // decide the result.
        if (values.containsKey("show_skip") != that.values.containsKey("show_skip")) {
            return false;
        }
        if (getShowSkip() != that.getShowSkip()) {
            return false;
        }
        if (values.containsKey("from") != that.values.containsKey("from")) {
            return false;
        }
        if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with a multiplier of 31: showSkip true and from "a" give 31*1+1 = 32,
        // then 31*32+97 = 1089.
        int result = 1;
        result = 31 * result + (getShowSkip() ? 1 : 0);
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HalfLoginSetPwdFragmentArgs{"
            + "showSkip=" + getShowSkip()
            + ", from=" + getFrom()
            + "}";
    }
}
