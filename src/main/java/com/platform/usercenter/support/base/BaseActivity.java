/*
 * Sets up window chrome for every screen in onCreate and, when supportBaseToolBar returns true,
 * wraps the page's content in a shared toolbar layout. onCreate creates the ToolbarObserver, and
 * setContentView later uses it, so setContentView must come after onCreate. Subclasses override
 * hook methods to control status bar transparency, bar colors, navigation inset handling and
 * common back handling. finish hides the keyboard and may run a hook helper first. getResources
 * passes every resource lookup through a DisplayUtil helper.
 */
package com.platform.usercenter.support.base;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import color.ColorResolver;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.support.base.interfaces.IToolbarPage;
import com.platform.usercenter.support.base.observer.ToolbarObserver;
import com.platform.usercenter.support.util.CommonUiHookHelper;
import com.platform.usercenter.support.util.McScreenCompatUtil;
import com.platform.usercenter.support.util.NavigationCommonUtils;
import com.platform.usercenter.support.util.TranslucentBarUtil;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.tools.ui.DisplayUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.ui.R;

public abstract class BaseActivity extends AppCompatActivity implements IToolbarPage {
    private static final String TAG = "BaseActivity";

    /**
     * The mActivity Statusbar color
     * 0 is Default
     */
    protected int mStatusBarBkgColor = 0;

    /**
     * Non-null only when supportBaseToolBar was true during onCreate. setContentView uses it only
     * in that same branch.
     */
    protected ToolbarObserver mToolbarObserver;
    /**
     * Created on the first finish call that reaches the supportCommonBack branch, then reused.
     */
    private CommonUiHookHelper mUiHookHelper;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout is inflated with no parent, so the root's layout_* attributes are not
        // applied. The view then goes through setContentView(View), which decides whether to wrap
        // it in the toolbar layout.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        if (supportBaseToolBar()) {
            super.setContentView(R.layout.usercenter_ui_activity_fragment_toolbar);
            addContentView(view);
            // The observer looks up the toolbar, app bar, container and error view inside the
            // coordinator subtree.
            mToolbarObserver.initView(findViewById(R.id.coordinator));
        } else {
            super.setContentView(view);
        }

    }

    private void addContentView(View view) {
        // The page view fills the toolbar layout's container. If the layout has no container, the
        // view is not added at all.
        ConstraintLayout linearLayout = findViewById(R.id.container);
        if (linearLayout != null) {
            linearLayout.addView(view, new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 设置页面 Toolbar 支持
     */
    @Override
    public boolean supportBaseToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Version.hasL_MR1()) {
            // This flag lets the window paint the status and navigation bar colors set later in
            // onCreate.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Insets handling is installed before any bar colors are applied.
        initTaskBarAndNavigation();
        //设置状态栏
        if (isTransparentStatusBar()) {
            TranslucentBarUtil.generateTranslucentBar(this);
        } else {
            TranslucentBarUtil.generateTintBar(this, mStatusBarBkgColor);
        }
        com.coui.appcompat.theme.COUIThemeOverlay.getInstance().applyThemeOverlays(this);
        if (supportBaseToolBar()) {
            mToolbarObserver = new ToolbarObserver(this);
        }
        McScreenCompatUtil.setOrientation(this, 3);

        // 新版本的状态栏
        TranslucentBarUtil.generateTintBar(this, getStatusBarColor());
        boolean isDark = DisplayUtil.getDarkLightStatus(this);
        TranslucentBarUtil.setStatusBarTextColor(getWindow(), isDark);
        //设置导航栏的颜色
        getWindow().setNavigationBarColor(getNavigationBarColor());
    }

    /**
     * 导航栏颜色
     */
    @ColorInt
    public int getNavigationBarColor() {
        return ColorResolver.getAttrColor(this, R.attr.couiColorBackgroundWithCard);
    }

    /**
     * 状态栏颜色
     */
    @ColorInt
    public int getStatusBarColor() {
        return ColorResolver.getAttrColor(this, R.attr.couiColorBackgroundWithCard);
    }

    /**
     * 是否透明状态栏，默认不透明
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 如果需要在滚动页面情况下做一下适配，可以重写此方法判断
     */
    public boolean isNavigationBarAdapter() {
        return true;
    }

    /**
     * 是否支持通用返回处理
     */
    public boolean supportCommonBack() {
        return true;
    }

    /**
     * From Version.hasS onward, the taskbar adapter runs on every insets dispatch and reads
     * navigation bar insets even when the bar is hidden. Older versions get a one-time padding
     * call on the decor view instead.
     */
    private void initTaskBarAndNavigation() {
        Window window = getWindow();
        if (Version.hasS()) {
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                if (isNavigationBarAdapter()) {
                    Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
                    NavigationCommonUtils.taskbarAdapter(BaseActivity.this, insets, getDecorViewBgColor(), view);
                }
                // CONSUMED keeps the insets from reaching child views, whether or not
                // isNavigationBarAdapter allowed the adapter to run.
                return WindowInsets.CONSUMED;
            });
        } else {
            NavigationCommonUtils.scrollPageNeedStatusBarPadding(this, window.getDecorView());
        }
    }

    public int getDecorViewBgColor() {
        // True selects the card background attribute; false gives plain black.
        return DisplayUtil.getDarkLightStatus(this)
                ? ColorResolver.getAttrColor(this, R.attr.couiColorBackgroundWithCard)
                : Color.BLACK;
    }

    @Override
    public String getPageTitle() {
        CharSequence title = getTitle();
        // A null or empty title becomes "", so ToolbarObserver.initView always receives a non-null
        // string.
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title.toString();
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the page, but the item is still passed to super and to tracking.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        boolean result = super.onOptionsItemSelected(item);
        AutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    public void onBackPressed() {
        // super is skipped, so back always goes through this class's finish path.
        finish();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before any finish logic runs. This applies whether finish was
        // reached from back, the up arrow or a direct call.
        KeyboardUtils.hideSoftInput(this);
        if (supportCommonBack()) {
            if(mUiHookHelper == null) {
                mUiHookHelper = new CommonUiHookHelper();
            }
            // When hookFinish returns true, super.finish runs here as well. super.finish at the
            // end of the method runs in every case.
            if (mUiHookHelper.hookFinish(this, getIntent())) {
                super.finish();
            }
        }
        super.finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // An empty grant array, which arrives when the request is interrupted, is replaced with
        // one denied entry so later code reading index 0 does not fail.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults.length <= 0 ? new int[]{PackageManager.PERMISSION_DENIED} : grantResults);
    }

    @Override
    public Resources getResources() {
        // Each call wraps the base resources through getFontNoScaleResource, so layouts, strings
        // and dimensions are all read from the returned object.
        return DisplayUtil.getFontNoScaleResource(this, super.getResources());
    }

}
