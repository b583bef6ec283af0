/*
 * Base activity for the credit screens that styles the system bars, pads the window for the
 * navigation bar and wires up a toolbar. onCreate reads translucentBar to choose a translucent or
 * tinted status bar, so a subclass must set that field before calling super.onCreate. From Android
 * R on, a decor-view insets listener pads the root view and then calls the onInsetsApplied hook
 * each time insets arrive; older versions only tint the navigation bar. setupToolbar needs a
 * content layout that holds the R.id.tb toolbar and the R.id.abl app bar.
 */
package com.platform.usercenter.credits.core.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import color.ColorResolver;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.webpro.tbl.theme.H5ThemeHelper;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.uws.util.UwsNavigationUtils;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.support.util.CommonUiHookHelper;
import com.platform.usercenter.support.util.TranslucentBarUtil;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.tools.ui.DisplayUtil;
import com.platform.usercenter.tools.ui.NavigationUtils;

import app.credit.CreditHelper2;
import app.credit.CreditInitializer;

public class CreditBaseActivity extends AppCompatActivity {
    public AppBarLayout appBarLayout;
    public COUIToolbar toolbar;
    /**
     * Read only in onCreate, so changing it afterwards does not restyle the status bar.
     */
    public boolean translucentBar = false;
    public CommonUiHookHelper uiHookHelper;
    /**
     * True from the end of onCreate until onDestroy starts; it is set last so it stays false if
     * any earlier step in onCreate throws.
     */
    public boolean isActivityCreated = false;

