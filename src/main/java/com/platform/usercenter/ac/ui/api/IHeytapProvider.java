package com.platform.usercenter.ac.ui.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The HeyTap-brand services the host app offers the account app (null where it has none). */
public interface IHeytapProvider extends IProvider {

    /** The user-feedback screen. */
    interface Feedback {
        void openFeedback(Activity activity);
    }

    /** The host's feedback screen, or null without one. */
    default Feedback getFeedback() {
        return null;
    }
}
