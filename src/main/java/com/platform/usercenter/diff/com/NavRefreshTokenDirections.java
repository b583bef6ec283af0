/*
 * Navigation directions for two actions, to password login and to verify-code login. Each action
 * class keeps its arguments in a private map filled by a private constructor, turns them into a
 * Bundle in getArguments, and defines value equality over those arguments plus the action id. The
 * static methods of the outer class are the only way to create the actions.
 */
package com.platform.usercenter.diff.com;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavRefreshTokenDirections {

    /**
     * Throws IllegalArgumentException when fromLogTag is null, via the constructor.
     */
    @NonNull
    public static ActionFragmentLoginWithPassword toLoginWithPassword(@NonNull String fromLogTag) {
        return new ActionFragmentLoginWithPassword(fromLogTag);
    }

    /**
     * fromOneKey is stored boxed; a null accountType throws IllegalArgumentException.
     */
    @NonNull
    public static ActionFragmentLoginWithVerifyCode toLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
        return new ActionFragmentLoginWithVerifyCode(fromOneKey, accountType);
    }

    public static class ActionFragmentLoginWithVerifyCode implements NavDirections {
        @SuppressWarnings("WeakerAccess")
        private final HashMap arguments = new HashMap();

        private ActionFragmentLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
            // Stored before the null check, but a throwing constructor hands back no instance, so
            // the partly filled map is never seen.
            arguments.put("from_one_key", fromOneKey);
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("account_type", accountType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Both keys are put by the constructor and nothing else writes the map, so the
            // returned Bundle carries both values.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("from_one_key")) {
                // The cast unboxes the stored Boolean; the containsKey guard keeps it from reading
                // an absent entry.
                boolean fromOneKey = (boolean) arguments.get("from_one_key");
                __outArguments.putBoolean("from_one_key", fromOneKey);
            }
            if (arguments.containsKey("account_type")) {
                String accountType = (String) arguments.get("account_type");
                __outArguments.putString("account_type", accountType);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Equality and hashCode include this id, so the two action classes can never compare
            // equal even with matching arguments.
            return R.id.action_fragment_login_with_verify_code;

        }

        @SuppressWarnings("unchecked")
        public boolean getFromOneKey() {
            // Unboxing would throw on a missing key, but the constructor always stores one.
            return (boolean) arguments.get("from_one_key");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccountType() {
            return (String) arguments.get("account_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFragmentLoginWithVerifyCode that = (ActionFragmentLoginWithVerifyCode) object;

            // Presence is compared before values, matching how getArguments only copies keys that
            // exist.
            if (arguments.containsKey("from_one_key") != that.arguments.containsKey("from_one_key")) {
                return false;
            }
            if (getFromOneKey() != that.getFromOneKey()) {
                return false;
            }
            if (arguments.containsKey("account_type") != that.arguments.containsKey("account_type")) {
                return false;
            }
            // Null-safe string comparison: two null account types count as equal.
            if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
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
            // Example: fromOneKey true and accountType "a" (hash 97) give 31*(31*(31*1+1)+97) +
            // actionId = 33759 + actionId, wrapping on int overflow.
            result = 31 * result + (getFromOneKey() ? 1 : 0);
            result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // "ActionFragmentLoginWithVerifyCode(actionId=…){fromOneKey=true, accountType=…}".
            return "ActionFragmentLoginWithVerifyCode(actionId=" + getActionId() + "){" +
                    "fromOneKey=" + getFromOneKey() +
                    ", accountType=" + getAccountType() +
                    "}";
        }
    }

    public static class ActionFragmentLoginWithPassword implements NavDirections {
        @SuppressWarnings("WeakerAccess")
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected before anything is stored, so an instance always holds a non-null tag.
         */
        private ActionFragmentLoginWithPassword(@NonNull String fromLogTag) {
            if (fromLogTag == null) {
                throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
            }
            arguments.put("from_log_tag", fromLogTag);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The constructor always stores the tag, so the Bundle always contains "from_log_tag".
            if (arguments.containsKey("from_log_tag")) {
                String fromLogTag = (String) arguments.get("from_log_tag");
                __outArguments.putString("from_log_tag", fromLogTag);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_login_with_password;

        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFromLogTag() {
            return (String) arguments.get("from_log_tag");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFragmentLoginWithPassword that = (ActionFragmentLoginWithPassword) object;

            if (arguments.containsKey("from_log_tag") != that.arguments.containsKey("from_log_tag")) {
                return false;
            }
            // Value comparison of the tag, null-safe on both sides.
            if (getFromLogTag() != null ? !getFromLogTag().equals(that.getFromLogTag()) : that.getFromLogTag() != null) {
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
            // Example: fromLogTag "a" gives 31*(31*1+97) + actionId = 3968 + actionId.
            result = 31 * result + (getFromLogTag() != null ? getFromLogTag().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentLoginWithPassword(actionId=" + getActionId() + "){" +
                    "fromLogTag=" + getFromLogTag() +
                    "}";
        }
    }
}
