/*
 * Builds the navigation actions this destination can take, each as a NavDirections whose arguments
 * sit in a map keyed by argument name. The two factories check for null arguments, and
 * getArguments copies whichever keys are present into a Bundle under the same names for the
 * navigation component. Equality and hashing cover both the argument values and the action id, so
 * two actions with the same values but different ids are not equal.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;
import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class OneKeyRegisterFragmentDirections {
    /**
     * Throws IllegalArgumentException through the private constructor if the bean is null.
     */
    @NonNull
    public static ActionFragmentOnekeyRegisterToFragmentUnbindAccount toUnbindAccount(@NonNull
                                                                                              UnbindAccountBean unbindAccountBean) {
        return new ActionFragmentOnekeyRegisterToFragmentUnbindAccount(unbindAccountBean);
    }

    /**
     * Both strings must be non-null; the constructor checks maskTelephone first, then
     * countryCallingCode.
     */
    @NonNull
    public static ActionFragmentShowGotoLogin toGotoLogin(@NonNull String maskTelephone,
                                                          @NonNull String countryCallingCode) {
        return new ActionFragmentShowGotoLogin(maskTelephone, countryCallingCode);
    }

    /**
     * Has no factory method in this class; its map starts empty.
     */
    public static class ActionFragmentOnekeyRegisterToFragmentShowGotoRegister implements NavDirections {
        /**
         * Nothing in this class fills the map, so all three getters return null and getArguments
         * returns an empty Bundle.
         */
        private HashMap arguments = new HashMap();

        @NonNull
        public String getMaskTelephone() {
            return (String) arguments.get("maskTelephone");
        }

        @NonNull
        public String getCountryCallingCode() {
            return (String) arguments.get("countryCallingCode");
        }

        @NonNull
        public String getProcessToken() {
            return (String) arguments.get("processToken");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnekeyRegisterToFragmentShowGotoRegister that = (ActionFragmentOnekeyRegisterToFragmentShowGotoRegister) object;
            if (arguments.containsKey("maskTelephone") != that.arguments.containsKey("maskTelephone")) {
                return false;
            }
            if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
                return false;
            }
            if (arguments.containsKey("countryCallingCode") != that.arguments.containsKey("countryCallingCode")) {
                return false;
            }
            if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
                return false;
            }
            if (arguments.containsKey("processToken") != that.arguments.containsKey("processToken")) {
                return false;
            }
            if (getProcessToken() != null ? !getProcessToken().equals(that.getProcessToken()) : that.getProcessToken() != null) {
                return false;
            }
            // Comparing action ids keeps actions of different classes with equal arguments apart,
            // even though the class check above already separates them.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
            result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
            result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
            // With the map empty, the three null values give 31·31·31 = 29791, and this step makes
            // the hash 923521 plus the action id, wrapping on int overflow.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyRegisterToFragmentShowGotoRegister(actionId=" + getActionId() + "){"
                    + "maskTelephone=" + getMaskTelephone()
                    + ", countryCallingCode=" + getCountryCallingCode()
                    + ", processToken=" + getProcessToken()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_register_to_fragment_show_goto_register;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Only keys present in the map are copied, so a key never stored is absent from the
            // bundle rather than mapped to null.
            if (arguments.containsKey("maskTelephone")) {
                String maskTelephone;
                maskTelephone = (String) arguments.get("maskTelephone");
                __outBundle.putString("maskTelephone", maskTelephone);
            }
            if (arguments.containsKey("countryCallingCode")) {
                String countryCallingCode;
                countryCallingCode = (String) arguments.get("countryCallingCode");
                __outBundle.putString("countryCallingCode", countryCallingCode);
            }
            if (arguments.containsKey("processToken")) {
                String processToken;
                processToken = (String) arguments.get("processToken");
                __outBundle.putString("processToken", processToken);
            }
            return __outBundle;
        }
    }

    public static class ActionFragmentShowGotoLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null checks run before each put, so a rejected call never yields a partly filled
         * instance.
         */
        private ActionFragmentShowGotoLogin(@NonNull String maskTelephone,
                                            @NonNull String countryCallingCode) {
            if (maskTelephone == null) {
                throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("maskTelephone", maskTelephone);
            if (countryCallingCode == null) {
                throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("countryCallingCode", countryCallingCode);
        }

        @Override
        public int getActionId() {
            return R.id.action__fragment_show_goto_login;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Both keys are always present for instances built by toGotoLogin, so the bundle
            // carries both strings.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("maskTelephone")) {
                String maskTelephone;
                maskTelephone = (String) arguments.get("maskTelephone");
                __outBundle.putString("maskTelephone", maskTelephone);
            }
            if (arguments.containsKey("countryCallingCode")) {
                String countryCallingCode;
                countryCallingCode = (String) arguments.get("countryCallingCode");
                __outBundle.putString("countryCallingCode", countryCallingCode);
            }
            return __outBundle;
        }

        @NonNull
        public String getMaskTelephone() {
            return (String) arguments.get("maskTelephone");
        }

        @NonNull
        public String getCountryCallingCode() {
            return (String) arguments.get("countryCallingCode");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentShowGotoLogin that = (ActionFragmentShowGotoLogin) object;
            if (arguments.containsKey("maskTelephone") != that.arguments.containsKey("maskTelephone")) {
                return false;
            }
            if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
                return false;
            }
            if (arguments.containsKey("countryCallingCode") != that.arguments.containsKey("countryCallingCode")) {
                return false;
            }
            if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, strings with hash codes 1 and 2 give 31·(31·1 + 1) + 2 = 1024, then
            // 31·1024 = 31744 plus the action id.
            int result = 1;
            result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
            result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentShowGotoLogin(actionId=" + getActionId() + "){"
                    + "maskTelephone=" + getMaskTelephone()
                    + ", countryCallingCode=" + getCountryCallingCode()
                    + "}";
        }
    }

    public static class ActionFragmentOnekeyRegisterToFragmentUnbindAccount implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The bean is stored by reference, so later changes to it are visible through this action.
         */
        private ActionFragmentOnekeyRegisterToFragmentUnbindAccount(@NonNull UnbindAccountBean unbindAccountBean) {
            if (unbindAccountBean == null) {
                throw new IllegalArgumentException("Argument \"unbindAccountBean\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("unbindAccountBean", unbindAccountBean);
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_register_to_fragment_unbind_account;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("unbindAccountBean")) {
                UnbindAccountBean unbindAccountBean = (UnbindAccountBean) arguments.get("unbindAccountBean");
                // The branch depends only on the bean's class, so it is fixed for every call. A
                // null bean is also written with putParcelable, where the null cast is allowed.
                if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || unbindAccountBean == null) {
                    __outBundle.putParcelable("unbindAccountBean", (Parcelable) Parcelable.class.cast(unbindAccountBean));
                } else if (Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
                    // Reached only if UnbindAccountBean is not Parcelable but is Serializable.
                    __outBundle.putSerializable("unbindAccountBean", (Serializable) Serializable.class.cast(unbindAccountBean));
                } else {
                    // Thrown when the class is neither Parcelable nor Serializable, so such a bean
                    // can't be put in the navigation bundle.
                    throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public UnbindAccountBean getUnbindAccountBean() {
            return (UnbindAccountBean) arguments.get("unbindAccountBean");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentOnekeyRegisterToFragmentUnbindAccount that = (ActionFragmentOnekeyRegisterToFragmentUnbindAccount) object;
            if (arguments.containsKey("unbindAccountBean") != that.arguments.containsKey("unbindAccountBean")) {
                return false;
            }
            // Uses UnbindAccountBean.equals, so whether two actions match depends on how that
            // class defines equality.
            if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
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
            // The bean's own hashCode feeds in first, then the action id, each step multiplying by
            // 31.
            result = 31 * result + (getUnbindAccountBean() != null ? getUnbindAccountBean().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyRegisterToFragmentUnbindAccount(actionId=" + getActionId() + "){"
                    + "unbindAccountBean=" + getUnbindAccountBean()
                    + "}";
        }
    }
}
