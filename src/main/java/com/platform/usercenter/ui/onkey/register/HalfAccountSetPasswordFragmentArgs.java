/*
 * Holds the two navigation arguments, userName and avatarUrl, which fromBundle reads from a Bundle
 * and the getters return. The constructor is private, so fromBundle is the only way to build an
 * instance. fromBundle throws IllegalArgumentException when either key is absent or maps to null,
 * so a built instance always holds two non-null strings. equals, hashCode and toString depend only
 * on these two values.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfAccountSetPasswordFragmentArgs implements NavArgs {
    /**
     * Computes 31*(31+h(userName))+h(avatarUrl), counting null as 0. For example, userName "a"
     * (97) and avatarUrl "b" (98) give 31*128+98 = 4066, and equal argument pairs therefore hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        return result;
    }

    /**
     * Raw map keyed by argument name. fromBundle is its only writer and puts both keys in.
     */
    private final HashMap arguments = new HashMap();

    private HalfAccountSetPasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static HalfAccountSetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HalfAccountSetPasswordFragmentArgs __result = new HalfAccountSetPasswordFragmentArgs();
        // Sets the class loader before any read, so unparcelling uses this class's loader.
        bundle.setClassLoader(HalfAccountSetPasswordFragmentArgs.class.getClassLoader());
        // userName is checked first, so when both arguments are bad the exception names userName.
        if (bundle.containsKey("userName")) {
            String userName;
            userName = bundle.getString("userName");
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userName", userName);
        } else {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("avatarUrl")) {
            String avatarUrl;
            avatarUrl = bundle.getString("avatarUrl");
            if (avatarUrl == null) {
                throw new IllegalArgumentException("Argument \"avatarUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("avatarUrl", avatarUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"avatarUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAvatarUrl() {
        return (String) arguments.get("avatarUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
        return (String) arguments.get("userName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HalfAccountSetPasswordFragmentArgs that = (HalfAccountSetPasswordFragmentArgs) object;
        // Each argument compares key presence first, then value, with null equal only to null.
        if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
            return false;
        }
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        if (arguments.containsKey("avatarUrl") != that.arguments.containsKey("avatarUrl")) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "HalfAccountSetPasswordFragmentArgs{"
                + "userName=" + getUserName()
                + ", avatarUrl=" + getAvatarUrl()
                + "}";
    }
}
