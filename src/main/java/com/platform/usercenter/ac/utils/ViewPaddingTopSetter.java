package com.platform.usercenter.ac.utils;

import android.view.View;

/** The "paddingTop" property of a view, for an ObjectAnimator. */
public class ViewPaddingTopSetter {
    private final View view;

    public ViewPaddingTopSetter(View view) {
        this.view = view;
    }

    public void setPaddingTop(int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
}
