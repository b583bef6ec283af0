/*
 * Builds the single navigation request from the tip dialog to the register screen. The factory
 * validates and stores the business type and country code under "type_business" and "countryCode".
 * The resulting NavDirections writes those two keys into a fresh Bundle and supplies a fixed
 * action id. It compares and hashes by both values plus that id.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OnekeyRegisterTipFragmentDirections {
    @NonNull
    public static ActionFragmentOnekeyRegister actionToRegister(@NonNull String typeBusiness,
                                                                @NonNull String countryCode) {
        return new ActionFragmentOnekeyRegister(typeBusiness, countryCode);
    }

    public static class ActionFragmentOnekeyRegister implements NavDirections {
        /**
         * Keys here are the Bundle keys the register screen reads; values are always non-null
         * Strings.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentOnekeyRegister(@NonNull String typeBusiness, @NonNull String countryCode) {
            // "type_business" is checked and stored first, so if both arguments are null the
            // exception names the business type.
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type_business", typeBusiness);
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("countryCode", countryCode);
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Both guards always pass for a constructed instance, so the Bundle always carries
            // both keys.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("type_business")) {
                String typeBusiness = (String) this.arguments.get("type_business");
                __result.putString("type_business", typeBusiness);
            }
            if (this.arguments.containsKey("countryCode")) {
                String countryCode = (String) this.arguments.get("countryCode");
                __result.putString("countryCode", countryCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This action id, not the arguments, selects the register destination.
            return R.id.action_fragment_onekey_register;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTypeBusiness() {
            return (String) this.arguments.get("type_business");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCountryCode() {
            return (String) this.arguments.get("countryCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnekeyRegister that = (ActionFragmentOnekeyRegister) object;
            // Presence, value and action id are checked in turn; the first mismatch returns false.
            if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
                return false;
            }
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
                return false;
            }
            if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
                return false;
            }
            if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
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
            // Yields 29791 + 961·h(typeBusiness) + 31·h(countryCode) + actionId after the three
            // folds, modulo int overflow.
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and both arguments for logging.
            return "ActionFragmentOnekeyRegister(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + ", countryCode=" + getCountryCode()
                    + "}";
        }
    }
}
