/*
 * Detects whether an activity is shown in a flexible window on a foldable or pad and adapts
 * behaviour to it. It launches activities with flexible-window options, closes every registered
 * flexible page on a touch outside the window, tints the navigation bar, and tags URLs with the
 * query parameters that mark a page as flexible. isFlexibleActivity is the shared gate, also used
 * by McScreenCompatUtil. Most calls into FlexibleWindowManager are wrapped so a throw is logged
 * and replaced by a default, and flexible handling is only tried when the OS version code is at
 * least 29.
 */
package com.platform.usercenter.support.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oplus.flexiblewindow.FlexibleWindowManager;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCOSVersionUtil;

import java.lang.ref.Reference;
import java.util.List;

public class FlexibleActivityUtil {
    private static final String TAG = "FlexibleActivityUtil";
    /**
     * Query parameter names written by addUrlFlexibleParams; the position value written is always
     * FLEXIBLE_ACTIVITY_POSITION_RIGHT.
     */
    private static final String FLEXIBLE_ACTIVITY = "isFlexibleActivity";
    private static final String FLEXIBLE_POSITION = "flexiblePosition";
    private static final String IS_DESCENDANT = "isDescendant";
    private static final String IS_HIDE_STATUS = "isHideStatusBarHeight";
    public static final int FLEXIBLE_ACTIVITY_POSITION_RIGHT = 2;
    private static final String TRUE = "true";


