/*
 * Switches the web page's window between an immersive navigation bar and the normal one. When
 * "isImmerseNavigation" is true (the default), it installs an insets listener on the decor view;
 * when false, it removes that listener and resets padding and navigation flags. The listener does
 * the actual work: each time insets are applied, it pads the root view above a tall navigation bar
 * and paints the bar and background in the requested colour. The call reports success whichever
 * branch runs.
 */
package com.platform.usercenter.bizuws.executor.other;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.uws.util.UwsNavigationUtils;

/**
 * 设置全面屏手势栏适配
 * 上层可根据系统版本用isImmerseNavigation灵活控制
 */
@JsApi(method =  "setNavigationBar", product = "vip")
@SecurityExecutor(score = 0)
@Keep
public class NavigationBarExecutor  extends BaseJsApiExecutor {

    private static final String TAG = "NavigationBarExecutor";

    /**
     * Undoes both setImmerseNavigation and any hide-navigation flags. The listener is removed
     * first so a later insets pass cannot put the padding back.
     */
    private void cancelImmerseNavigation(final Activity activity) {
        //取消监听
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        //恢复padding
        activity.getWindow().getDecorView().setPadding(0,0,0,0);
        //恢复导航栏显示
        final View decorView = activity.getWindow().getDecorView();
        final int uiOptions = decorView.getSystemUiVisibility();
        // Clears only the two navigation-hiding bits and keeps every other system UI flag as it
        // was.
        final int newUiOptions = uiOptions & ~(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setSystemUiVisibility(newUiOptions);
    }

    private void setImmerseNavigation(final Activity activity, JsApiObject jsApiObject) {
        // Below the Version.hasR() check nothing is changed, because getInsetsIgnoringVisibility
        // and WindowInsets.Type need API 30. The caller still receives success.
        if (Version.hasR()) {
            String color = jsApiObject.getString("navigationBgColor", "ffffff");
            // A '#' is added when missing, so the default "ffffff" becomes "#ffffff" and "#00ff00"
            // stays as given.
            if(!color.startsWith("#")){
                color="#"+color;
            }
            try {
                // An unparsable colour throws IllegalArgumentException, which is caught below. In
                // that case no listener is installed, but success is still reported.
                final int parseColor = Color.parseColor(color);
                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                    final Insets ignoringVisibility = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
                    // Insets are in pixels. A bottom inset above 48 gets padding and the colour;
                    // 48 or less clears the padding.
                    if (ignoringVisibility.bottom > 48) {
                        //底部空出一片
                        final Window window = activity.getWindow();
                        final View decorView = window.getDecorView();
                        window.setNavigationBarColor(parseColor);
                        decorView.setBackgroundColor(parseColor);
                        //非全屏
                        decorView.getRootView().setPadding(0, 0, 0, ignoringVisibility.bottom);
                    } else {
                        //全屏
                        activity.getWindow().getDecorView().getRootView().setPadding(0, 0, 0, 0);
                    }
                    UwsNavigationUtils.scrollPageNoNeedPadding(activity, v);
                    // Returning CONSUMED stops the insets from being dispatched to child views.
                    return WindowInsets.CONSUMED;
                });
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
            }
        }
    }

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) throws Throwable {
        boolean isImmerseNavigation = jsApiObject.getBoolean("isImmerseNavigation", true);
        final FragmentActivity activity = fragment.getActivity();
        if (isImmerseNavigation) {
            //沉浸式手势
            setImmerseNavigation(activity, jsApiObject);
        } else {
            //否则需要恢复
            cancelImmerseNavigation(activity);
        }
        invokeSuccess(iJsApiCallback);
    }

}
