/*
 * A TextureView that plays video through an IMediaPlayer from TBLPlayerManager, handing the view's
 * SurfaceTexture to the player as a Surface once it becomes available. Loading a source resets the
 * player and prepares it asynchronously. The prepared callback marks the view ready and starts
 * playback only when play is allowed, applying any stored seek first. The flags isVideoPrepared,
 * isVideoPlaying, isVideoPause and isAllowPlay are shared by the control methods and decide what
 * playVideo, pause and seekTo do. Size reports from the player re-lay the view centered in its
 * FrameLayout parent, and errors go to an optional listener and to ReportPageHelper.
 */
package com.heytap.store.base.core.widget.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener
import android.widget.FrameLayout
import com.heytap.store.base.core.R
import com.heytap.store.base.core.datareport.helper.ReportPageHelper
import com.heytap.store.platform.tools.LogUtils
import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.TBLPlayerManager

/**
 * 播放控件
 */
class VideoTextureView : TextureView, SurfaceTextureListener {
    /**
     * Assigned in init() during construction; every other member calls it directly, so it is set
     * before any public method can run.
     */
    private lateinit var mediaPlayer: IMediaPlayer

    /**
     * Set only by the prepared callback; cleared by reset, release, setVideoPath and setVideoUri,
     * so it tracks whether the current source finished preparing.
     */
    private var isVideoPrepared = false
    private var isVideoPlaying = false
    private var isVideoPause = false
    /**
     * Becomes true only in setVideoPath after setDataSource succeeds; it lets the prepared
     * callback start playback on its own.
     */
    private var isAllowPlay = false

    /**
     * A position passed to seekTo before preparation, held until the prepared callback applies it.
     */
    private var seekPosition: Long = 0

    /**
     * Holds the Surface wrapping the current SurfaceTexture, so it can be released when a newer
     * texture replaces it.
     */
    private var videoSurface: Surface? = null

    private var videoPlayerListener: VideoPlayerListener? = null

    private var videoErrorListener: VideoErrorListener? = null

    /**
     * 视频播放控件对外事件
     */
    interface VideoPlayerListener {
        /**
         * 事件
         */
        fun onPlayEvent(code: Int)
    }

    /**
     * 播放报错
     */
    interface VideoErrorListener {

        /**
         * 错误事件
         * @param errorType Int 错误类型
         * @param errorCode Int 错误码
         * @param extra String? extra未知
         */
        fun onErrorEvent(errorType: Int, errorCode: Int, extra: String?)
    }

