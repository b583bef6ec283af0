package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

/**
 * The one-key register graph's action, as navigation safe-args generates it: to the account that has no password
 * yet (HalfAccountSetPasswordFragment's arguments: its user name and avatar).
 */
public class OnekeyRegisterDirections {
    private OnekeyRegisterDirections() {
    }

    @NonNull
    public static ActionToNoPasswordLogin actionToNoPasswordLogin(@NonNull String userName, @NonNull String avatarUrl) {
        return new ActionToNoPasswordLogin(userName, avatarUrl);
    }

    /** To the no-password account, with its user name and avatar address. */
    public static class ActionToNoPasswordLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToNoPasswordLogin(@NonNull String userName, @NonNull String avatarUrl) {
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userName", userName);
            if (avatarUrl == null) {
                throw new IllegalArgumentException("Argument \"avatarUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("avatarUrl", avatarUrl);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToNoPasswordLogin setUserName(@NonNull String userName) {
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userName", userName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToNoPasswordLogin setAvatarUrl(@NonNull String avatarUrl) {
            if (avatarUrl == null) {
                throw new IllegalArgumentException("Argument \"avatarUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("avatarUrl", avatarUrl);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("userName")) {
                String userName = (String) arguments.get("userName");
                __result.putString("userName", userName);
            }
            if (arguments.containsKey("avatarUrl")) {
                String avatarUrl = (String) arguments.get("avatarUrl");
                __result.putString("avatarUrl", avatarUrl);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_no_password_login;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserName() {
            return (String) arguments.get("userName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAvatarUrl() {
            return (String) arguments.get("avatarUrl");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToNoPasswordLogin that = (ActionToNoPasswordLogin) object;
            if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
                return false;
            }
            if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
                return false;
            }
            if (arguments.containsKey("avatarUrl") != that.arguments.containsKey("avatarUrl")) {
                return false;
            }
            if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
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
            result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
            result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToNoPasswordLogin(actionId=" + getActionId() + "){"
                    + "userName=" + getUserName()
                    + ", avatarUrl=" + getAvatarUrl()
                    + "}";
        }
    }
}
