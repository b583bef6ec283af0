package com.platform.usercenter.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The full-screen log-in graph's global actions, as navigation safe-args generates them: to the set-password
 * screen (AccountLoginSetPwdFragment's arguments) and to the birthday, region and password screen
 * (AccountSetBirthdayAreaPassFragment's).
 */
public class NavLoggedDirections {
    private NavLoggedDirections() {
    }

    @NonNull
    public static ActionGlobalFullLoginSetPwd actionGlobalFullLoginSetPwd(boolean showSkip, @NonNull String from) {
        return new ActionGlobalFullLoginSetPwd(showSkip, from);
    }

    @NonNull
    public static ActionGlobalRegisterAgeAreaPassFragment actionGlobalRegisterAgeAreaPassFragment(boolean isNewRegister) {
        return new ActionGlobalRegisterAgeAreaPassFragment(isNewRegister);
    }

    /** To the set-password screen, with whether it may be skipped and the flow it comes from. */
    public static class ActionGlobalFullLoginSetPwd implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionGlobalFullLoginSetPwd(boolean showSkip, @NonNull String from) {
            this.arguments.put("show_skip", showSkip);
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalFullLoginSetPwd setShowSkip(boolean showSkip) {
            this.arguments.put("show_skip", showSkip);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalFullLoginSetPwd setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("show_skip")) {
                boolean showSkip = (boolean) arguments.get("show_skip");
                __result.putBoolean("show_skip", showSkip);
            }
            if (arguments.containsKey("from")) {
                String from = (String) arguments.get("from");
                __result.putString("from", from);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_full_login_set_pwd;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowSkip() {
            return (boolean) arguments.get("show_skip");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFrom() {
            return (String) arguments.get("from");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalFullLoginSetPwd that = (ActionGlobalFullLoginSetPwd) object;
            if (arguments.containsKey("show_skip") != that.arguments.containsKey("show_skip")) {
                return false;
            }
            if (getShowSkip() != that.getShowSkip()) {
                return false;
            }
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
            result = 31 * result + (getShowSkip() ? 1 : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalFullLoginSetPwd(actionId=" + getActionId() + "){"
                    + "showSkip=" + getShowSkip()
                    + ", from=" + getFrom()
                    + "}";
        }
    }

    /** To the birthday, region and password screen of a register. */
    public static class ActionGlobalRegisterAgeAreaPassFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionGlobalRegisterAgeAreaPassFragment(boolean isNewRegister) {
            this.arguments.put("is_new_register", isNewRegister);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalRegisterAgeAreaPassFragment setIsNewRegister(boolean isNewRegister) {
            this.arguments.put("is_new_register", isNewRegister);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("is_new_register")) {
                boolean isNewRegister = (boolean) arguments.get("is_new_register");
                __result.putBoolean("is_new_register", isNewRegister);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_register_age_area_pass_fragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNewRegister() {
            return (boolean) arguments.get("is_new_register");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRegisterAgeAreaPassFragment that = (ActionGlobalRegisterAgeAreaPassFragment) object;
            if (arguments.containsKey("is_new_register") != that.arguments.containsKey("is_new_register")) {
                return false;
            }
            if (getIsNewRegister() != that.getIsNewRegister()) {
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
            result = 31 * result + (getIsNewRegister() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalRegisterAgeAreaPassFragment(actionId=" + getActionId() + "){"
                    + "isNewRegister=" + getIsNewRegister()
                    + "}";
        }
    }
}
