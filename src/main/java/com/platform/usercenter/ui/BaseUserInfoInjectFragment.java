package com.platform.usercenter.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

/** Base of the user-info and settings screens (see BaseInjectFragment). */
public abstract class BaseUserInfoInjectFragment extends BaseInjectFragment {

    public NavController getNavController() {
        return getNavigator();
    }

    public NavController getNavRouter() {
        return getNavigator();
    }

    /** The activity this screen is attached to. */
    public FragmentActivity getLifecycleActivity() {
        return requireActivity();
    }
}
