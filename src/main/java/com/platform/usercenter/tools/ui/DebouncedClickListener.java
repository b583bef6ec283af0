package com.platform.usercenter.tools.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on at most one click per interval (500 ms), so a quick double tap
 * sends a code or opens a page only once. Subclasses handle {@link #onDebouncedClick(View)}.
 */
public class DebouncedClickListener implements View.OnClickListener {
    private static final long DEFAULT_INTERVAL = 500L;
    private final long mInterval;
    private long mLastClickTime;

    public DebouncedClickListener() {
        this(DEFAULT_INTERVAL);
    }

    public DebouncedClickListener(long interval) {
        mInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < mInterval) {
            return;
        }
        mLastClickTime = now;
        onDebouncedClick(v);
    }

    public void onDebouncedClick(View v) {
        onSingleClick(v);
    }

    /** The same single click, for the subclasses that handle it under this name. */
    public void onSingleClick(View v) {
    }
}
