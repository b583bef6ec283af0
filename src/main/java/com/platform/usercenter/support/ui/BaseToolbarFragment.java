/*
 * Fragment form of the toolbar base. onCreateView inflates getLayoutRes, makes its toolbar the
 * host activity's support action bar, sets the title text view to the app name, and can size a
 * status bar spacer and inflate getContentLayoutRes into the container. When shouldAdjustPadding
 * is true, the container is padded down by the app bar's measured height, through a draw listener
 * on API 29+ that is removed in onDestroyView, or a single post below that. The host must be a
 * BaseCommonActivity, cast in onCreate, because onCreateView uses that field.
 */
package com.platform.usercenter.support.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.WindowUtil;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.tools.ui.DensityUtil;

public abstract class BaseToolbarFragment extends BaseCommonFragment {
    protected View rootView;
    public NearToolbar toolbar;
    public View statusBarView;
    protected NearAppBarLayout appBarLayout;
    protected ConstraintLayout contentLayout;
    /**
     * Kept so onDestroyView can remove the same listener instance; null when none is registered.
     */
    private ViewTreeObserver.OnDrawListener contentPaddingDrawListener;
    /**
     * Set in onCreate, which runs before onCreateView uses it for the action bar.
     */
    protected BaseCommonActivity activity;


    protected int getLayoutRes() {
        return R.layout.usercenter_ui_activity_fragment_toolbar;
    }

    /**
     * 0 means no content layout; subclasses return a layout resource to inflate into the
     * container.
     */
    protected int getContentLayoutRes() {
        return 0;
    }

    /**
     * False by default, so the content is padded below the app bar only when a subclass opts in.
     */
    protected boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * Reads from the host activity; after onCreateView it wraps this fragment's toolbar.
     */
    public ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    protected void refreshToolbar() {
        toolbar.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the host is any other activity type.
        activity = (BaseCommonActivity) getActivity();
    }

    /**
     * When true, onCreateView shows the status_bar view at the status bar height with a
     * transparent background.
     */
    protected boolean hasStatusBar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        NetStatusErrorView mErrorLoadingView = rootView.findViewById(R.id.error_loading_view);
        toolbar = rootView.findViewById(R.id.toolbar);
        // Each new fragment view replaces the activity's action bar with its own toolbar;
        // home-as-up is then switched off below.
        activity.setSupportActionBar(toolbar);
        // 6dp converted to pixels for the screen density, e.g. 18px at density 3.
        toolbar.setItemSpacing(DensityUtil.dip2px(getContext(), 6.0F));
        TextView tvTitle = rootView.findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            IVipProvider provider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
            int provideResId = provider.getAppName();
            tvTitle.setText(getResources().getString(provideResId));
        }
        if(hasStatusBar()){
            statusBarView = rootView.findViewById(R.id.status_bar);
            statusBarView.setVisibility(View.VISIBLE);
            int statusBarHeight = WindowUtil.getStatusBarHeight(getContext());
            statusBarView.setLayoutParams(new NearAppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            statusBarView.setBackgroundColor(getResources().getColor(R.color.common_business_transparent));
        }
        getActionBar().setDisplayHomeAsUpEnabled(false);
        View lineView = rootView.findViewById(R.id.divider_line);
        contentLayout = rootView.findViewById(R.id.container);
        int layoutRes = getContentLayoutRes();
        // Inflated with a null parent and added at full size (-1 is MATCH_PARENT), so the content
        // fills the container whatever its root's own params say.
        if (layoutRes != 0 && contentLayout != null) {
            View view = LayoutInflater.from(rootView.getContext()).inflate(layoutRes, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
            contentLayout.addView(view, params);
        }
        appBarLayout = (NearAppBarLayout) rootView.findViewById(R.id.abl);
        if (shouldAdjustPadding()) {
            // On API 29+ the padding is applied on draw while it is still unset
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentPaddingDrawListener = () -> applyContentPaddingIfNeeded();
                appBarLayout.getViewTreeObserver().addOnDrawListener(contentPaddingDrawListener);
            } else {
                // Below API 29 the padding is set once, after the first layout pass has measured
                // the app bar.
                appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        applyContentPadding();
                    }
                });
            }
        }

        // The status bar style picked for the host activity is applied to its window each time a
        // view is created.
        WindowUtil.applyStatusBarStyle(getActivity().getWindow(), DensityUtil.getStatusBarStyle(getActivity()));
        refreshToolbar();
        return rootView;
    }

    private void applyContentPaddingIfNeeded() {
        // The zero check makes the draw listener work only until padding is set once; a container
        // with a nonzero top padding from its layout is never adjusted.
        if (contentLayout != null && appBarLayout != null && contentLayout.getPaddingTop() == 0) {
            applyContentPadding();
        }
    }

    private void applyContentPadding() {
        // Example: an app bar measured at 168px gives a 168px top padding; clipToPadding false
        // lets content draw into that band when scrolled.
        int paddingTop = appBarLayout.getMeasuredHeight();
        contentLayout.setPadding(0, paddingTop, 0, 0);
        contentLayout.setClipToPadding(false);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops it running against a destroyed view; clearing the field lets
        // a later onCreateView register a fresh one.
        if (appBarLayout != null && contentPaddingDrawListener != null) {
            appBarLayout.getViewTreeObserver().removeOnDrawListener(contentPaddingDrawListener);
            contentPaddingDrawListener = null;
        }
        super.onDestroyView();
    }

    @Override
    protected String getPageName() {
        // This null is passed on as the page name of the page-view record in checkCtaStatus unless
        // a subclass overrides it.
        return null;
    }

}
