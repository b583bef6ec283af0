/*
 * Adapts page layouts to gesture navigation on Android S and later. Depending on the kind of page,
 * it pads views by the status bar height, turns off fitsSystemWindows on given views, immerses or
 * tints the navigation bar, and sets the status bar icon shade from
 * DisplayUtil.getDarkLightStatus. Every public entry point except taskbarAdapter does nothing
 * unless isNeedAdapterNavigation is true. All methods are static and the private constructor
 * blocks instances.
 */
package com.platform.usercenter.support.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.os.Version;
import com.blankj.utilcode.util.BarUtils;
import com.platform.usercenter.tools.ui.DisplayUtil;
import com.platform.usercenter.tools.ui.NavigationUtils;

public class NavigationCommonUtils {

    /**
     * Visibility bit set or cleared for the status bar shade on versions where
     * View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is not used.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * 适配需求结合首页Window方案需求
     *
     * @param showViewPager 需要展示viewPager的viewGroup
     * @param fpmView       页面中所有添加padding属性的view
     */
    public static void activityContainMultiFragmentPage(View showViewPager, View... fpmView) {
        if (!isNeedAdapterNavigation()) {
            return;
        }
        if (showViewPager != null) {
            // Replaces any existing padding on all four sides with only a top padding equal to the
            // status bar height.
            showViewPager.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        setFitsSystemWindowsFalse(fpmView);
    }

    /**
     * 需求通用-文字可以上滑滚动的Fragment
     *
     * @param showView 需要添加状态栏高度padding的view
     */
    public static void scrollPageNeedStatusBarPadding(Activity activity, View showView, View... noFitsSystemWindowsView) {
        if (!isNeedAdapterNavigation()) {
            return;
        }
        immerseNavigation(activity);
        if (showView != null) {
            NavigationUtils.addStatusBarHeightToPage(activity, showView);
        }
        setFitsSystemWindowsFalse(noFitsSystemWindowsView);
        setStatusTextColor(activity);
    }

    /**
     * 需求通用-文字可以上滑滚动的Fragment-但是内部使用AlphaView的Fragment
     *
     * @param noFitsSystemWindowsView 需要状态栏沉浸的控件
     */
    public static void scrollPageNoNeedPadding(Activity activity, View... noFitsSystemWindowsView) {
        if (!isNeedAdapterNavigation()) {
            return;
        }
        immerseNavigation(activity);
        setFitsSystemWindowsFalse(noFitsSystemWindowsView);
        setStatusTextColor(activity);
    }

    /**
     * 设置System Window为False
     *
     * @param view
     */
    private static void setFitsSystemWindowsFalse(View... view) {
        // A null varargs array and null entries are both skipped, so callers may pass no views or
        // nulls.
        if(view == null){
            return;
        }
        for (View v : view) {
            if(v == null){
                continue;
            }
            v.setFitsSystemWindows(false);
        }
    }

    /**
     * 设置导航栏和状态栏的颜色文字
     *
     * @param window
     * @param darkLight
     */
    private static void setStatusBarTextColor(Window window, boolean darkLight) {
        if (!Version.hasL_MR1()) {
            return;
        }
        // The current flags are read, changed and written back, so only the shade bit is altered
        // and other visibility flags are kept.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (Version.hasL()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Version.hasM()) {
            // darkLight true sets the light-status-bar flag, which gives dark status icons; false
            // clears it.
            if (darkLight) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Version.hasKitKat()) {
            if (darkLight) {
                systemUiVisibility |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                systemUiVisibility &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }

        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    private static void setStatusTextColor(Activity activity) {
        boolean darkLight = DisplayUtil.getDarkLightStatus(activity);
        setStatusBarTextColor(activity.getWindow(), darkLight);
    }

    /**
     * 需求通用-文字不可以上滑滚动的Fragment
     */
    public static void unScrollPage(Activity activity, @ColorInt int color) {
        if (isNeedAdapterNavigation()) {
            // Tinting only happens with gesture navigation on S or later; otherwise the navigation
            // bar is left unchanged.
            NavigationUtils.tintNavigationColor(activity, color);
        }
    }

    /**
     * 需求通用-文字不可以上滑滚动的Fragment
     */
    public static void unScrollPage(Activity activity) {
        unScrollPage(activity, Color.WHITE);
    }

    /**
     * 沉浸式导航栏
     *
     */
    private static void immerseNavigation(Activity activity) {
        NavigationUtils.immerseNavigation(activity);
    }

    /**
     * 是否需要适配S的导航
     */
    public static boolean isNeedAdapterNavigation() {
        // The application context is used, so the result reflects the device's navigation mode,
        // not one activity.
        return Version.hasS()
                && NavigationUtils.isGestureNavMode(BaseApp.mContext);
    }

    /**
     * 任务栏适配：底部inset大于20dp时，给导航栏和根布局着色并留出底部padding，否则清除padding
     *
     * @param navigationCutout 窗口inset
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void taskbarAdapter(Activity activity, Insets navigationCutout, @ColorInt int color, View... noFitsSystemWindowsViews) {
        // The 20 dp threshold is converted to pixels before the comparison. At density 3 it is 60
        // px, so a 126 px bottom inset gets the color and 126 px bottom padding, while a 48 px
        // inset clears the padding.
        if (navigationCutout.bottom > DisplayUtil.dip2px(activity, 20)) {
            activity.getWindow().setNavigationBarColor(color);
            activity.getWindow().getDecorView().setBackgroundColor(color);
            activity.getWindow().getDecorView().getRootView().setPadding(0, 0, 0, navigationCutout.bottom);
        } else {
            activity.getWindow().getDecorView().getRootView().setPadding(0, 0, 0, 0);
        }
        // Runs after the padding change in both branches, and is itself skipped unless gesture
        // navigation on S applies.
        scrollPageNoNeedPadding(activity, noFitsSystemWindowsViews);
    }

    private NavigationCommonUtils() {
    }
}
