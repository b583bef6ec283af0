package com.platform.usercenter.ui.login;

import android.view.View;

/**
 * The log-in pages' help corner: its help (feedback) button shows only while the feedback switch is on. No file says
 * how the export and western-Europe builds change that, so those flags change nothing here.
 */
public final class AccountPrivacyHelpFragment {

    private AccountPrivacyHelpFragment() {
    }

    public static void updateVisibility(View helpView, boolean isFeedBack, boolean isExp, boolean isWesternEurope) {
        helpView.setVisibility(isFeedBack ? View.VISIBLE : View.GONE);
    }
}
