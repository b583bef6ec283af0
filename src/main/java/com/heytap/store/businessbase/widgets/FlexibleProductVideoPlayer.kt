/*
 * Hosts a product video: it inflates view_product_video into this frame, creates a
 * VideoTextureView and adds it so it fills the surface_container child. Start and pause button
 * clicks drive the video view. Each play event the video view reports first switches which of
 * those two buttons is visible, then goes to the status callback and then to the external
 * listener, whichever are set. Every constructor runs setupVideoPlayer, which assigns the lateinit
 * fields, so setVideoPath relies on it having run.
 */
package com.heytap.store.businessbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.heytap.store.base.R
import com.heytap.store.base.core.widget.view.VideoTextureView

/**
 * Des:商品视频播放器
 */
class FlexibleProductVideoPlayer : FrameLayout {

    private lateinit var videoView: VideoTextureView
    private lateinit var thumbImage: ImageView
    private lateinit var startButton: ImageView
    private lateinit var pauseButton: ImageView
    private var videoStatusCallback:((Int)->Unit)? = null
    private var externalPlayerListener: VideoTextureView.VideoPlayerListener? = null

    constructor(context: Context) : super(context) {
        setupVideoPlayer(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupVideoPlayer(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupVideoPlayer(context)
    }

    private fun bindViews() {
        thumbImage = findViewById(R.id.thumbImage)
        startButton = findViewById(R.id.start)
        pauseButton = findViewById(R.id.iv_pause)
        startButton.setOnClickListener {
            // Playback state 64 calls restart; any other state calls playVideo.
            if(videoView.playbackState == 64){
                videoView.restart()
            }else{
                videoView.playVideo()
            }
        }
        pauseButton.setOnClickListener {
            videoView.pause()
        }
    }

    fun setupVideoPlayer(context: Context) {
        View.inflate(context, R.layout.view_product_video, this)
        videoView = VideoTextureView(context)
        videoView.setVideoPlayerListener(object : VideoTextureView.VideoPlayerListener {
            override fun onPlayEvent(event: Int) {
                // Event 16 shows pause and hides start, while 32, 64 and 128 do the opposite. Any
                // other code leaves both buttons as they are but is still forwarded below.
                when (event) {
                    16 -> {
                        startButton.visibility = View.GONE
                        pauseButton.visibility = View.VISIBLE
                    }
                    32 -> {
                        startButton.visibility = View.VISIBLE
                        pauseButton.visibility = View.GONE
                    }
                    64 -> {
                        startButton.visibility = View.VISIBLE
                        pauseButton.visibility = View.GONE
                    }
                    128 -> {
                        startButton.visibility = View.VISIBLE
                        pauseButton.visibility = View.GONE
                    }
                }
                // The status callback always runs before the external listener for the same event.
                videoStatusCallback?.invoke(event)
                externalPlayerListener?.onPlayEvent(event)
            }
        })
        // The inflated layout must contain surface_container, because the result is used as
        // non-null; the video view is added at match-parent in both directions.
        val container = findViewById<FrameLayout>(R.id.surface_container)
        val landLayoutVideo = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        )
        container.addView(videoView, landLayoutVideo)
        bindViews()
    }

    fun setVideoPath(path:String){
        videoView.setVideoPath(path);
    }

    /**
     * The internal listener set in setupVideoPlayer passes each play event on to this listener.
     */
    fun setVideoPlayerListener(listener: VideoTextureView.VideoPlayerListener?){
        externalPlayerListener = listener
    }

    /**
     * Replaces any earlier callback; there is one slot, which receives the raw event code.
     */
    fun setVideoStatusCallback(videoStatusCallback:(Int)->Unit){
        this.videoStatusCallback = videoStatusCallback
    }
}