    @Override
    public void finish() {
        // The helper is created on the first finish call. super.finish runs only when hookFinish
        // returns true; when it returns false the activity stays open.
        if (uiHookHelper == null) {
            uiHookHelper = new CommonUiHookHelper();
        }
        boolean avoidFinish = uiHookHelper.hookFinish(this, getIntent());
        if (avoidFinish) {
            super.finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The H5 theme and the status-bar text colour are refreshed from the new configuration, so
        // a dark/light switch reaches already-open pages without recreating them.
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
        boolean darkMode = DisplayUtil.getDarkLightStatus(this);
        UwsTranslucentBarUtil.setStatusBarTextColor(getWindow(), darkMode);
    }

    // Pads the root view above a visible navigation bar, otherwise removes the padding.
    private WindowInsets applyNavigationInsets(Window window, View v, WindowInsets insets) {
        // These insets ignore visibility, so the size is the one the bar has even while it is
        // hidden.
        Insets navigationBars = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
        View decorView = window.getDecorView();
        // The 20dp threshold converts to pixels for this screen; at density 3.0 it is 60px. A 48dp
        // bar gives 144px, so the root view gets 144px of bottom padding. A 16dp bar gives 48px
        // and the padding is reset to 0.
        if (navigationBars.bottom > DisplayUtil.dip2px(this, 20.0F)) {
            // In dark mode the bar and decor view take the card background colour; otherwise they
            // are black.
            window.setNavigationBarColor(DisplayUtil.getDarkLightStatus(this)
                    ? ColorResolver.resolveColor(this, R.attr.couiColorBackgroundWithCard) : Color.BLACK);
            decorView.setBackgroundColor(DisplayUtil.getDarkLightStatus(this)
                    ? ColorResolver.resolveColor(this, R.attr.couiColorBackgroundWithCard) : Color.BLACK);
            decorView.getRootView().setPadding(0, 0, 0, navigationBars.bottom);
        } else {
            decorView.getRootView().setPadding(0, 0, 0, 0);
        }
        UwsNavigationUtils.scrollPageNoNeedPadding(this);
        onInsetsApplied();
        // The insets are consumed, so child views do not receive them and apply the padding a
        // second time.
        return WindowInsets.CONSUMED;
    }

    /**
     * Empty hook for subclasses. It runs after every insets pass on Android R and later, and never
     * on older versions.
     */
    public void onInsetsApplied() {

    }

    @Override
    public void onCreate(Bundle icicle) {
        // Region setup runs before super.onCreate, ahead of the superclass's own creation work
        // such as fragment restoration.
        CreditInitializer.initRegion();
        super.onCreate(icicle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(ColorResolver.resolveColor(this, R.attr.couiColorBackgroundWithCard));
        // Pictorial-package hosts also allow the window to show over the lock screen.
        if (CreditHelper2.isPictorialPackage(getPackageName())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        if (translucentBar) {
            TranslucentBarUtil.generateTranslucentBar(this);
        } else {
            TranslucentBarUtil.generateTintBar(this, ColorResolver.resolveColor(this, R.attr.couiColorBackgroundWithCard));
        }
        if (Version.hasR()) {
            Window w = getWindow();
            // The listener replaces any insets listener already set on the decor view.
            getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> applyNavigationInsets(w, v, insets));
        } else {
            NavigationUtils.tintNavigationColor(this, ColorResolver.resolveColor(this, R.attr.couiColorBackgroundWithCard));
        }
        boolean darkMode = DisplayUtil.getDarkLightStatus(this);
        UwsTranslucentBarUtil.setStatusBarTextColor(getWindow(), darkMode);
        isActivityCreated = true;
    }

    @Override
    public void onDestroy() {
        isActivityCreated = false;
        super.onDestroy();
    }

    /**
     * With actionbarOverlay true, the layout extends under a transparent status bar and the app
     * bar grows by the status-bar height. With it false, content gets top padding equal to the app
     * bar's measured height.
     */
    public void setupToolbar(boolean actionbarOverlay, ViewGroup content, View scrollView) {
        this.toolbar = (COUIToolbar) findViewById(R.id.tb);
        appBarLayout = findViewById(R.id.abl);
        setSupportActionBar(toolbar);
        // setSupportActionBar with a toolbar installs an action bar, so getSupportActionBar is
        // non-null here, provided R.id.tb exists.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Window window = getWindow();
        if (Version.hasL() && actionbarOverlay) {
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(visibility);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Version.hasM()) {
            View view = getWindow().getDecorView();

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Version.hasM()) {
                // The light-status-bar flag set here is followed by setStatusBarTextColor, which
                // picks the final text colour from the current dark/light status.
                int systemUiVisibilityValue = view.getSystemUiVisibility()
                        // 系统为黑色字符串
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                view.setSystemUiVisibility(systemUiVisibilityValue);
            } else {
                int systemUiVisibilityValue = view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                view.setSystemUiVisibility(systemUiVisibilityValue);
            }
        }
        boolean darkMode = DisplayUtil.getDarkLightStatus(this);
        UwsTranslucentBarUtil.setStatusBarTextColor(getWindow(), darkMode);
        ViewCompat.setNestedScrollingEnabled(scrollView, true);
        // The listener stays registered and runs on every layout pass, so the padding follows
        // app-bar height changes. With clipToPadding off, scrolled content can draw into the
        // padded area under the bar.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!actionbarOverlay && Version.hasJellyBean()) {
                    int barHeight = appBarLayout.getMeasuredHeight();
                    content.setPadding(0, barHeight, 0, 0);
                    content.setClipToPadding(false);
                }
            }
        });
        if (actionbarOverlay) {
            appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        if (actionbarOverlay) {
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            // Example: a 168px app bar with a 72px status bar becomes 240px tall with 72px more
            // top padding, so the toolbar sits just below the status bar.
            layoutParams.height += UwsTranslucentBarUtil.getStatusBarHeight(this);
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), appBarLayout.getPaddingTop() + UwsTranslucentBarUtil.getStatusBarHeight(this),
                    appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            appBarLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow maps to back, but the item still goes to super and to tracking
            // afterwards.
            onBackPressed();
        }
        boolean hasConsumed = super.onOptionsItemSelected(item);
        AutoTrackHelper.trackMenuItem(this, item);
        return hasConsumed;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity goes through this wrapper around the superclass
        // resources.
        return DisplayUtil.getFontNoScaleResource(this, super.getResources());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
