/*
 * Opens the user-feedback screen through the IHeytapProvider found in ComponentCenter and applies
 * a slide-in transition. When no provider or feedback component is available, it does nothing.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;

/**
 * 开放用户反馈
 */
public class FeedbackManagerNew {

    private static final String TAG = "FeedbackManagerNew";

    /**
     * Private constructor: the class only offers a static entry point.
     */
    private FeedbackManagerNew() {
    }

    /**
     * Both the provider and its feedback component must be non-null before anything opens. The
     * transition is applied right after the start so it affects that screen change. Any exception
     * is logged as a warning rather than thrown.
     */
    public static void openFeedback(Activity context) {
        try {
            IHeytapProvider ipThirdProvider = ComponentCenter.getInstance()
                    .getProviderManager().getProvider(IHeytapProvider.class);
            if (ipThirdProvider != null && ipThirdProvider.getFeedback() != null) {
                ipThirdProvider.getFeedback().openFeedback(context);
                context.overridePendingTransition(R.anim.act_right_in, R.anim.act_right_out);
            }
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }
    }
}
