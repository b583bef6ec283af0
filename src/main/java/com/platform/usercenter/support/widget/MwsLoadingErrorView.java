package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.platform.usercenter.uws.widget.UwsLoadingErrorView;

/** The loading and error view of the member web pages: the account pages' view, told about the page's load progress. */
public class MwsLoadingErrorView extends UwsLoadingErrorView {
    public MwsLoadingErrorView(Context context) {
        super(context);
    }

    public MwsLoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading state while a page starts. */
    public void startH5Loading() {
        startLoading();
    }

    /** The page's load progress (0-100); a finished page ends the loading state. */
    public void setProgressWithAnim(int progress) {
        if (progress >= 100 && isLoading()) {
            endLoading();
        }
    }
}
