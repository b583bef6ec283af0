/*
 * Builds navigation actions that leave the multi-step login host. actionToOnekeyHalfLogin wraps a
 * ui_type string for the half-screen login action; MulChooseLoginMainFragment uses it when a
 * half_dispatch result asks for the new UI. ActionFragmentChooseLogin describes the choose-login
 * action with an optional type_business argument. Each action class exposes its id and argument
 * Bundle to the navigator and compares by its arguments plus the action id.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class MulChooseLoginMainFragmentDirections {
    @NonNull
    public static ActionFragmentOnekeyHalfLogin actionToOnekeyHalfLogin(@NonNull String uiType) {
        // A null uiType makes the private constructor throw IllegalArgumentException.
        return new ActionFragmentOnekeyHalfLogin(uiType);
    }

    /**
     * Action type for the choose-login destination. Its values map starts empty and is not filled
     * by any code in this class.
     */
    public static class ActionFragmentChooseLogin implements NavDirections {
        private HashMap values = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (values.containsKey("type_business")) {
                String typeBusiness = (String) values.get("type_business");
                bundle.putString("type_business", typeBusiness);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // MulChooseLoginMainFragment navigates to this same id directly, without creating this
            // class.
            return R.id.action_fragment_choose_login;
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
            ActionFragmentChooseLogin that = (ActionFragmentChooseLogin) object;
            if (values.containsKey("type_business") != that.values.containsKey("type_business")) {
                return false;
            }
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
                return false;
            }
            // Any two instances are equal: both maps are empty and the action id is fixed.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with no key the first term adds 0, so every instance hashes to 31 * (31 * 1
            // + 0) + actionId = 961 + actionId.
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentChooseLogin(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + "}";
        }
    }

    public static class ActionFragmentOnekeyHalfLogin implements NavDirections {
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private ActionFragmentOnekeyHalfLogin(@NonNull String uiType) {
            // Guards the run-time path despite @NonNull; an empty string, which
            // onHalfDispatchResult may pass, is accepted.
            if (uiType == null) {
                throw new IllegalArgumentException("Argument \"ui_type\" is marked as non-null but was passed a null value.");
            }
            this.values = new HashMap();
            // Stored once and never changed afterwards, so ui_type is always present.
            values.put("ui_type", uiType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true after construction, so the Bundle always carries ui_type, even when its
            // value is empty.
            if (values.containsKey("ui_type")) {
                String uiType = (String) values.get("ui_type");
                bundle.putString("ui_type", uiType);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_half_login;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUiType() {
            return (String) values.get("ui_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnekeyHalfLogin that = (ActionFragmentOnekeyHalfLogin) object;
            if (values.containsKey("ui_type") != that.values.containsKey("ui_type")) {
                return false;
            }
            if (getUiType() != null ? !getUiType().equals(that.getUiType()) : that.getUiType() != null) {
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
            // Example with h = getUiType().hashCode(): result = 31 * (31 + h) + actionId.
            result = 31 * result + (getUiType() != null ? getUiType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id so a log line shows which action was built.
            return "ActionFragmentOnekeyHalfLogin(actionId=" + getActionId() + "){"
                    + "uiType=" + getUiType()
                    + "}";
        }
    }
}
