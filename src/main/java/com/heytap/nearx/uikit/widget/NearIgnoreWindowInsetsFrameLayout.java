package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A frame that can pass its children window insets without the bottom inset (the panel moves
 * itself above the keyboard), or with the bottom inset shifted by an offset.
 */
public class NearIgnoreWindowInsetsFrameLayout extends FrameLayout {

	private boolean ignoreWindowInsetsBottom = true;
	private int windowInsetsBottomOffset;

	public NearIgnoreWindowInsetsFrameLayout(Context context) {
		super(context);
	}

	public NearIgnoreWindowInsetsFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIgnoreWindowInsetsBottom(boolean ignore) {
		if (ignoreWindowInsetsBottom != ignore) {
			ignoreWindowInsetsBottom = ignore;
			requestApplyInsets();
		}
	}

	public void setWindowInsetsBottomOffset(int offset) {
		if (windowInsetsBottomOffset != offset) {
			windowInsetsBottomOffset = offset;
			requestApplyInsets();
		}
	}

	@Override
	public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
		int bottom = ignoreWindowInsetsBottom ? 0
				: Math.max(0, insets.getSystemWindowInsetBottom() + windowInsetsBottomOffset);
		return super.dispatchApplyWindowInsets(insets.replaceSystemWindowInsets(
				insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
				insets.getSystemWindowInsetRight(), bottom));
	}
}