    /**
     * 设置视频默认播放是否为静音
     */
    private var isDefaultMute = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Reads default_mute from XML, defaulting to true when the attribute is absent.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.VideoTextureView)
        /**
         * 设置视频默认播放是否为静音
         */
        isDefaultMute = a.getBoolean(R.styleable.VideoTextureView_default_mute, true)
        a.recycle()
        // Must run after isDefaultMute is read, because init() mutes based on it.
        init()
    }

    /**
     * @description 根据视频的宽、高选择合适的屏幕进行播放
     */
    private fun changeVideoSize(){
        // Called from the player's video-size callback, so these are the dimensions the player has
        // just reported.
        val videoWidth: Int = mediaPlayer.videoWidth
        val videoHeight: Int = mediaPlayer.videoHeight
        LogUtils.instance.d(
            TAG,
            "before changed: videoWidth is $videoWidth, videoHeight is $videoHeight, width is $width height is $height"
        )

        // Landscape (width > height) fills the parent width and derives height; otherwise fills the
        // parent height and derives width. Example: a 1920x1080 video in a 1080-wide parent gives
        // ratio 1.78 and height 1080 / 1.78 = 607. A zero video height makes the ratio infinite or
        // NaN.
        var videoRatio = videoWidth.toFloat() / videoHeight.toFloat()

        var scaledVideoWidth = videoWidth
        var scaledVideoHeight = videoHeight
        // Requires a FrameLayout as the direct parent, and its current width or height is the
        // bound the video is scaled to.
        val container = parent as FrameLayout

        // Square videos take the else branch; a 720x720 video in a 1920-high parent becomes
        // 1920x1920.
        if (videoWidth > videoHeight) {
            scaledVideoWidth = container.width
            scaledVideoHeight = (scaledVideoWidth / videoRatio).toInt()
        } else {
            scaledVideoHeight = container.height
            scaledVideoWidth = (scaledVideoHeight * videoRatio).toInt()
        }
        // Gravity.CENTER centers the scaled view, so whichever side is smaller than the parent is
        // centered within it.
        val params = layoutParams as FrameLayout.LayoutParams;
        params.width = scaledVideoWidth;
        params.height = scaledVideoHeight;
        params.gravity= Gravity.CENTER;
        layoutParams = params;

        LogUtils.instance.d(
            TAG,
            "after changed: videoRadio is $videoRatio" + " videoWidth is " + scaledVideoWidth.toString() + ", videoHeight is " + scaledVideoHeight.toString() + ", width is $width height is $height"
        )
    }
    private val onPreparedListener: IMediaPlayer.OnPreparedListener =
        IMediaPlayer.OnPreparedListener {
            LogUtils.instance.d(TAG, "video is prepared")
            isVideoPrepared = true
            // When play is not allowed (after setVideoUri, pause or stop), the player stays
            // prepared without starting, and playVideo must be called.
            if (isAllowPlay) {
                // Applies a position stored by seekTo before preparation; seekPosition is cleared
                // afterwards, so later preparations start from the beginning.
                mediaPlayer.seekTo(seekPosition)
                seekPosition = 0
                mediaPlayer.start()
            }
        }

    private fun init() {
        mediaPlayer = TBLPlayerManager.createPlayer(context, null)
        mediaPlayer.setOnVideoSizeChangedListener { player, width, height, rotationDegrees, pixelRatio ->
            changeVideoSize()
        }
        // Registering itself lets onSurfaceTextureAvailable hand each new texture to the player.
        surfaceTextureListener = this
        if (isDefaultMute) {
            // Muting happens at creation, before any source is set, so the first playback is
            // silent unless setVolume is called.
            mute()
        }
        mediaPlayer.setOnPreparedListener(onPreparedListener)

        mediaPlayer.setOnPlayerEventListener(onPlayEventListener)

        // Forwards the error to the listener if one is set, and reports the code along with the
        // current data source and the extra text; the lambda returns true.
        mediaPlayer.setOnErrorListener { player, errorType, errorCode, extra ->
            videoErrorListener?.onErrorEvent(errorType, errorCode, extra)
            ReportPageHelper.reportVideoError(errorCode.toString(), "${mediaPlayer.dataSource} $extra", "tbl")
            true
        }
    }

    /**
     * Only state changes are forwarded; the status code passes to videoPlayerListener unchanged.
     */
    private val onPlayEventListener: IMediaPlayer.OnPlayerEventListener =
        object : IMediaPlayer.OnPlayerEventListener {
            override fun onPlayerStateChanged(player: IMediaPlayer?, statusCode: Int) {
                videoPlayerListener?.onPlayEvent(statusCode)
            }

            /**
             * This method is not currently used
             */
            override fun onDownstreamSizeChanged(
                player: IMediaPlayer?,
                width: Int,
                height: Int,
                rotationDegrees: Int,
                pixelRatio: Float
            ) {

            }

            /**
             * This method is not currently used
             */
            override fun onIsPlayingChanged(player: IMediaPlayer?, isPlaying: Boolean) {

            }
        }

    /**
     * 静音播放
     */
    fun mute() {
        mediaPlayer.setVolume(0f)
    }

    /**
     * Ignored until prepared. It resumes with start() only after a pause; otherwise it seeks to 0
     * and starts. Auto-start does not set isVideoPlaying, so calling this after auto-start
     * restarts from 0.
     */
    fun playVideo() {
        LogUtils.instance.d(TAG, "playVideo, is video prepared: $isVideoPrepared")
        if (!isVideoPrepared) {
            return
        }
        if (isVideoPause && !isVideoPlaying) {
            mediaPlayer.start()
        } else {
            playViewFromStart()
        }
        isVideoPlaying = true
    }

    fun playViewFromStart() {
        playViewFromStart(0)
    }

    fun pause() {
        LogUtils.instance.d(TAG, "pause, is video prepared: $isVideoPrepared")
        // Clearing isAllowPlay stops a pending preparation from auto-starting. The flags are set
        // even when the video is not prepared, so a later playVideo resumes without seeking.
        isAllowPlay = false
        if (isVideoPrepared) {
            mediaPlayer.pause()
        }
        isVideoPlaying = false
        isVideoPause = true
    }

    /**
     * 重置,去掉上次播放历史
     */
    fun reset() {
        // Leaves isVideoPlaying, isVideoPause and seekPosition unchanged.
        isAllowPlay = false
        isVideoPrepared = false
        mediaPlayer.reset()
    }

    /**
     * 释放,释放播放历史
     */
    fun release() {
        isAllowPlay = false
        isVideoPrepared = false
        mediaPlayer.release()
    }

    /**
     * Releases the player like release() does, but leaves the preparation and play flags as they
     * are.
     */
    fun clear() {
        LogUtils.instance.d(TAG, "clear, $mediaPlayer")
        mediaPlayer.release()
    }

    fun restart() {
        // Reloading through setVideoPath sets isAllowPlay, so playback starts from the beginning
        // once preparation finishes.
        val curPlayingUrl = mediaPlayer.dataSource
        setVideoPath(curPlayingUrl)
    }

    fun stop() {
        isAllowPlay = false
        // isVideoPrepared stays true, so playVideo still calls into the stopped player.
        mediaPlayer.stop()
    }

    fun setVideoPath(path: String) {
        LogUtils.instance.d(TAG, "setVideoPath: $path")
        isVideoPrepared = false
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            // Set only after setDataSource succeeds; on an exception, the error is logged and
            // isVideoPrepared stays false, so playVideo does nothing.
            isAllowPlay = true
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            LogUtils.instance.d(TAG, "setVideoPath: err[$e] happen")
        }
    }

    fun setVideoUri(context: Context, uri: Uri) {
        isVideoPrepared = false
        // Unlike setVideoPath, the URI source prepares without auto-start; playback waits for
        // playVideo, which seeks to 0 unless the view was paused.
        isAllowPlay = false
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(uri)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            LogUtils.instance.d(TAG, "setVideoPath: err[$e] happen")
        }
    }

    /**
     * 视频未准备好时先记录位置，准备完成后再跳转
     */
    fun seekTo(sec: Long) {
        if (isVideoPrepared) {
            mediaPlayer.seekTo(sec)
        } else {
            seekPosition = sec
        }
    }

    fun setLoopingPlay(isLooping: Boolean) {
        mediaPlayer.setLooping(isLooping)
    }

    /**
     * 设置错误监听
     */
    fun setVideoErrorListener(pVideoErrorListener: VideoErrorListener?) {
        videoErrorListener = pVideoErrorListener
    }

    fun setVideoPlayerListener(pVideoPlayerListener: VideoPlayerListener?) {
        videoPlayerListener = pVideoPlayerListener
    }


    /**
     * 设置音量
     *
     * @param volume Float
     */
    fun setVolume(volume: Float) {
        mediaPlayer.setVolume(volume)
    }

    fun playViewFromStart(position: Long) {
        LogUtils.instance.d(TAG, "playViewFromPosition, is video prepared position: $position")
        // Before preparation the call does nothing, and the position is not stored; after it,
        // seekTo seeks immediately.
        if (isVideoPrepared) {
            seekTo(position)
            mediaPlayer.start()
        }
    }

    /**
     * These getters read straight from the player and carry no cached state.
     */
    val curPosition: Long
        get() = mediaPlayer.currentPosition

    val duration: Long
        get() = mediaPlayer.duration

    val playbackState: Int
        get() = mediaPlayer.playbackState

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    /**
     * SurfaceTexture作为共享源，TextureView中的SurfaceTexture必须等到onSurfaceTextureAvailable才可用，而SurfaceTexture作为mediaPlayer的target
     */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int, height: Int
    ) {
        val newSurface = Surface(surface)
        mediaPlayer.setSurface(newSurface)
        // The old Surface is released only after the player has been given the new one.
        videoSurface?.release()
        videoSurface = newSurface
    }

    /**
     * Left empty; the layout follows the player's video-size callback instead.
     */
    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets TextureView release the SurfaceTexture.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    companion object {
        const val TAG = "VideoTextureView"
    }
}
