package com.heytap.nearx.uikit.widget.panel;

/**
 * Pull-up drag of an expanded panel, reported by {@link NearBottomSheetBehavior}.
 */
public interface DragCallback {

	/** The drag ended without a release (cancelled touch). */
	void onCancel();

	/**
	 * The finger moved by {@code dy} (negative = up) while the panel is expanded.
	 *
	 * @return the drag offset the panel now shows
	 */
	int onDragging(int dy, int touchY);

	/** The finger was lifted at {@code touchY}. */
	void onReleased(int touchY);
}
