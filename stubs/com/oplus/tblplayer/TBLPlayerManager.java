// Stand-in for the TBL media player SDK (com.oplus.tblplayer): not served by Maven Central; only the members this app
// calls.
package com.oplus.tblplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/** Creates players; this stand-in's player is Android's MediaPlayer. */
public final class TBLPlayerManager {
    /** Playback states reported by getPlaybackState and onPlayerStateChanged. */
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    private TBLPlayerManager() {
    }

    public static IMediaPlayer createPlayer(Context context, Object config) {
        return new Player(context);
    }

    private static final class Player implements IMediaPlayer {
        private final Context context;
        private final MediaPlayer player = new MediaPlayer();
        private String dataSource;
        private int state = STATE_IDLE;
        private OnPlayerEventListener eventListener;

        Player(Context context) {
            this.context = context;
        }

        private void setState(int newState) {
            state = newState;
            if (eventListener != null) {
                eventListener.onPlayerStateChanged(this, newState);
            }
        }

        @Override
        public void setDataSource(String path) {
            try {
                dataSource = path;
                player.setDataSource(path);
            } catch (IOException | RuntimeException e) {
                setState(STATE_IDLE);
            }
        }

        @Override
        public void setDataSource(Uri uri) {
            try {
                dataSource = String.valueOf(uri);
                player.setDataSource(context, uri);
            } catch (IOException | RuntimeException e) {
                setState(STATE_IDLE);
            }
        }

        @Override
        public String getDataSource() {
            return dataSource;
        }

        @Override
        public void prepareAsync() {
            setState(STATE_BUFFERING);
            try {
                player.prepareAsync();
            } catch (RuntimeException e) {
                setState(STATE_IDLE);
            }
        }

        @Override
        public void start() {
            player.start();
            if (eventListener != null) {
                eventListener.onIsPlayingChanged(this, true);
            }
        }

        @Override
        public void pause() {
            player.pause();
            if (eventListener != null) {
                eventListener.onIsPlayingChanged(this, false);
            }
        }

        @Override
        public void stop() {
            player.stop();
            setState(STATE_IDLE);
        }

        @Override
        public void reset() {
            player.reset();
            dataSource = null;
            setState(STATE_IDLE);
        }

        @Override
        public void release() {
            player.release();
            setState(STATE_IDLE);
        }

        @Override
        public void seekTo(long positionMs) {
            player.seekTo((int) positionMs);
        }

        @Override
        public void setVolume(float volume) {
            player.setVolume(volume, volume);
        }

        @Override
        public void setLooping(boolean looping) {
            player.setLooping(looping);
        }

        @Override
        public void setSurface(Surface surface) {
            player.setSurface(surface);
        }

        @Override
        public void setVideoTextureView(TextureView view) {
            if (view == null) {
                player.setSurface(null);
                return;
            }
            if (view.isAvailable()) {
                player.setSurface(new Surface(view.getSurfaceTexture()));
            }
            view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    player.setSurface(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    player.setSurface(null);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }

        @Override
        public long getCurrentPosition() {
            return player.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return player.getDuration();
        }

        @Override
        public int getPlaybackState() {
            return state;
        }

        @Override
        public boolean isPlaying() {
            return player.isPlaying();
        }

        @Override
        public int getVideoWidth() {
            return player.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return player.getVideoHeight();
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            player.setOnPreparedListener(mp -> {
                setState(STATE_READY);
                if (listener != null) {
                    listener.onPrepared(this);
                }
            });
            player.setOnCompletionListener(mp -> setState(STATE_ENDED));
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (listener != null) {
                    listener.onVideoSizeChanged(this, width, height, 0, 1f);
                }
            });
        }

        @Override
        public void setOnPlayerEventListener(OnPlayerEventListener listener) {
            eventListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            player.setOnErrorListener((mp, what, extra) ->
                    listener != null && listener.onError(this, what, extra, String.valueOf(extra)));
        }
    }
}
