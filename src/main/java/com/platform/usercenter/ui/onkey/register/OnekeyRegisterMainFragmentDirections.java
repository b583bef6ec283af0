/*
 * Builds the navigation requests that leave the one-key register main screen. Three static
 * factories each return a NavDirections object that pairs a fixed action id with string arguments.
 * Each object keeps its arguments in a HashMap under the same keys it later writes into the Bundle
 * ("type_business" and "countryCode"). Each rejects null values at construction. Each compares and
 * hashes by those values plus the action id, so two requests built from equal strings are equal.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OnekeyRegisterMainFragmentDirections {

    @NonNull
    public static ActionFragmentFragmentMulOnekeySelectSimInfo actionToSelectSimInfo(@NonNull String typeBusiness) {
        return new ActionFragmentFragmentMulOnekeySelectSimInfo(typeBusiness);
    }

    @NonNull
    public static ActionFragmentMulOnekeyRegisterTip actionToRegisterTip(@NonNull String countryCode) {
        return new ActionFragmentMulOnekeyRegisterTip(countryCode);
    }

    @NonNull
    public static ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister actionToRegister(@NonNull String typeBusiness,
                                                                                            @NonNull String countryCode) {
        return new ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(typeBusiness, countryCode);
    }

    /**
     * Request for the register screen carrying both a business type and a country code.
     */
    public static class ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister implements NavDirections {
        /**
         * Raw map whose keys double as Bundle keys; after construction, both keys are always
         * present with non-null String values.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(@NonNull String typeBusiness,
                                                                         @NonNull String countryCode) {
            // @NonNull is not enforced at runtime, so this explicit check is what turns a null
            // argument into an IllegalArgumentException.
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
            // A new Bundle is built on each call; the containsKey guards always pass here because
            // the constructor stores both keys.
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
            // The destination is resolved from this action id in the navigation graph, not from
            // the arguments.
            return R.id.action_fragment_onekey_register_main_to_fragment_onekey_register;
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
            ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister that = (ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister) object;
            // Key presence is compared first, then values (null-aware), then action id; any
            // mismatch returns false immediately.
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
            // Folds fields in equals' order: 1, then 31 + h(typeBusiness), then 961 +
            // 31·h(typeBusiness) + h(countryCode), then 29791 + 961·h(typeBusiness) +
            // 31·h(countryCode) + actionId, with int overflow wrapping silently.
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id and both argument values, useful when logging navigation.
            return "ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + ", countryCode=" + getCountryCode()
                    + "}";
        }
    }

    /**
     * Request for the tip dialog carrying only the country code.
     */
    public static class ActionFragmentMulOnekeyRegisterTip implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null code throws here, so every instance holds a non-null "countryCode".
         */
        private ActionFragmentMulOnekeyRegisterTip(@NonNull String countryCode) {
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("countryCode", countryCode);
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Writes "countryCode", the key the tip dialog's argument reader requires; a bundle
            // without it would make that reader throw.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("countryCode")) {
                String countryCode = (String) this.arguments.get("countryCode");
                __result.putString("countryCode", countryCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id picks the tip dialog destination in the navigation graph.
            return R.id.action_fragment_mul_onekey_register_tip;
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
            ActionFragmentMulOnekeyRegisterTip that = (ActionFragmentMulOnekeyRegisterTip) object;
            // Two instances are equal only when both the code and the action id match.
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
            // For one field the fold gives 31·(31 + h(countryCode)) + actionId, that is 961 +
            // 31·h(countryCode) + actionId.
            result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentMulOnekeyRegisterTip(actionId=" + getActionId() + "){"
                    + "countryCode=" + getCountryCode()
                    + "}";
        }
    }

    /**
     * Request for the SIM selection screen carrying only the business type.
     */
    public static class ActionFragmentFragmentMulOnekeySelectSimInfo implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The main fragment passes the session's phoneNumber here, which it has just set to
         * "REGISTER".
         */
        private ActionFragmentFragmentMulOnekeySelectSimInfo(@NonNull String typeBusiness) {
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type_business", typeBusiness);
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Only "type_business" is written; the receiving screen gets no country code from this
            // request.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("type_business")) {
                String typeBusiness = (String) this.arguments.get("type_business");
                __result.putString("type_business", typeBusiness);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id picks the SIM selection destination.
            return R.id.action_fragment_fragment_mul_onekey_select_sim_info;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTypeBusiness() {
            return (String) this.arguments.get("type_business");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentFragmentMulOnekeySelectSimInfo that = (ActionFragmentFragmentMulOnekeySelectSimInfo) object;
            if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
                return false;
            }
            // Values are compared null-aware, although the constructor never stores null.
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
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
            // Gives 961 + 31·h(typeBusiness) + actionId, with int overflow wrapping.
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Names the action id and the business type for logging.
            return "ActionFragmentFragmentMulOnekeySelectSimInfo(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + "}";
        }
    }
}
