package com.platform.usercenter.ac.utils;

import android.view.View;

import com.platform.usercenter.support.util.PressAnimHelper;

/** View helpers of the account screens: the press-and-rebound feedback on their buttons. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Gives the view the press-and-rebound animation while pressed, or takes it away. */
    public static void setTouchFeedback(View view, boolean enabled) {
        if (enabled) {
            PressAnimHelper.setAnimation(view);
        } else {
            view.setOnTouchListener(null);
        }
    }
}
