/*
 * Holds the two navigation arguments of the set-password screen, the boolean "show_skip" and the
 * string "from". Values are read out of a Bundle by fromBundle, kept in a map under their key
 * names and returned by typed getters. The constructor is private, so fromBundle is the only way
 * to get an instance; equality, hash and string form depend on the two values alone.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountLoginSetPwdFragmentArgs implements NavArgs {
    /**
     * Keys are argument names; fromBundle fills both keys before it returns, so the getters always
     * find a value.
     */
    private final HashMap arguments = new HashMap();

    private AccountLoginSetPwdFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AccountLoginSetPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountLoginSetPwdFragmentArgs __result = new AccountLoginSetPwdFragmentArgs();
        bundle.setClassLoader(AccountLoginSetPwdFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("show_skip")) {
            boolean show_skip = bundle.getBoolean("show_skip");
            __result.arguments.put("show_skip", show_skip);
        } else {
            throw new IllegalArgumentException("Required argument \"show_skip\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("from")) {
            String from;
            from = bundle.getString("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("from", from);
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
        return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowSkip() {
        // Unboxing cannot meet null, because fromBundle always stores a boolean here.
        return (boolean) arguments.get("show_skip");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AccountLoginSetPwdFragmentArgs that = (AccountLoginSetPwdFragmentArgs) object;
        if (arguments.containsKey("show_skip") != that.arguments.containsKey("show_skip")) {
            return false;
        }
        if (getShowSkip() != that.getShowSkip()) {
            return false;
        }
        if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
            return false;
        }
        // Compares from with null-aware equals, so two null values count as equal.
        if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For showSkip true and from "a": 31*1+1 gives 32, then 31*32+97 gives 1089.
        int result = 1;
        result = 31 * result + (getShowSkip() ? 1 : 0);
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output looks like AccountLoginSetPwdFragmentArgs{showSkip=true, from=a}.
        return "AccountLoginSetPwdFragmentArgs{"
                + "showSkip=" + getShowSkip()
                + ", from=" + getFrom()
                + "}";
    }
}
