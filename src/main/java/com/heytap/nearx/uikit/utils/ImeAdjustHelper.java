package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.heytap.nearx.uikit.widget.NearPanelConstraintLayout;

/**
 * Keeps a panel's content above the soft keyboard: pads the target view (the panel layout or the
 * sheet) by the IME's bottom inset and remembers the offset it gave.
 */
public class ImeAdjustHelper {

	private boolean imeDisabled;
	private View target;
	private int basePaddingBottom;
	private int panelOffset;
	private int sheetOffset;
	private int translation;

	public void setImeDisabled(boolean disabled) {
		imeDisabled = disabled;
	}

	public void adjust(Context context, ViewGroup targetView, WindowInsets insets) {
		if (imeDisabled || targetView == null || insets == null) {
			return;
		}
		if (target != targetView) {
			reset(null);
			target = targetView;
			basePaddingBottom = targetView.getPaddingBottom();
		}
		int imeBottom = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				? insets.getInsets(WindowInsets.Type.ime()).bottom
				: Math.max(0, insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom());
		if (targetView instanceof NearPanelConstraintLayout) {
			panelOffset = imeBottom;
		} else {
			sheetOffset = imeBottom;
		}
		translation = -imeBottom;
		targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop(),
				targetView.getPaddingRight(), basePaddingBottom + imeBottom);
	}

	/** Gives the target back its own padding. */
	public void reset(ViewGroup panelLayout) {
		if (target != null) {
			target.setPadding(target.getPaddingLeft(), target.getPaddingTop(),
					target.getPaddingRight(), basePaddingBottom);
		}
		target = null;
		panelOffset = 0;
		sheetOffset = 0;
		translation = 0;
	}

	public void release() {
		target = null;
	}

	public int getPanelOffset() {
		return panelOffset;
	}

	public int getSheetOffset() {
		return sheetOffset;
	}

	/** How far the content was moved up for the IME (negative or 0). */
	public int getTranslation() {
		return translation;
	}
}
