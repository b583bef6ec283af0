package com.platform.account.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers the account web page while it loads (a spinner) or after it failed (a message to tap
 * for a reload). {@link #hide()} uncovers the page.
 */
public class NetStatusErrorView extends FrameLayout {
    /** Error codes the page reports: no network, server error, anything else. */
    public static final int ERROR_NO_NETWORK = 1;
    public static final int ERROR_SERVER = 2;

    private final ProgressBar mLoading;
    private final TextView mMessage;
    private boolean mFinished;

    public NetStatusErrorView(Context context) {
        this(context, null);
    }

    public NetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        addView(mMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hide();
    }

    public void showLoading() {
        mFinished = false;
        setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        mMessage.setVisibility(View.GONE);
        setClickable(false);
    }

    /**
     * Shows the failure; a tap then goes to the click listener (a reload). fullScreen keeps the
     * view over the whole page even where it would otherwise leave the toolbar visible.
     */
    public void showError(boolean fullScreen, int errorCode) {
        mFinished = true;
        setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(messageFor(errorCode));
        setClickable(true);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void startLoading() {
        showLoading();
    }

    /** Loading is over and the page shows. */
    public void endLoading() {
        mFinished = true;
        hide();
    }

    /** Loading is over: the page shows when it succeeded, else the failure for errorCode. */
    public void endLoading(boolean success, int errorCode) {
        if (success) {
            endLoading();
        } else {
            showError(false, errorCode);
        }
    }

    public void hideError() {
        hide();
    }

    /** True once loading has ended (with the page or with a failure). */
    public boolean getFinishTag() {
        return mFinished;
    }

    /** Lets go of the click listener when the host goes away. */
    public void release() {
        setOnClickListener(null);
    }

    public void setPaddingTop(int top) {
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    /** The spinner is up: the page is still loading (a failure shown stays until a reload). */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE && !mFinished;
    }

    private String messageFor(int errorCode) {
        switch (errorCode) {
            case ERROR_NO_NETWORK:
                return "No network connection. Tap to retry.";
            case ERROR_SERVER:
                return "The server is not responding. Tap to retry.";
            default:
                return "The page could not be loaded. Tap to retry.";
        }
    }
}
