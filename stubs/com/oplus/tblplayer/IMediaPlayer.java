// Stand-in for the TBL media player SDK (com.oplus.tblplayer): not served by Maven Central; only the members this app
// calls.
package com.oplus.tblplayer;

import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

/** A video player: a data source, prepared asynchronously, drawn on a surface, with state and error callbacks. */
public interface IMediaPlayer {
    void setDataSource(String path);

    void setDataSource(Uri uri);

    String getDataSource();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long positionMs);

    void setVolume(float volume);

    void setLooping(boolean looping);

    void setSurface(Surface surface);

    /** Draws the video on the view's surface, now if it is available, else once it becomes available. */
    void setVideoTextureView(TextureView view);

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnPlayerEventListener(OnPlayerEventListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int rotationDegrees, float pixelRatio);
    }

    interface OnPlayerEventListener {
        void onPlayerStateChanged(IMediaPlayer player, int statusCode);

        void onDownstreamSizeChanged(IMediaPlayer player, int width, int height, int rotationDegrees, float pixelRatio);

        void onIsPlayingChanged(IMediaPlayer player, boolean isPlaying);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int errorType, int errorCode, String extra);
    }
}