    /**
     * 弹框模式下，点击窗口区域之外时关闭所有弹框页面
     *
     * @param activity
     */
    public static void addOutSideTouchListener(final Activity activity) {
        // The listener is installed only if the activity is already in flexible mode when this is
        // called; a later configuration change does not add or remove it.
        if (isFlexibleActivity(activity.getResources().getConfiguration())) {
            activity.getWindow().getDecorView().setOnTouchListener((v, event) -> {
                // Only ACTION_DOWN is checked, so one outside tap triggers one close pass.
                // Returning false leaves the event to normal dispatch.
                if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(v, event)) {
                    finishFlexibleActivity();
                }
                return false;
            });
        }
    }

    private static boolean isOutOfBounds(View v, MotionEvent event) {
        int inputX = (int) event.getX();
        int inputY = (int) event.getY();
        // The touch point is truncated to int and compared with the view's edges; a point exactly
        // on an edge counts as inside.
        return (inputX < v.getLeft() || inputX > v.getRight() || inputY < v.getTop() || inputY > v.getBottom());
    }

    /** 将已经创建的弹框页面全部关闭 */
    @SuppressWarnings("unchecked")
    private static void finishFlexibleActivity() {
        // Activities to close come from the provider looked up through ARouter at this path; when
        // none is found, nothing is closed.
        IPublicServiceProvider provider = (IPublicServiceProvider) ARouter.getInstance().build("/PublicService/provider").navigation();
        if (provider == null) {
            return;
        }
        SparseArray list = provider.getCreateActivity();
        for (int i = 0; i < list.size(); i++) {
            // Each SparseArray value is cast to a list of activity references. Null or empty lists
            // and cleared references are skipped.
            List<Reference<Activity>> reference = (List<Reference<Activity>>) list.valueAt(i);
            if (reference == null || reference.isEmpty()) {
                continue;
            }

            for (Reference<Activity> activityReference : reference) {
                if (activityReference == null || activityReference.get() == null) {
                    continue;
                }

                Activity activity = activityReference.get();
                Configuration configuration = activity.getResources().getConfiguration();
                // The try wraps one activity at a time, so a throw is logged and the loop still
                // reaches the rest. Only activities whose configuration FlexibleWindowManager
                // reports as suitable are finished.
                try {
                    if (FlexibleWindowManager.isFlexibleActivitySuitable(configuration)) {
                        activity.finish();
                    }
                } catch (Throwable e) {
                    UCLogUtil.e(TAG, e.getMessage());
                }
            }
        }
    }

    public static boolean isFlexibleActivity(Configuration configuration) {
        if (UCOSVersionUtil.getOSVersionCode() >= 29) {
            try {
                // True only when the window manager reports flexible mode and the device is in
                // fold mode "1" or is a pad. A Throwable from these checks is logged and gives
                // false.
                return FlexibleWindowManager.isFlexibleActivity(configuration)
                        && (TextUtils.equals("1", UCDeviceInfoUtil.getFoldMode(BaseApp.mContext)) || UCDeviceTypeFactory.isPad(BaseApp.mContext));
            } catch (Throwable e) {
                UCLogUtil.e(TAG, e.getMessage());
            }
        }
        return false;
    }

    public static void startActivity(Activity activity, Intent intent, int flexiblePosition, boolean isDescendant) {
        if (UCOSVersionUtil.getOSVersionCode() >= 29) {
            try {
                ActivityOptions options = ActivityOptions.makeBasic();
                Bundle extraBundle = new Bundle();
                // The flexible flag, position and descendant flag are packed into the launch
                // options through FlexibleWindowManager.setExtraBundle.
                extraBundle.putBoolean("androidx.activity.StartFlexibleActivity", true);
                extraBundle.putInt("androidx.activity.FlexiblePosition", flexiblePosition);
                extraBundle.putBoolean("androidx.activity.FlexibleDescendant", isDescendant);
                activity.startActivity(intent, FlexibleWindowManager.getInstance().setExtraBundle(options, extraBundle));
            } catch (Exception e) {
                // If building the options or launching with them throws an Exception, the activity
                // is started again with a plain launch, so the caller still navigates.
                UCLogUtil.e("FlexibleActivityUtil", e);
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    public static void setStatusBarColorValue(Activity activity, @ColorInt int color) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            int osVersionCode = UCOSVersionUtil.getOSVersionCode();
            // Unlike isFlexibleActivity, pads are not accepted here: only fold mode "1" in
            // flexible mode leads to tinting, and what gets tinted is the navigation bar.
            boolean needSetColor = osVersionCode >= 29 && FlexibleWindowManager.isFlexibleActivity(configuration)
                    && TextUtils.equals("1", UCDeviceInfoUtil.getFoldMode(BaseApp.mContext));
            if (needSetColor) {
                activity.getWindow().setNavigationBarColor(color);
            }
        } catch (Throwable e) {
            UCLogUtil.e(TAG, e.getMessage());
        }
    }

    public static String addUrlFlexibleParams(Configuration configuration, String url) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Four parameters are always added; only isHideStatusBarHeight depends on the
        // configuration. Example: "page?a=1" with a null configuration becomes
        // "page?a=1&isFlexibleActivity=true&flexiblePosition=2&isDescendant=false&isHideStatusBarHeight=false".
        builder.appendQueryParameter(FLEXIBLE_ACTIVITY, TRUE);
        builder.appendQueryParameter(FLEXIBLE_POSITION, String.valueOf(FLEXIBLE_ACTIVITY_POSITION_RIGHT));
        builder.appendQueryParameter(IS_DESCENDANT, "false");
        if (configuration != null && isFlexibleActivity(configuration)) {
            builder.appendQueryParameter(IS_HIDE_STATUS, "true");
        } else {
            builder.appendQueryParameter(IS_HIDE_STATUS, "false");
        }
        return builder.toString();
    }

    /**
     * 若URL已带有弹框标记参数，则补全其余弹框参数
     *
     * @param configuration
     * @param url
     * @return
     */
    public static String checkAndAddUrlFlexibleParams(Configuration configuration, String url) {
        // Null or empty input returns "" rather than null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        Uri uri = Uri.parse(url);
        String value = uri.getQueryParameter(FLEXIBLE_ACTIVITY);
        // Only an exact "true" value triggers the extra parameters; any other value, or no
        // parameter, returns the URL unchanged.
        if (value != null && value.equals(TRUE)) {
            url = FlexibleActivityUtil.addUrlFlexibleParams(configuration, url);
        }
        return url;
    }
}
