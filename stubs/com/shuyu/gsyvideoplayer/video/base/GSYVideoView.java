// Stand-in for GSYVideoPlayer (GSYVideoView): not served by Maven Central; only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Player state machine without a decoder (a video engine cannot run here): setUp takes the URL,
 * startPlayLogic/onVideoPause/onVideoResume/release move between the states, and the position
 * advances with the clock while playing, starting at seekOnStart.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected long mSeekOnStart;
    protected int mPlayPosition = -1;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private long positionMs;
    private long playingSince;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mCurrentState != CURRENT_STATE_NORMAL) release();
        mUrl = url;
        return url != null && !url.isEmpty();
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        GSYVideoManager.setCurrent(this);
        positionMs = mSeekOnStart;
        playingSince = SystemClock.elapsedRealtime();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        positionMs = getCurrentPositionWhenPlaying();
        setStateAndUi(CURRENT_STATE_PAUSE);
        reportProgress();
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        GSYVideoManager.setCurrent(this);
        playingSince = SystemClock.elapsedRealtime();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (mCurrentState == CURRENT_STATE_NORMAL) return;
        positionMs = getCurrentPositionWhenPlaying();
        reportProgress();
        GSYVideoManager.clearCurrent(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public long getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING
                ? positionMs + SystemClock.elapsedRealtime() - playingSince : positionMs;
    }

    /** True once playback has started, playing or paused (the state is no longer normal). */
    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public GSYVideoProgressListener getGSYVideoProgressListener() {
        return mGSYVideoProgressListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    private void reportProgress() {
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(0, 0, (int) positionMs, 0);
        }
    }
}
