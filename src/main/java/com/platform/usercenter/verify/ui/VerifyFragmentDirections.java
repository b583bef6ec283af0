/*
 * Builds the navigation request that carries an AuthResultType and an error string along
 * action_fragment_verify_real_name_result. Callers use the static factory, which delegates to a
 * private constructor that rejects nulls, so every instance holds both arguments. The navigation
 * library calls getActionId to pick the route and getArguments for a Bundle. That Bundle's keys,
 * "type" and "authError", are the ones VerifyResultFragmentArgs.fromBundle requires. equals and
 * hashCode include the action id, so two requests match only when the route and both values agree.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.data.AuthResultType;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyFragmentDirections {
    @NonNull
    public static ActionFragmentVerifyRealNameResult actionFragmentVerifyRealNameResult(
            @NonNull AuthResultType type, @NonNull String authError) {
        return new ActionFragmentVerifyRealNameResult(type, authError);
    }

    public static class ActionFragmentVerifyRealNameResult implements NavDirections {
        /**
         * Holds the arguments by key name until getArguments copies them into a fresh Bundle. It
         * is not modified after construction.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentVerifyRealNameResult(@NonNull AuthResultType type,
                @NonNull String authError) {
            // Checks run in parameter order, so a null type is reported before authError is looked
            // at. A failed check throws before the instance can escape.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            if (authError == null) {
                throw new IllegalArgumentException("Argument \"authError\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authError", authError);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getAuthError() {
            return (String) arguments.get("authError");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public AuthResultType getType() {
            return (AuthResultType) arguments.get("type");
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
            ActionFragmentVerifyRealNameResult that = (ActionFragmentVerifyRealNameResult) object;
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            // Both values are non-null after construction, so this comes down to getType().equals
            // on the other request's type.
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (arguments.containsKey("authError") != that.arguments.containsKey("authError")) {
                return false;
            }
            if (getAuthError() != null ? !getAuthError().equals(that.getAuthError()) : that.getAuthError() != null) {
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
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getAuthError() != null ? getAuthError().hashCode() : 0);
            // Example: with type hash 5 and authError "a" (hash 97), (31 + 5) * 31 + 97 = 1213,
            // then 1213 * 31 + actionId = 37603 + actionId. Any int overflow simply wraps.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_fragment_verify_real_name_result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("type")) {
                AuthResultType type = (AuthResultType) arguments.get("type");
                // The test is on the declared class, not the value, so the same branch is taken on
                // every call. Parcelable takes precedence when AuthResultType implements both
                // interfaces.
                if (Parcelable.class.isAssignableFrom(AuthResultType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(AuthResultType.class)) {
                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                } else {
                    // Reached only if AuthResultType implements neither interface. That depends on
                    // the class alone, so it would throw on every call.
                    throw new UnsupportedOperationException(AuthResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Both keys are present in every instance, so the returned Bundle always holds "type"
            // and "authError".
            if (arguments.containsKey("authError")) {
                String authError = (String) arguments.get("authError");
                __result.putString("authError", authError);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentVerifyRealNameResult(actionId=" + getActionId() + "){"
                + "type=" + getType()
                + ", authError=" + getAuthError()
                + "}";
        }
    }
}
