package com.platform.usercenter.ui.nav;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** The account screens' moves through their navigation graph, on the screen's NavController. */
public class FragmentNavigator {

    private final NavController navController;

    public FragmentNavigator(@NonNull NavController navController) {
        this.navController = navController;
    }

    public void navigate(@IdRes int resId) {
        navController.navigate(resId);
    }

    public void navigate(@NonNull NavDirections directions) {
        navController.navigate(directions);
    }

    public boolean popBackStack() {
        return navController.popBackStack();
    }

    /** False when destinationId is not on the back stack. */
    public boolean popBackStack(@IdRes int destinationId, boolean inclusive) {
        return navController.popBackStack(destinationId, inclusive);
    }
}
