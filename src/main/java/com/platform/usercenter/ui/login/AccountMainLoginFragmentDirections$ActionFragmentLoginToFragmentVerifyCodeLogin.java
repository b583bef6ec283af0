/*
 * Navigation action from the main login screen to the verification-code login screen. It keeps an
 * optional "from" string in a map, copies it into a Bundle for navigation, and compares instances
 * by action id plus that argument.
 */
package com.platform.usercenter.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin implements NavDirections {

    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
        return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Both objects must first agree on whether "from" was set at all, so an absent key and a
        // key mapped to null are unequal even though getFrom returns null for both.
        AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin that = (AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin) object;
        if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The usual 31-multiplier hash over "from" and the action id. It ignores whether the key
        // is present, which still keeps equal objects hashing equally.
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Only a key that is actually present is copied, so an unset "from" yields an empty Bundle
        // rather than a null string entry.
        if (arguments.containsKey("from")) {
            String from = (String) arguments.get("from");
            result.putString("from", from);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragment_login_to_fragment_verify_code_login;
    }

    @Override
    public String toString() {
        return "ActionFragmentLoginToFragmentVerifyCodeLogin(actionId=" + getActionId() + "){"
                + "from=" + getFrom()
                + "}";
    }
}
