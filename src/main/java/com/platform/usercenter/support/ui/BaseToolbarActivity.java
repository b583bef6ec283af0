/*
 * Activity base that inflates a shared toolbar layout in onCreate and wires its views. The title
 * text view gets the app name, the toolbar becomes the support action bar with a back arrow and
 * its own title, and the content container is padded down by the app bar's measured height after
 * layout. Subclasses put their screen into that container through setContentLayoutRes and can turn
 * the action bar off with isActionBarEnabled. initToolbarViews must run after setContentView, and
 * the toolbar setters below need it to have run first.
 */
package com.platform.usercenter.support.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.WindowUtil;

public class BaseToolbarActivity extends BaseCommonActivity {

    protected NearToolbar toolbar;
    protected NearAppBarLayout appBarLayout;
    protected ConstraintLayout contentLayout;
    protected View errorLoadingView;


    /**
     * Returns "" for a null or empty title, so setToolbarTitle never receives null.
     */
    protected String getTitleText() {
        CharSequence title = getTitle();
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            return title.toString();
        }
    }

    /**
     * Asks the toolbar to measure and lay out again after its title, padding or action bar setup
     * changed.
     */
    protected void refreshToolbar() {
        toolbar.requestLayout();
    }

    protected void initToolbarViews() {
        toolbar = (NearToolbar) findViewById(R.id.toolbar);
        // ARouter returns the provider routed at this path; when none is routed, the title falls
        // back to the app name looked up from the package.
        IVipProvider provider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        if (provider == null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(AppUtil.getAppName(this, getPackageName()));
        } else {
            int provideResId = provider.getAppName();
            ((TextView) findViewById(R.id.toolbar_title)).setText(getResources().getString(provideResId));
        }
        contentLayout = (ConstraintLayout) findViewById(R.id.container);
        appBarLayout = (NearAppBarLayout) findViewById(R.id.abl);
        errorLoadingView = findViewById(R.id.error_loading_view);
        errorLoadingView.findViewById(R.id.empty_setting_btn);

        // Posted so it runs after the first layout pass, before which the measured height is 0.
        // Example: an app bar measured at 200px gives the container a 200px top padding, and
        // clipToPadding false lets content scroll into that band.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("contentLayout add appbarLayout height top padding");
                int paddingTop = appBarLayout.getMeasuredHeight();
                contentLayout.setPadding(0, paddingTop, 0, 0);
                contentLayout.setClipToPadding(false);
            }
        });
        // The action bar's own title is switched off, so the text is shown only through
        // setToolbarTitle.
        if (isActionBarEnabled()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setToolbarTitle(getTitleText());
            // 重绘添加状态栏
            if (mIsNeedRedrawTranslucentBar && DeviceUtil.isImmersiveSupported()) {
                int statusBarHeight;
                statusBarHeight = WindowUtil.getStatusBarHeight(this);
                appBarLayout.setPadding(0, statusBarHeight, 0, 0);
            }

        }
        refreshToolbar();
    }

    /**
     * The view is inflated with a null parent and added at full size (-1 is MATCH_PARENT), so its
     * own root layout params are ignored; with no container the layout becomes the whole content
     * view, without a toolbar.
     */
    protected void setContentLayoutRes(@LayoutRes int resId) {
        if (contentLayout != null) {
            View view = LayoutInflater.from(this).inflate(resId, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
            contentLayout.addView(view, params);
        } else {
            setContentView(resId);
        }

    }

    /**
     * Override to return false to skip setSupportActionBar; setHomeAsUpEnabled then does nothing
     * and initToolbarViews sets no toolbar title.
     */
    protected boolean isActionBarEnabled() {
        return true;
    }

    protected void setHomeAsUpEnabled(boolean value) {
        if (isActionBarEnabled()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(value);
        }
    }

    /**
     * The divider is passed to setDividerDrawable, which is empty here, so it only shows when a
     * subclass overrides that hook.
     */
    protected void setToolbarTitle(String title) {
        toolbar.setTitle(title);
        if (!TextUtils.isEmpty(title)) {
            //只有标题不为空，三段式页面才强制设置分割线。为空的情况不需要分割线
            setDividerDrawable(getResources().getDrawable(R.drawable.nx_navigation_linear_divider));
        }
    }

    protected void setDividerDrawable(Drawable drawable) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain toolbar, toolbar_title, container, abl and error_loading_view,
        // since initToolbarViews uses them without null checks.
        int layoutId = R.layout.usercenter_ui_activity_fragment_toolbar;
        setContentView(layoutId);
        initToolbarViews();
    }

    /**
     * The padding is posted so the measured height reflects the new visibility; GONE forces 0
     * because a gone view is not measured again and keeps its old height, while INVISIBLE keeps
     * the full padding.
     */
    public void setAppBarVisibility(int visibility) {
        Logger.debug("appbarLayout set visibility:" + visibility);
        if (appBarLayout == null || contentLayout == null) {
            Logger.debug("appbarLayout or contentLayout is null");
            return;
        }
        appBarLayout.setVisibility(visibility);
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int paddingTop = appBarLayout.getMeasuredHeight();
                if (visibility == View.GONE) {
                    paddingTop = 0;
                }
                contentLayout.setPadding(0, paddingTop, 0, 0);
            }
        });
    }

    /**
     * These setters use toolbar, which stays null until initToolbarViews has run in onCreate.
     */
    public void setIsTitleCenterStyle(boolean isCenterStyle) {
        toolbar.setIsTitleCenterStyle(isCenterStyle);
    }

    public void setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    public void setSubtitle(String text) {
        toolbar.setSubtitle(text);
    }

    public void setNavigationIcon(Drawable icon) {
        toolbar.setNavigationIcon(icon);
    }
}
