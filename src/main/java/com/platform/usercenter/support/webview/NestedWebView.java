package com.platform.usercenter.support.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * Scroll a web view within another layout.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

	private final int[] nestedScrollOffset = new int[2];
	private int lastMotionY;
	private NestedScrollingChildHelper nestedScrollHelper;
	private int totalNestedOffset;

	// True once a cancel event has been sent to the web view while a nested parent is scrolling
	private boolean cancelSent;

	private final int[] consumedScroll = new int[2];

	public NestedWebView(Context context) {
		super(context);

		initNestedScrolling();
	}

	public NestedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initNestedScrolling();
	}

	public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initNestedScrolling();
	}

	private void initNestedScrolling() {
		nestedScrollHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
				offsetInWindow);
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return nestedScrollHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean isNestedScrollingEnabled() {
		return nestedScrollHelper.isNestedScrollingEnabled();
	}

	/**
	 * Offers vertical drags to the nested scrolling parents before the web view handles them. While a parent is
	 * scrolling, the web view gets a cancel event; once no parent consumes the motion any more, its gesture is
	 * restarted with a down event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final MotionEvent trackedEvent = MotionEvent.obtain(event);
		final int action = MotionEventCompat.getActionMasked(event);
		boolean result = false;
		if (action == MotionEvent.ACTION_DOWN) {
			// A new gesture starts without any nested offset.
			totalNestedOffset = 0;
		}
		final int y = (int) event.getY();
		// Move the event by the offset the nested parents have applied so far.
		event.offsetLocation(0, totalNestedOffset);
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				lastMotionY = y;
				startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
				result = super.onTouchEvent(event);
				cancelSent = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int deltaY = lastMotionY - y;
				// Let the nested parents consume part of the scroll first
				if (dispatchNestedPreScroll(0, deltaY, consumedScroll, nestedScrollOffset)) {
					deltaY -= consumedScroll[1];
					trackedEvent.offsetLocation(0, nestedScrollOffset[1]);
					totalNestedOffset += nestedScrollOffset[1];
				}
				final int scrollY = getScrollY();
				lastMotionY = y - nestedScrollOffset[1];
				// Where will this put us?
				final int newScroll = scrollY + deltaY;
				// Pin to the expected bounds
				final int clampedScroll = Math.max(0, newScroll);
				final int unconsumedY = deltaY - (clampedScroll - scrollY);
				// Dispatch up the nested parents
				if (dispatchNestedScroll(0, clampedScroll - unconsumedY, 0, unconsumedY, nestedScrollOffset)) {
					lastMotionY -= nestedScrollOffset[1];
					trackedEvent.offsetLocation(0, nestedScrollOffset[1]);
					totalNestedOffset += nestedScrollOffset[1];
				}
				// No parent moved: the web view handles the event itself
				if (consumedScroll[1] == 0 && nestedScrollOffset[1] == 0) {
					// After a cancel the web view's gesture is restarted with a down event.
					if (cancelSent) {
						cancelSent = false;
						trackedEvent.setAction(MotionEvent.ACTION_DOWN);
						super.onTouchEvent(trackedEvent);
					} else {
						result = super.onTouchEvent(trackedEvent);
					}

					trackedEvent.recycle();
					return result;
				}
				// A parent is scrolling: cancel the web view's own gesture once
				if (!cancelSent) {
					cancelSent = true;
					final MotionEvent cancelEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
					super.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				stopNestedScroll();
				result = super.onTouchEvent(event);
				break;
		}
		trackedEvent.recycle();
		return result;
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		nestedScrollHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean startNestedScroll(int axes) {
		return nestedScrollHelper.startNestedScroll(axes);
	}

	@Override
	public void stopNestedScroll() {
		nestedScrollHelper.stopNestedScroll();
	}
}
