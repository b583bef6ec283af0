/*
 * Provides the single navigation request leaving the verification success screen: an action to
 * navigation_verify that carries one required authType string. The static factory forwards to a
 * private constructor that throws on null, after which the request does not change. The navigation
 * library asks it for the action id and for a Bundle keyed "authType", the same key
 * VerifyFragmentArgs.fromBundle requires. Equality and hashing combine that value with the action
 * id.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;

import java.util.HashMap;

public class VerifySuccessFragmentDirections {
    @NonNull
    public static VerifyActionFragmentVerifySuccessToNavigationVerify verifyActionFragmentVerifySuccessToNavigationVerify(
            @NonNull String authType) {
        return new VerifyActionFragmentVerifySuccessToNavigationVerify(authType);
    }

    public static class VerifyActionFragmentVerifySuccessToNavigationVerify implements NavDirections {
        /**
         * Holds just authType, set in the constructor and read by the getter, equals, hashCode and
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private VerifyActionFragmentVerifySuccessToNavigationVerify(@NonNull String authType) {
            // Failing here, rather than when the destination reads the Bundle, keeps getAuthType's
            // non-null annotation true for every instance.
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authType", authType);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getAuthType() {
            return (String) arguments.get("authType");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            VerifyActionFragmentVerifySuccessToNavigationVerify that = (VerifyActionFragmentVerifySuccessToNavigationVerify) object;
            if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
                return false;
            }
            if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
                return false;
            }
            // Both objects share a class by this point, so their action ids match. The check
            // mirrors hashCode, which mixes the id in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
            // Example: authType "a" hashes to 97, so the result is (31 + 97) * 31 + actionId =
            // 3968 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.verify_action_fragment_verify_success_to_navigation_verify;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call. The containsKey guard always passes because
            // the constructor stored the key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("authType")) {
                String authType = (String) arguments.get("authType");
                __result.putString("authType", authType);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "VerifyActionFragmentVerifySuccessToNavigationVerify(actionId=" + getActionId() + "){"
                + "authType=" + getAuthType()
                + "}";
        }
    }
}
