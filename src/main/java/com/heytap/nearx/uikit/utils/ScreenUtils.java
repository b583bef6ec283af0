package com.heytap.nearx.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

/** Screen facts the NearX panel reads. */
public final class ScreenUtils {

	private ScreenUtils() {
	}

	public static boolean isPortrait(Configuration configuration) {
		return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/** The screen height in pixels for {@code configuration}. */
	public static int getScreenHeight(Context context, Configuration configuration) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (configuration.screenHeightDp * density + 0.5f);
	}

	/** Whether the user enlarged the display size above the device's own density. */
	public static boolean isDisplayEnlarged(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE;
	}

	public static boolean isInMultiWindowMode(Activity activity) {
		return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
	}

	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
