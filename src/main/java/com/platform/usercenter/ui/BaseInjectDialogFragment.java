package com.platform.usercenter.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.nav.FragmentNavigator;

import java.util.Map;

/** Base of the account app's injected dialogs (see BaseInjectFragment). */
public abstract class BaseInjectDialogFragment extends DialogFragment {

    public FragmentNavigator getNavigator() {
        return new FragmentNavigator(findNav());
    }

    public NavController findNav() {
        return NavHostFragment.findNavController(this);
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Reports a tracking event (see BaseDiffInjectDialogFragment). */
    protected void trackEvent(Map<String, String> event) {
        AutoTrace.Companion.getInstance().submit(event);
    }
}
