/*
 * Builds the navigation action to the input-code step, which carries next_step, third_token,
 * account and length. actionToHalfLoginInputCode passes its arguments to the private constructor,
 * which rejects a null string with IllegalArgumentException and stores all four values in a map.
 * getArguments copies them into a Bundle under the same keys, and getActionId names the navigation
 * action to run. The keys and types match what HalfLoginInputCodFragmentArgs.fromBundle requires,
 * so a bundle built here passes its checks.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class HalfLoginFragmentDirections {

    @NonNull
    public static ActionFragmentOnekeyHalfLoginInputCode actionToHalfLoginInputCode(@NonNull String nextStep, @NonNull String thirdToken, @NonNull String account, int length) {
        return new ActionFragmentOnekeyHalfLoginInputCode(nextStep, thirdToken, account, length);
    }

    public static class ActionFragmentOnekeyHalfLoginInputCode implements NavDirections {
        /**
         * Raw map keyed by argument name. The strings go in as String and length as a boxed
         * Integer, and the getters cast back to those types.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in parameter order, so with several nulls the exception names next_step
         * first. When it throws, the partly filled object is never returned.
         */
        private ActionFragmentOnekeyHalfLoginInputCode(@NonNull String nextStep, @NonNull String thirdToken, @NonNull String account, int length) {
            if (nextStep == null) {
                throw new IllegalArgumentException("Argument \"next_step\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("next_step", nextStep);
            if (thirdToken == null) {
                throw new IllegalArgumentException("Argument \"third_token\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("third_token", thirdToken);
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
            // The int is autoboxed here. getLength later unboxes it, which cannot fail because the
            // constructor always stores this key.
            this.arguments.put("length", length);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // The containsKey guards always pass for objects built by the constructor, since it
            // stores all four keys. Each value is written with the typed Bundle method for its
            // field.
            Bundle __result = new Bundle();
            if (arguments.containsKey("next_step")) {
                String nextStep = (String) arguments.get("next_step");
                __result.putString("next_step", nextStep);
            }
            if (arguments.containsKey("third_token")) {
                String thirdToken = (String) arguments.get("third_token");
                __result.putString("third_token", thirdToken);
            }
            if (arguments.containsKey("account")) {
                String account = (String) arguments.get("account");
                __result.putString("account", account);
            }
            if (arguments.containsKey("length")) {
                int length = (Integer) arguments.get("length");
                __result.putInt("length", length);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_half_login_input_code;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNextStep() {
            return (String) arguments.get("next_step");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getThirdToken() {
            return (String) arguments.get("third_token");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccount() {
            return (String) arguments.get("account");
        }

        @SuppressWarnings("unchecked")
        public int getLength() {
            return (Integer) arguments.get("length");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Key presence and value are compared for each argument in turn, then the action id.
            // Equal objects get equal hash codes because hashCode mixes the same values.
            ActionFragmentOnekeyHalfLoginInputCode that = (ActionFragmentOnekeyHalfLoginInputCode) object;
            if (arguments.containsKey("next_step") != that.arguments.containsKey("next_step")) {
                return false;
            }
            if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
                return false;
            }
            if (arguments.containsKey("third_token") != that.arguments.containsKey("third_token")) {
                return false;
            }
            if (getThirdToken() != null ? !getThirdToken().equals(that.getThirdToken()) : that.getThirdToken() != null) {
                return false;
            }
            if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
                return false;
            }
            if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
                return false;
            }
            if (arguments.containsKey("length") != that.arguments.containsKey("length")) {
                return false;
            }
            if (getLength() != that.getLength()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starting from 1, each step multiplies the running total by 31 and adds the next
            // field's hash, ending with length and the action id. Int overflow wraps silently.
            int result = 1;
            result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
            result = 31 * result + (getThirdToken() != null ? getThirdToken().hashCode() : 0);
            result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
            result = 31 * result + getLength();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyHalfLoginInputCode(actionId=" + getActionId() + "){"
                    + "nextStep=" + getNextStep()
                    + ", thirdToken=" + getThirdToken()
                    + ", account=" + getAccount()
                    + ", length=" + getLength()
                    + "}";
        }
    }
}
