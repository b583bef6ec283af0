// Stand-in for GSYVideoPlayer (GSYVideoType): not served by Maven Central; only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

/** Process-wide display type of the video surface. */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }
}
