/*
 * Builds the navigation action from the login chooser to the SIM selection screen, carrying a
 * type_business string. actionToSelectSimInfo is the entry point; ChooseLoginFragment calls it
 * with "LOGIN" when two SIM cards are listed, and the navigator then reads getActionId and
 * getArguments from the returned object. equals and hashCode cover both the argument and the
 * action id.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class ChooseLoginFragmentDirections {
    @NonNull
    public static ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo actionToSelectSimInfo(@NonNull String typeBusiness) {
        return new ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(typeBusiness);
    }

    public static class ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo implements NavDirections {
        /**
         * Filled once in the constructor and never changed, so the type_business key is always
         * present.
         */
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(@NonNull String typeBusiness) {
            // Rejects null even though the parameter is @NonNull, because the annotation is not
            // enforced at run time.
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            this.values = new HashMap();
            this.values.put("type_business", typeBusiness);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on each call; with "LOGIN" it holds one entry, type_business = "LOGIN".
            Bundle bundle = new Bundle();
            if (values.containsKey("type_business")) {
                String typeBusiness = (String) values.get("type_business");
                bundle.putString("type_business", typeBusiness);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The navigator uses this id to find the destination in the navigation graph.
            return R.id.action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTypeBusiness() {
            return (String) values.get("type_business");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo that = (ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo) object;
            if (values.containsKey("type_business") != that.values.containsKey("type_business")) {
                return false;
            }
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
                return false;
            }
            // The action id is compared as well, so equal arguments alone do not make two actions
            // equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            // Example with h = typeBusiness.hashCode(): result = 31 * (31 + h) + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + "}";
        }
    }
}
