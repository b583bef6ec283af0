package com.platform.usercenter.uws.view.observer;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.platform.account.webview.event.JSSetClientTitleEvent;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * Applies a page's "setClientTitle" call to its fragment: the tool bar's title, colour, back icon
 * and next item, and the status bar's icon tint. The last status-bar request is kept so it can be
 * applied again when the page comes back.
 */
public class UwsClientTitleObserver extends UwsBaseObserver {
    private static final String TAG = "UwsClientTitleObserver";
    private final UwsWebExtFragment mFragment;
    private final int mToolbarType;
    private JSSetClientTitleEvent lastStatusBarEvent;

    public UwsClientTitleObserver(UwsWebExtFragment fragment, int toolbarType) {
        mFragment = fragment;
        mToolbarType = toolbarType;
        fragment.getLifecycle().addObserver(this);
    }

    public void setClientTitleEvent(JSSetClientTitleEvent event) {
        if (event == null || mFragment.mToolbar == null) {
            return;
        }
        mFragment.mToolbar.setTitle(event.hideToolbarTitle ? "" : event.title);
        if (!TextUtils.isEmpty(event.titleColor)) {
            try {
                mFragment.mToolbar.setTitleTextColor(Color.parseColor(event.titleColor));
            } catch (IllegalArgumentException e) {
                UCLogUtil.w(TAG, "bad titleColor " + event.titleColor);
            }
        }
        if (!event.isNeedBackIcon) {
            mFragment.mToolbar.setNavigationIcon(null);
        }
        if (mFragment.mMenuItemBack != null) {
            mFragment.mMenuItemBack.setVisible(!event.isNeedBackIcon);
            mFragment.mMenuItemBack.setTitle(event.backText);
        }
        if (mFragment.mMenuItemNext != null) {
            mFragment.mMenuItemNext.setVisible(!TextUtils.isEmpty(event.nextText));
            mFragment.mMenuItemNext.setTitle(event.nextText);
        }
        if (!TextUtils.isEmpty(event.statusbarTint)) {
            lastStatusBarEvent = event;
            setLastStatusBarEvent();
        }
        UCLogUtil.d(TAG, "client title applied, toolbar type " + mToolbarType);
    }

    /** Applies the last status-bar tint a page asked for again. */
    public void setLastStatusBarEvent() {
        FragmentActivity activity = mFragment.getActivity();
        if (lastStatusBarEvent == null || activity == null) {
            return;
        }
        if (JSSetClientTitleEvent.statusbarToDark(lastStatusBarEvent.statusbarTint)) {
            UwsTranslucentBarUtil.setStatusBarTextColor(activity.getWindow(), true);
        } else if (JSSetClientTitleEvent.statusbarToLight(lastStatusBarEvent.statusbarTint)) {
            UwsTranslucentBarUtil.setStatusBarTextColor(activity.getWindow(), false);
        }
    }
}
