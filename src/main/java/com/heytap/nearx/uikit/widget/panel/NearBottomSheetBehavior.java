package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior of the NearX panel: Material's behavior plus a pull-up drag of the
 * expanded panel (handed to a {@link DragCallback}) and one panel callback that also tells
 * whether the sheet is settling downwards.
 */
public class NearBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

	/** The state last reported to the panel callback. */
	public int currentState = STATE_COLLAPSED;

	private NearBottomSheetCallback panelCallback;
	private DragCallback dragCallback;
	private View sheet;
	private float lastSlideOffset;
	private boolean movingDown;
	private boolean pulling;
	private int lastTouchY;

	public interface NearBottomSheetCallback {
		void onStateChanged(@NonNull View bottomSheet, int newState);

		void onSlide(@NonNull View bottomSheet, float slideOffset);
	}

	public NearBottomSheetBehavior() {
		super();
		listen();
	}

	public NearBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
		listen();
	}

	private void listen() {
		addBottomSheetCallback(new BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				sheet = bottomSheet;
				currentState = newState;
				if (panelCallback != null) {
					panelCallback.onStateChanged(bottomSheet, newState);
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				sheet = bottomSheet;
				movingDown = slideOffset < lastSlideOffset;
				lastSlideOffset = slideOffset;
				if (panelCallback != null) {
					panelCallback.onSlide(bottomSheet, slideOffset);
				}
			}
		});
	}

	public void setPanelPeekHeight(int peekHeight) {
		setPeekHeight(peekHeight);
	}

	public void setPanelHideable(boolean hideable) {
		setHideable(hideable);
	}

	public void setPanelState(int state) {
		setState(state);
	}

	/** Records a state reached without moving the sheet (the end of a pull-up spring). */
	public void setStateInternal(int state) {
		if (currentState == state) {
			return;
		}
		currentState = state;
		if (panelCallback != null && sheet != null) {
			panelCallback.onStateChanged(sheet, state);
		}
	}

	public void setPanelCallback(NearBottomSheetCallback callback) {
		panelCallback = callback;
	}

	public void setDragCallback(DragCallback callback) {
		dragCallback = callback;
		pulling = false;
	}

	/** True while the sheet moves down, so a settle goes towards collapsed or hidden. */
	public boolean shouldHideIme() {
		return movingDown;
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		if (dragCallback != null && trackPull(parent, child, event)) {
			return true;
		}
		return super.onInterceptTouchEvent(parent, child, event);
	}

	@Override
	public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		if (dragCallback != null && trackPull(parent, child, event)) {
			return true;
		}
		return super.onTouchEvent(parent, child, event);
	}

	/** An upward move on the expanded sheet becomes a pull-up drag until it is back at rest. */
	private boolean trackPull(CoordinatorLayout parent, V child, MotionEvent event) {
		int y = (int) event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = y;
				pulling = false;
				return false;
			case MotionEvent.ACTION_MOVE:
				int dy = y - lastTouchY;
				lastTouchY = y;
				if (!pulling && (getState() != STATE_EXPANDED || dy >= 0
						|| !parent.isPointInChildBounds(child, (int) event.getX(), y))) {
					return false;
				}
				pulling = true;
				if (dragCallback.onDragging(dy, y) <= 0 && dy > 0) {
					pulling = false;
					dragCallback.onCancel();
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (pulling) {
					pulling = false;
					dragCallback.onReleased(y);
					return true;
				}
				return false;
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					dragCallback.onCancel();
					return true;
				}
				return false;
			default:
				return pulling;
		}
	}
}
