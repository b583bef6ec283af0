package com.platform.usercenter.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The half-screen log-in graph's global action, as navigation safe-args generates it: to the half-screen
 * set-password screen (HalfLoginSetPwdFragment's arguments).
 */
public class NavMulLoginDirections {
    private NavMulLoginDirections() {
    }

    @NonNull
    public static ActionGlobalOnekeyHalfLoginSetPwd actionGlobalOnekeyHalfLoginSetPwd(boolean showSkip, @NonNull String from) {
        return new ActionGlobalOnekeyHalfLoginSetPwd(showSkip, from);
    }

    /** To the half-screen set-password screen, with whether it may be skipped and the flow it comes from. */
    public static class ActionGlobalOnekeyHalfLoginSetPwd implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionGlobalOnekeyHalfLoginSetPwd(boolean showSkip, @NonNull String from) {
            this.arguments.put("show_skip", showSkip);
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalOnekeyHalfLoginSetPwd setShowSkip(boolean showSkip) {
            this.arguments.put("show_skip", showSkip);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalOnekeyHalfLoginSetPwd setFrom(@NonNull String from) {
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
            return R.id.action_global_onekey_half_login_set_pwd;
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
            ActionGlobalOnekeyHalfLoginSetPwd that = (ActionGlobalOnekeyHalfLoginSetPwd) object;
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
            return "ActionGlobalOnekeyHalfLoginSetPwd(actionId=" + getActionId() + "){"
                    + "showSkip=" + getShowSkip()
                    + ", from=" + getFrom()
                    + "}";
        }
    }
}
