/*
 * Chooses screen orientation and side spacing from the window mode and width. Activities in a
 * flexible window, or at least 600 dp wide, get the requested orientation. Pads in full-screen
 * landscape get a side margin.
 */
package com.platform.usercenter.support.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.ui.DisplayUtil;

public class McScreenCompatUtil {
    /**
     * 设置屏幕方向
     *
     * @param activity
     * @param requestOrientation
     */
    public static void setOrientation(Activity activity, int requestOrientation) {

        // Narrow, non-flexible windows are forced to SCREEN_ORIENTATION_NOSENSOR whatever was
        // requested.
        if (FlexibleActivityUtil.isFlexibleActivity(activity.getResources().getConfiguration())
                || isLargeScreen(activity)) {
            activity.setRequestedOrientation(requestOrientation);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    /**
     * 判断屏幕宽度是否达到8栅格及以上
     *
     * @param context
     * @return
     */
    public static boolean isLargeScreen(final Context context) {
        // True when screenWidthDp is at least 600, the 8-column threshold in ScreenAdapterUtil.
        return ScreenAdapterUtil.isGridLeast8(context);
    }

    /**
     * Pad全屏横屏时返回边距，否则为0
     *
     * @param activity
     * @param dpValue
     * @return
     */
    public static int getSpacing(Activity activity, int dpValue) {
        boolean isPad = UCDeviceTypeFactory.isPad(activity);
        boolean isFullScreen = !activity.isInMultiWindowMode();
        boolean isLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // All three must hold; for example, a pad in split-screen landscape gets 0.
        if (isPad && isFullScreen && isLandscape) {
            return DisplayUtil.dip2px(activity, dpValue);
        } else {
            return 0;
        }
    }
}
