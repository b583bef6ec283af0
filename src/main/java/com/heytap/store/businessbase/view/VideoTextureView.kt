/*
 * Renders video from a shared player onto a TextureView and tracks playback intent with a few
 * flags. setupListeners must run first: it makes this view the player's surface and routes size,
 * prepare, state and error callbacks back here. setVideoPath resets the player and starts async
 * preparation from the saved seek position. When preparation finishes, playback starts only if
 * allowPlay was set by resume or setAllowPlay. pause saves the position for the next setVideoPath,
 * and size changes resize the view to fit its parent while keeping the video's aspect ratio.
 */
package com.heytap.store.businessbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.store.base.core.datareport.helper.ReportPageHelper
import com.heytap.store.platform.tools.AppLogger
import com.oplus.tblplayer.IMediaPlayer

/**
 * @Description 视频播放的内核view
 */
open class VideoTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var prepared = false//判断MediaPlayer是否prepared
    private var allowPlay = false//判断在prepare后是否可以播放视频
    private var playing = false
    private var paused = false
    private var seekPosition: Long = 0//暂停时记录的位置,再次设置视频路径时从该点播放
    private var videoWidth = 0//视频宽高,为0时从播放器获取
    private var videoHeight = 0
    private var playerListener: VideoPlayerListener? = null
    /**
     * Defaults to the player from PlayerProvider, so every instance that does not override this
     * shares one player.
     */
    open var mediaPlayer: IMediaPlayer? = PlayerProvider.getPlayer(context)

    private val preparedListener = IMediaPlayer.OnPreparedListener {
        onPrepared(
            this,
            it
        )
    }
    private val playerEventListener = object : IMediaPlayer.OnPlayerEventListener {
        override fun onIsPlayingChanged(player: IMediaPlayer?, isPlaying: Boolean) {
            playerListener?.onIsPlayingChanged(isPlaying)
        }

        override fun onPlayerStateChanged(player: IMediaPlayer?, state: Int) {
            playerListener?.onPlayEvent(state)
        }

        override fun onDownstreamSizeChanged(
            player: IMediaPlayer?,
            width: Int,
            height: Int,
            pixelWidthHeightRatio: Int,
            state: Float
        ) {

        }
    }

    /**
     * Fits the video inside the parent and centers it. Example: a 1080x1920 parent (rate 0.5625)
     * showing a 1920x1080 video (rate about 1.78) has the larger video rate, so the height becomes
     * 1080 / 1.78, about 607, and the width stays 1080. Equal rates keep the parent's size.
     */
    private fun adjustLayoutToVideo() {
        mediaPlayer?.let { player ->
            try {
                // Size is read from the player only while it is still zero; setVideoPath clears it
                // for each new source.
                if (videoWidth == 0) {
                    videoWidth = player.videoWidth
                }
                if (videoHeight == 0) {
                    videoHeight = player.videoHeight
                }
                // Expects a ViewGroup parent and FrameLayout params; any other type throws, and
                // the catch below only prints the exception.
                val parentView = parent as ViewGroup
                var targetWidth = parentView.width
                var targetHeight = parentView.height
                val params = layoutParams as FrameLayout.LayoutParams
                val videoRate = videoWidth.toFloat() / videoHeight
                val screenRate = targetWidth.toFloat() / targetHeight
                when {
                    //父容器比例大于视频比例
                    screenRate > videoRate -> {
                        targetWidth = (targetHeight * videoRate).toInt()
                    }
                    //视频比例大于父容器比例
                    screenRate < videoRate -> {
                        targetHeight = (targetWidth / videoRate).toInt()
                    }
                }
                params.width = targetWidth
                params.height = targetHeight
                params.gravity = Gravity.CENTER
                layoutParams = params
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onVideoSizeChanged(
        view: VideoTextureView,
        mp: IMediaPlayer?,
        width: Int,
        height: Int,
        sar_num: Int,
        variableRateSarDen: Float
    ) {
        // Resizes only while playback is allowed, so a paused or stopped view keeps its layout.
        if (view.allowPlay) view.adjustLayoutToVideo()
    }

    private fun onVideoError(
        view: VideoTextureView,
        mp: IMediaPlayer?,
        framework_err: Int,
        impl_err: Int,
        msg: String?
    ): Boolean {
        // Reports the implementation error code, together with the current data source and
        // message; the listener always returns true.
        ReportPageHelper.reportVideoError(
            impl_err.toString(),
            "${view.mediaPlayer?.dataSource} $msg",
            "tbl"
        )
        return true
    }

    private fun onPrepared(view: VideoTextureView, mp: IMediaPlayer?) {
        AppLogger.debug("video is prepared")
        // Repeated prepare callbacks are ignored until reset or setVideoPath clears prepared.
        if (view.prepared) return
        view.prepared = true
        if (view.allowPlay) startPlayback()
    }

    private fun startPlayback() {
        mediaPlayer?.start()
        // 无论播放器是否真正开始播放，这儿都设置标志位为true
        // 这个标志位就是代表着该视频播放器要播放了
        playing = true
    }

    /**
     * Call this before setVideoPath so the player renders here and its callbacks reach this view.
     */
    fun setupListeners() {
        attachToPlayer()
        mediaPlayer?.setOnVideoSizeChangedListener { mp, width, height, sar_num, variableRateSarDen ->
            onVideoSizeChanged(
                this,
                mp,
                width,
                height,
                sar_num,
                variableRateSarDen
            )
        }
        mediaPlayer?.setOnPreparedListener(preparedListener)
        mediaPlayer?.setOnPlayerEventListener(playerEventListener)
        mediaPlayer?.setOnErrorListener { mp, framework_err, impl_err, msg ->
            onVideoError(
                this,
                mp,
                framework_err,
                impl_err,
                msg
            )
        }
    }

    val curPosition: Long
        get() {
            // Returns 0 when there is no player and -1 when reading the position throws.
            return try {
                mediaPlayer?.currentPosition ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            }
        }

    fun pause() {
        if (prepared) {
            allowPlay = false
            // The player is paused only in this playback state, but the position is saved in every
            // case so the next setVideoPath seeks back to it.
            if (mediaPlayer?.playbackState == 16) mediaPlayer?.pause()
            seekPosition = mediaPlayer?.currentPosition ?: 0
        }
        // Cleared even before preparation, so a later resume can start playback again.
        playing = false
        paused = true
    }

    /**
     * 当未prepare时，设置allowPlay以便prepare后自动播放视频
     */
    fun resume() {
        allowPlay = true
        // Before preparation only the flag is set, and onPrepared starts playback later.
        if (!prepared) return
        if (!playing) startPlayback()
    }

    /**
     * Clears every playback flag and the player state; seekPosition and the cached video size are
     * kept.
     */
    fun reset() {
        allowPlay = false
        prepared = false
        playing = false
        mediaPlayer?.reset()
    }

    fun stop() {
        // Leaves prepared and playing unchanged, so a later resume skips startPlayback while
        // playing is still true.
        allowPlay = false
        mediaPlayer?.stop()
    }

    fun setVideoPath(path: String) {
        // Clearing prepared and the cached size lets the next prepare callback start playback and
        // the next resize read the new dimensions.
        prepared = false
        videoWidth = 0
        videoHeight = 0
        try {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(path)
            // Seeks to the position saved by pause, or 0 if there is none; an exception in any
            // step is logged and leaves prepared false.
            mediaPlayer?.seekTo(seekPosition)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            AppLogger.error("setVideoPath: err[$e] happen")
        }
    }

    private fun attachToPlayer() {
        mediaPlayer?.apply {
            setVideoTextureView(this@VideoTextureView)
        }
    }

    /**
     * 0 when there is no player.
     */
    val duration: Long
        get() = mediaPlayer?.duration ?: 0

    fun mute() {
        mediaPlayer?.setVolume(0f)
    }

    fun setAllowPlay(allow: Boolean) {
        allowPlay = allow
    }

    fun setLoopingPlay(isLooping: Boolean) {
        mediaPlayer?.setLooping(isLooping)
    }

    fun setVideoPlayerListener(listener: VideoPlayerListener?) {
        playerListener = listener
    }

    fun setVolume(volume: Float) {
        mediaPlayer?.setVolume(volume)
    }

    /**
     * Receives the playing-state changes and raw state codes forwarded by playerEventListener.
     */
    interface VideoPlayerListener {
        fun onIsPlayingChanged(isPlaying: Boolean)
        fun onPlayEvent(playEvent: Int)
    }
}
