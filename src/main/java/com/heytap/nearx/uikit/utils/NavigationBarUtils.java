package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Resources;

/** Whether the system shows a navigation bar, and its height. */
public final class NavigationBarUtils {

	private NavigationBarUtils() {
	}

	public static boolean isNavigationBarShown(Context context) {
		Resources res = context.getResources();
		int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
		return id > 0 && res.getBoolean(id);
	}

	public static int getNavigationBarHeight(Context context) {
		Resources res = context.getResources();
		int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}
}
