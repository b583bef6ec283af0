package com.heytap.nearx.uikit.utils;

import android.view.View;
import android.view.ViewGroup;

/** Reads and sets one margin of a view: side 0 left, 1 top, 2 right, 3 bottom. */
public final class ViewMarginUtils {

	private ViewMarginUtils() {
	}

	public static int getMargin(View view, int side) {
		if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
			return 0;
		}
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		switch (side) {
			case 0:
				return lp.leftMargin;
			case 1:
				return lp.topMargin;
			case 2:
				return lp.rightMargin;
			default:
				return lp.bottomMargin;
		}
	}

	public static void setMargin(View view, int side, int margin) {
		if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
			return;
		}
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		switch (side) {
			case 0:
				lp.leftMargin = margin;
				break;
			case 1:
				lp.topMargin = margin;
				break;
			case 2:
				lp.rightMargin = margin;
				break;
			default:
				lp.bottomMargin = margin;
				break;
		}
		view.setLayoutParams(lp);
	}
}
