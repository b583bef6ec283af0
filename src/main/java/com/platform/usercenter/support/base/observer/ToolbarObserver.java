/*
 * Binds the shared toolbar layout to a page. The constructor resolves the host activity and
 * registers on the page's lifecycle. initView must then receive the inflated root before the
 * getters return views. initView finds the toolbar, title, app bar and content container, installs
 * the toolbar as the action bar with an up arrow, and sets the page title. After layout, it pads
 * the content by the app bar's measured height so content starts below the bar. Activity pages
 * also get a status bar spacer at the standard status bar height.
 */
package com.platform.usercenter.support.base.observer;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.platform.usercenter.support.base.BaseActivity;
import com.platform.account.webview.observer.BaseObserver;
import com.platform.usercenter.support.base.interfaces.IToolbarPage;
import com.platform.usercenter.support.util.TranslucentBarUtil;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.ui.R;

/**
 * Toolbar 处理页面
 */
public class ToolbarObserver extends BaseObserver {
    protected ConstraintLayout mContentLayout;
    public View mNetErrorView;
    /**
     * Supplies supportBaseToolBar, getPageTitle, the host activity and the lifecycle.
     */
    IToolbarPage mToolbarPage;
    /**
     * Cast from the page's activity. Fragment pages must therefore be hosted by a BaseActivity.
     */
    private BaseActivity mActivity;
    private View mRootView;
    private COUIToolbar mToolbar;
    private AppBarLayout mColorAppBarLayout;
    private View statusBar;
    /**
     * Read only inside initView, so it must be set before initView runs to affect the app bar
     * padding.
     */
    public boolean mIsNeedRedrawTranslucentBar = false;

    public ToolbarObserver(IToolbarPage toolbarPage) {
        mToolbarPage = toolbarPage;
        mActivity = (BaseActivity) toolbarPage.getActivity();
        toolbarPage.getLifecycle().addObserver(this);
    }

    private void initStatusBar() {
        // Only activity pages get the spacer. The activity's toolbar layout is expected to contain
        // status_bar, since the view is used without a null check.
        if (mToolbarPage instanceof BaseActivity) {
            statusBar = findViewById(R.id.status_bar);
            statusBar.setVisibility(View.VISIBLE);
            int height = TranslucentBarUtil.getStatusBarStandardHeight(mActivity);
            // The spacer's layout params are replaced with full width and standard status bar
            // height, and it stays transparent.
            statusBar.setLayoutParams(new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, height));
            statusBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 初始化 Toolbar 视图
     */
    public void initView(View rootView) {
        // The root is stored before the early return, so lookups work, but the view fields stay
        // null when the page has no toolbar.
        mRootView = rootView;
        if (!mToolbarPage.supportBaseToolBar()) {
            return;
        }

        mToolbar = findViewById(R.id.toolbar);
        mContentLayout = findViewById(R.id.container);
        TextView textView = findViewById(R.id.toolbar_title);
        if (textView != null) {
            // This title view shows the application name from the package label. The toolbar title
            // below gets the page title instead.
            textView.setText(ApkInfoHelper.getAppName(mActivity, mActivity.getPackageName()));
        }

        mColorAppBarLayout = findViewById(R.id.abl);
        mNetErrorView = findViewById(R.id.error_loading_view);
        if (mColorAppBarLayout != null) {
            // Posting waits until the app bar has been measured. For example, an app bar measuring
            // 168 px gives the content a top padding of 168. Turning off clipToPadding lets
            // scrolled content draw behind the bar.
            mColorAppBarLayout.post(() -> {
                int paddingTop = mColorAppBarLayout.getMeasuredHeight();
                mContentLayout.setPadding(0, paddingTop, 0, 0);
                mContentLayout.setClipToPadding(false);
            });
        }

        // setSupportActionBar must come before the getSupportActionBar calls. Up clicks then reach
        // BaseActivity.onOptionsItemSelected, which finishes the activity.
        mActivity.setSupportActionBar(mToolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setTitle(mToolbarPage.getPageTitle());
        // 透明状态栏时为标题栏留出状态栏高度
        if (mIsNeedRedrawTranslucentBar && Version.hasL_MR1()) {
            // On a transparent status bar, the app bar is pushed down by the status bar height so
            // its title sits below the system bar.
            mColorAppBarLayout.setPadding(0,
                    TranslucentBarUtil.getStatusBarStandardHeight(mActivity),
                    0, 0);
        }
        initStatusBar();
    }

    /**
     * Lookups are scoped to mRootView, so initView must assign it before any lookup.
     */
    private <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public COUIToolbar getToolbar() {
        return mToolbar;
    }

    public AppBarLayout getColorAppBarLayout() {
        return mColorAppBarLayout;
    }


    /**
     * Null until initView finds error_loading_view, and it stays null if the page has no toolbar.
     */
    public View getErrorView() {
        return mNetErrorView;
    }
}
