// Stand-in for GSYVideoPlayer (StandardGSYVideoPlayer): not served by Maven Central; only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Player with controls: inflates getLayoutId() into itself, wires the start button (@id/start)
 * to start / pause / resume, asks showWifiDialog() before a remote video on a non-Wi-Fi network,
 * hides the start button a while after playback starts, and handles double taps.
 */
public class StandardGSYVideoPlayer extends GSYVideoView {
    private static final long DISMISS_CONTROL_MS = 2500;
    protected View mStartButton;
    private final Runnable hideControls = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING && mStartButton != null) mStartButton.setVisibility(View.INVISIBLE);
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) View.inflate(context, layoutId, this);
        int startId = getResources().getIdentifier("start", "id", context.getPackageName());
        mStartButton = startId != 0 ? findViewById(startId) : null;
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public int getLayoutId() {
        return 0;
    }

    public View getStartButton() {
        return mStartButton;
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mUrl != null && mUrl.startsWith("http") && !NetworkUtils.isWifiConnected(mContext)) {
            showWifiDialog();
        } else {
            startPlayLogic();
        }
    }

    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(hideControls);
        postDelayed(hideControls, DISMISS_CONTROL_MS);
    }

    protected void updateStartImage() {
        if (mStartButton == null) return;
        mStartButton.setVisibility(View.VISIBLE);
        mStartButton.setActivated(mCurrentState == CURRENT_STATE_PLAYING);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updateStartImage();
        if (state == CURRENT_STATE_PLAYING) startDismissControlViewTimer();
    }
}
