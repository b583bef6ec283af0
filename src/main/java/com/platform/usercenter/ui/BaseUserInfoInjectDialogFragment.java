package com.platform.usercenter.ui;

/** Base of the user-info screens' injected dialogs (gender, picture, unbind). */
public abstract class BaseUserInfoInjectDialogFragment extends BaseInjectDialogFragment {
}
