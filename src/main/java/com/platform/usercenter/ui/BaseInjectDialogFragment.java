package com.platform.usercenter.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Base of the account app's injected dialogs (see BaseInjectFragment). */
public abstract class BaseInjectDialogFragment extends DialogFragment {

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
}
