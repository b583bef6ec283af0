/*
 * Hosts a video surface and a thumbnail image in a banner layout. Every constructor inflates the
 * layout and inserts a new VideoTextureView into the surface_container frame. The video methods
 * below only forward to that view, so they can be called as soon as the widget exists.
 */
package com.heytap.store.businessbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.heytap.store.base.R
import com.heytap.store.base.core.widget.view.VideoTextureView

class FlexibleBannerVideoPlayer : FrameLayout {

    private lateinit var videoView: VideoTextureView
    private lateinit var thumbImage: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    fun initView(context: Context) {
        inflate(context, R.layout.view_banner_video, this)
        videoView = VideoTextureView(context)
        val frameLayout = findViewById<FrameLayout>(R.id.surface_container)
        // -1 for both sizes is MATCH_PARENT, so the video fills the container.
        frameLayout.addView(videoView, LayoutParams(-1, -1))
        thumbImage = findViewById(R.id.thumbImage)
    }

    fun pauseVideo() {
        videoView.pause()
    }

    fun releaseVideo() {
        videoView.release()
    }

    fun setVideoPath(path: String){
        videoView.setVideoPath(path)
    }

    fun setVideoPlayerListener(videoPlayerListener: VideoTextureView.VideoPlayerListener?){
        // The listener, including null, is passed to the video view unchanged.
        videoView.setVideoPlayerListener(videoPlayerListener)
    }
}
