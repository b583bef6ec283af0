/*
 * Reads a context's display metrics to give the density, the pixel size, and a three-way bucket
 * based on the screen width in dp.
 */
package com.heytap.store.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕像素
 */
public class ScreenUtils {

    /**
     * 按屏幕宽度（dp）获取当前设备的屏幕类型。
     *
     * @param activity 上下文。
     * @return 屏幕宽度 <= 360dp 时返回 0，<= 1023dp 时返回 1，否则返回 2。
     */
    public static int getScreenType(Context activity) {
        float densityDp = getDensity(activity);
        int screenWidth = getScreenSize(activity)[0];
        // Example: 1080 px at density 3.0 gives 360 dp, which is bucket 0. 1600 px at density 2.0
        // gives 800 dp, which is bucket 1.
        float widthDp = screenWidth / densityDp;


        if (widthDp <= 360) {
            return 0;
        } else if (widthDp <= 1023) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * 获取手机密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取手机屏幕的大小 数组，第一个元素是宽度，第二个元素是高度，单位px。
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

}
