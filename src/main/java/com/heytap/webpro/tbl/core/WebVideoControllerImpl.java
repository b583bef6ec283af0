/*
 * Shows a web page's fullscreen video view over the activity content and restores the page
 * afterwards. onShowCustomView forces landscape and a fullscreen window, puts the video in a black
 * container over the content, hides the WebView and turns on a back-press callback. Back press or
 * onHideCustomView reverses these steps and tells the page through the stored callback. As a
 * fragment lifecycle observer, onDestroy does the same cleanup and drops its references.
 */
package com.heytap.webpro.tbl.core;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.tbl.webkit.WebChromeClient.CustomViewCallback;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.utils.BaseLifecycleObserver;

import org.jetbrains.annotations.NotNull;

public class WebVideoControllerImpl extends BaseLifecycleObserver implements IWebVideoController {
    /**
     * Starts disabled and is on only while a video is shown, so other back handlers get the press
     * the rest of the time.
     */
    private final OnBackPressedCallback mBackPressedCallback =
            new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    onHideCustomView();
                }
            };

    /**
     * Orientation requested before the video was shown; exitFullScreen puts it back.
     */
    protected int mOriginalOrientation;
    /**
     * Created once and reused, then attached under android.R.id.content whenever it has no parent.
     */
    protected ViewGroup mVideoContainer;
    protected CustomViewCallback mCustomViewCallback;
    protected FragmentActivity mActivity;
    protected WebView mWebView;

    public WebVideoControllerImpl(
            @NotNull Fragment fragment,
            @NonNull WebView webview) {
        // requireActivity and getViewLifecycleOwner both throw if the fragment is not attached or
        // has no view, so build this only after the fragment's view exists.
        mActivity = fragment.requireActivity();
        fragment.getLifecycle().addObserver(this);

        // Bound to the view lifecycle, so the dispatcher drops the callback when the fragment view
        // is destroyed.
        mActivity.getOnBackPressedDispatcher()
                .addCallback(fragment.getViewLifecycleOwner(), mBackPressedCallback);
        mWebView = webview;
    }

    protected void enterFullScreen() {
        mOriginalOrientation = mActivity.getRequestedOrientation();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void exitFullScreen() {
        mActivity.setRequestedOrientation(mOriginalOrientation);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Clearing the callback after notifying it means a second call does not report the hide twice.
     */
    protected void hideCustomView() {
        if (mVideoContainer != null) {
            mVideoContainer.removeAllViews();
            if (mVideoContainer.getParent() != null) {
                ((ViewGroup) mVideoContainer.getParent()).removeView(mVideoContainer);
            }
        }
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mBackPressedCallback.remove();

        // onHideCustomView always disables the callback, so an enabled callback here means a video
        // is still shown and the window must be restored.
        if (mBackPressedCallback.isEnabled()) {
            mBackPressedCallback.setEnabled(false);
            exitFullScreen();
        }
        // After the fields are nulled, both onHideCustomView and onShowCustomView return early.
        hideCustomView();
        mVideoContainer = null;
        mActivity = null;
        mWebView = null;
    }

    @Override
    public void onHideCustomView() {
        if (mActivity == null) {
            return;
        }
        // Disabled first so the next back press reaches other handlers.
        mBackPressedCallback.setEnabled(false);
        exitFullScreen();
        hideCustomView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        FrameLayout decorView;
        if (mActivity == null || mActivity.isFinishing() || mWebView == null) {
            return;
        }
        enterFullScreen();

        if (mVideoContainer == null) {
            mVideoContainer = new FrameLayout(mActivity);
        } else {
            mVideoContainer.removeAllViews();
        }
        mVideoContainer.setBackgroundColor(Color.BLACK);
        // hideCustomView detaches the container, so it is attached again on every later show; -1
        // is MATCH_PARENT.
        if (mVideoContainer.getParent() == null) {
            decorView = mActivity.findViewById(android.R.id.content);
            decorView.addView(mVideoContainer, new ViewGroup.LayoutParams(-1, -1));
        }

        mVideoContainer.addView(view, new ViewGroup.LayoutParams(-1, -1));

        mBackPressedCallback.setEnabled(true);

        // Hidden so only the video shows; the stored callback is called once from hideCustomView.
        mWebView.setVisibility(View.GONE);
        mCustomViewCallback = callback;
    }
}
