/*
 * Handles the web page's "setNavigationBar" call by applying or clearing immersive navigation-bar
 * styling on the activity that hosts the page. The "isImmerseNavigation" flag picks the path and
 * defaults to true. The immersive path does nothing unless Version.hasS() is true. Otherwise it
 * parses a background color, colors the navigation bar and decor view when the decor view already
 * has a large bottom padding, and installs an insets listener. The clearing path zeroes the decor
 * view's padding and removes two system-UI flags. Success is reported on every path, even when
 * color parsing throws and the exception is only logged.
 */
package com.platform.usercenter.mws.executor.other;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.uws.util.UwsNavigationUtils;
import com.platform.usercenter.support.util.NavigationCommonUtils;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.tools.ui.DisplayUtil;

@JsApi(method = "setNavigationBar", product = "vip")
@SecurityExecutor(score = 0)
@Keep
public class NavigationBarExecutor extends MwsBaseExecutor {

    private static final String TAG = "NavigationBarExecutor";

    /**
     * 取消沉浸式导航栏
     */
    private void cancelImmerseNavigation(Activity activity) {
        // All four padding sides are set to zero, not only the bottom.
        activity.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View decorView = activity.getWindow().getDecorView();
        // The mask is every bit except the two hide-navigation flags, so ANDing with it clears
        // just those two bits. For example, flags LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION become
        // LAYOUT_STABLE.
        int option = ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & option);
    }

    /**
     * 设置沉浸式导航栏
     */
    private void setImmerseNavigation(Activity activity, JsApiObject jsApiObject) {
        // The method returns with no change here, and handleJsApi still reports success.
        if (!Version.hasS()) {
            return;
        }
        String navigationBgColorStr = jsApiObject.getString("navigationBgColor", "ffffff");
        // A "#" is added when missing, so the default "ffffff" becomes "#ffffff" and "#ff0000"
        // stays as is. A malformed value makes Color.parseColor throw, which the catch below only
        // logs.
        if(!navigationBgColorStr.startsWith("#")){
            navigationBgColorStr = "#" + navigationBgColorStr;
        }
        int navigateBgColor;
        try {
            navigateBgColor = Color.parseColor(navigationBgColorStr);
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int paddingBottom = decorView.getRootView().getPaddingBottom();
            // The threshold is 20dp converted to pixels. At density 3 that is 60px, so a bottom
            // padding of 61px colors the bar and 60px does not.
            boolean isHasNavigate = paddingBottom > DisplayUtil.dip2px(activity, 20f);
            if (isHasNavigate) {
                window.setNavigationBarColor(navigateBgColor);
                decorView.setBackgroundColor(navigateBgColor);
                UwsNavigationUtils.scrollPageNoNeedPadding(activity, decorView);
            }
            // The listener is installed whether or not the padding test passed. It receives
            // navigation-bar insets even while the bar is hidden, and it returns CONSUMED so the
            // insets are not dispatched further down the view tree.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                NavigationCommonUtils.taskbarAdapter(activity, insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()), navigateBgColor, v);
                return WindowInsets.CONSUMED;
            });
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
    }

    @Override
    protected void handleJsApi(IJsApiFragment jsApiFragment, JsApiObject jsApiObject,
                               IJsApiCallback jsApiCallback) throws Throwable {
        boolean isImmerseNavigation = jsApiObject.getBoolean("isImmerseNavigation", true);
        FragmentActivity activity = jsApiFragment.getActivity();
        if (isImmerseNavigation) {
            setImmerseNavigation(activity, jsApiObject);
        } else {
            cancelImmerseNavigation(activity);
        }
        invokeSuccess(jsApiCallback);
    }
}
