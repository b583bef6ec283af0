package com.platform.usercenter.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The one-key register graph's global action to the new-user register screen, as navigation safe-args generates it. */
public class NavOneKeyRegisterDirections {
    private NavOneKeyRegisterDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalNewUserRegister() {
        return new ActionOnlyNavDirections(R.id.action_global_new_user_register);
    }
}
