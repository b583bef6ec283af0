package com.platform.usercenter.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Base of the account app's injected screens (their view-model factory and flags come in through
 * @Inject fields, set by the host's component when it has one): the navigation graph's controller
 * and short messages.
 */
public abstract class BaseInjectFragment extends Fragment {

    /** The controller of the navigation graph this screen belongs to. */
    public NavController getNavigator() {
        return NavHostFragment.findNavController(this);
    }

    public NavController findNav() {
        return getNavigator();
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastRes(int resId) {
        if (getContext() != null) {
            showToast(getString(resId));
        }
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }
}
