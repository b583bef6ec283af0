/*
 * Preference activity base that sets a toolbar layout after the parent's onCreate and, when
 * isHomeAsUpEnabled, makes the toolbar the action bar with a back arrow and the window title. Once
 * the preference list exists, the RecyclerView is padded down by the app bar's measured height,
 * and onListPaddingApplied is called afterwards.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceActivity;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.tools.ui.ViewFinder;

public class UCBasePreferenceToolbarActivity extends UCBasePreferenceActivity {
    protected NearToolbar toolbar;
    protected NearAppBarLayout appBarLayout;

    protected int getLayoutRes() {
        return R.layout.uc_preference_list_toolbar;
    }

    protected void initToolbar() {
        toolbar.requestLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar and abl, which later calls use without null checks.
        setContentView(getLayoutRes());
        NetStatusErrorView mErrorLoadingView = (NetStatusErrorView) ViewFinder.findInActivity(this, R.id.error_loading_view);
        toolbar = (NearToolbar) findViewById(R.id.toolbar);
        appBarLayout = (NearAppBarLayout) findViewById(R.id.abl);

        // Returning false skips the action bar setup, and then no title is set on the toolbar
        // here.
        if (isHomeAsUpEnabled()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle(getWindowTitle());
        }
        initToolbar();
    }

    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        getListView();
        ViewCompat.setNestedScrollingEnabled(getListView(), true);
        // Posted so the app bar has been measured; when getListViewV2 returns null only the hook
        // runs. Example: an app bar measured at 150px gives the list a 150px top padding.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int paddingTop = appBarLayout.getMeasuredHeight();
                RecyclerView rvView = getListViewV2();
                if (rvView != null) {
                    rvView.setPadding(0, paddingTop, 0, 0);
                    rvView.setClipToPadding(false);
                }
                onListPaddingApplied();
            }
        });
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Called after the posted padding step, whether or not a list was padded; subclasses can
     * measure or scroll the list from here.
     */
    protected void onListPaddingApplied() { }



    public void setIsTitleCenterStyle(boolean isCenterStyle) {
        toolbar.setIsTitleCenterStyle(isCenterStyle);
    }

    public void setSubtitle(String text) {
        toolbar.setSubtitle(text);
    }
}
