/*
 * Base fragment that records its host as a BaseActivity and creates a ToolbarObserver in onCreate.
 * When supportBaseToolBar returns true, it builds its view from the shared toolbar layout and
 * inflates the subclass layout from getContentLayout into that layout's container. Lifecycle and
 * visibility callbacks call super first, then log through UCLogUtil or forward to
 * FragmentTrackHelper.
 */
package com.platform.usercenter.support.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.support.base.interfaces.IToolbarPage;
import com.platform.usercenter.support.base.observer.ToolbarObserver;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.ui.R;

public abstract class BaseFragment extends Fragment implements IToolbarPage {
    protected BaseActivity mActivity;

    protected ToolbarObserver mToolbarObserver;
    protected ConstraintLayout mContentLayout;
    protected View mRootView;

    @Instrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UCLogUtil.i(getFragmentTag(), "onCreate");
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        // ToolbarObserver's constructor makes the same cast.
        mActivity = (BaseActivity) getActivity();
        // Unlike BaseActivity, the observer is created whether or not the toolbar is used. It
        // registers on this fragment's lifecycle and exists before onCreateView needs it.
        mToolbarObserver = new ToolbarObserver(this);
    }

    @Instrumented
    @Override
    public void onResume() {
        super.onResume();
        UCLogUtil.i(getFragmentTag(), "onResume");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Instrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Instrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Instrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (supportBaseToolBar()) {
            // The container supplies layout params, but attachToRoot is false because the fragment
            // manager attaches the returned view itself.
            mRootView = inflater.inflate(R.layout.usercenter_ui_activity_fragment_toolbar, container, false);
            mContentLayout = mRootView.findViewById(R.id.container);
            // Zero means no content layout. Otherwise the subclass layout is attached directly
            // into the container.
            if (getContentLayout() != 0) {
                inflater.inflate(getContentLayout(), mContentLayout);
            }
            // initView runs before the view is returned, so the toolbar and padding are set up by
            // the time the view is attached.
            mToolbarObserver.initView(mRootView);
            return mRootView;
        }
        // Without the toolbar, view creation falls back to Fragment's default.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Subclasses return a layout resource here to have it placed under the toolbar.
     */
    protected int getContentLayout() {
        return 0;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * 设置页面 Toolbar 支持
     */
    @Override
    public boolean supportBaseToolBar() {
        return false;
    }

    /**
     * The simple class name serves as the log tag in onCreate and onResume.
     */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }
}
