// Stand-in for GSYVideoPlayer (GSYVideoProgressListener): not served by Maven Central; only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Progress callback of a player; positions in milliseconds, progress in percent. */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
