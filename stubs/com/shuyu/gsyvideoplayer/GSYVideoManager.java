// Stand-in for GSYVideoPlayer (GSYVideoManager): not served by Maven Central; only the members this app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** Tracks the one player that is playing; the static calls pause, resume or release it. */
public class GSYVideoManager {
    private static GSYVideoView current;

    private GSYVideoManager() {
    }

    /** Called by a player that starts; the previous one is released, so only one plays at a time. */
    public static void setCurrent(GSYVideoView player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void clearCurrent(GSYVideoView player) {
        if (current == player) current = null;
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }
}
