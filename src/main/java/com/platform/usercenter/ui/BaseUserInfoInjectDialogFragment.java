package com.platform.usercenter.ui;

import androidx.fragment.app.FragmentActivity;

/** Base of the user-info screens' injected dialogs (gender, picture, unbind). */
public abstract class BaseUserInfoInjectDialogFragment extends BaseInjectDialogFragment {

    /** The activity this dialog is attached to, or null once it is detached. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
