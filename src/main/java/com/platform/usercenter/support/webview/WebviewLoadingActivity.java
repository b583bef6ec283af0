/*
 * Base activity that hosts one web fragment in a frame layout under the toolbar; the subclass
 * supplies the URL through getUrl. onCreate sets the layout, toolbar and divider. createFragment
 * must run before loadFragment, which sets arguments on that fragment and commits it. An empty URL
 * finishes the activity instead of showing a page. Back presses finish the activity instead of
 * popping the fragment back stack.
 */
package com.platform.usercenter.support.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.calrario.usercenter.webview.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.support.ui.WebviewBaseActivity;
import com.platform.usercenter.tools.ui.ViewFinder;

public abstract class WebviewLoadingActivity extends WebviewBaseActivity {
    /**
     * UrlOpenTask fills EXTRA_URL and EXTRA_BACK_TO_KEYWORD when it opens a new web activity.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_METHOD_CLASS_NAMES = "method_class_names";
    public static final String EXTRA_HEAD_VIEW_TITLE = "extra_head_view_title";
    public static final String EXTRA_BACK_TO_KEYWORD = "back_to_keyword";
    protected FragmentWebLoadingBase webFragment;
    protected RelativeLayout container;

    // Request code for opening a page in a new web activity
    public static final int REQUEST_CODE_START_ACTIVITY_DEFAULT = 1101;
    // Request code for opening a page whose result refreshes the calling page
    public static final int REQUEST_CODE_START_ACTIVITY_BACK_REFRESH = 1103;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_client_fragment_container);
        container = (RelativeLayout) ViewFinder.findView(this, R.id.container);
        setToolBarWithGroup(mIsNeedRedrawTranslucentBar, container);
        initView();
        createFragment();
        loadFragment();
    }

    private void initView() {
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(this, R.id.activity_fragment_frame_layout);
        mDivider = ViewFinder.findView(this, R.id.divider_line);
    }


    /**
     * Subclasses may override this to supply their own fragment; webFragment must be set before
     * loadFragment runs.
     */
    protected void createFragment() {
        webFragment = FragmentWebLoadingBase.newInstance();
    }

    protected void exitActivity() {
        finish();
    }

    protected void setContentPadding(boolean need) {
        if (need) {
            // The measured height is 0 until the app bar has been laid out, so calling this
            // earlier gives no padding.
            int actionBarHeight = mColorAppBarLayout.getMeasuredHeight();
            container.setPadding(0, actionBarHeight, 0, 0);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    protected void loadFragment() {
        if (!TextUtils.isEmpty(getUrl())) {
            Bundle result = new Bundle();
            result.putString(FragmentWebLoadingBase.INIT_URL_KEY, getUrl());
            webFragment.setArguments(result);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_fragment_frame_layout, webFragment).addToBackStack(null);
            // commitAllowingStateLoss lets the commit run even after state is saved; the cost is
            // that the transaction may be lost on restore.
            transaction.commitAllowingStateLoss();
        } else {
            Logger.debug("url is empty.");
            finish();
        }
    }

    protected abstract String getUrl();

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    @Override
    public void onDestroy() {
        if (webFragment != null) {
            // The fragment's onDestroy is called directly and the reference is cleared before the
            // activity's own destruction.
            webFragment.onDestroy();
            webFragment = null;
        }
        super.onDestroy();
    }
}
