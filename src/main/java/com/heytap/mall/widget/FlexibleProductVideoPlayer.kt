/*
 * Product video player on GSYVideoPlayer's standard player that always shows its controls. The
 * start button and a custom pause button swap visibility by play state, so exactly one of them is
 * visible after each refresh. A tap on the surface resumes playback and the pause button pauses
 * it. Each state refresh is also sent to an optional callback, and on a data network playback
 * waits for a confirm dialog.
 */
package com.heytap.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.heytap.mall.R
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType

/**
 * @Desc 产品视频播放
 */
class FlexibleProductVideoPlayer : StandardGSYVideoPlayer {
    private lateinit var surfaceView: RelativeLayout
    private lateinit var thumbImageView: ImageView
    private lateinit var pauseButton: ImageView
    private var videoStatusCallback: ((Int) -> Unit)? = null

    /**
     * Null URLs are skipped. Valid only after init has bound thumbImageView.
     */
    fun loadThumbnail(thumbUrl: String?) {
        thumbUrl?.let {
            val param = ImageParam(context, ImageShapeType.SQUARE)
            param.url(it)
            ImageLoader.get().displayImage(thumbImageView, param)
        }
    }

    /**
     * The views exist only after super.init has inflated getLayoutId(), so initViews must follow
     * it.
     */
    override fun init(context: Context?) {
        super.init(context)
        initViews()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_flexible_product_video
    }

    /**
     * Left empty so that the header and controller never time out and disappear.
     */
    override fun startDismissControlViewTimer() {
        // header & controller都不消失
    }

    override fun touchDoubleUp(e: MotionEvent) {
    }

    /**
     * No network means playback starts at once; otherwise it waits for the user's confirmation in
     * the cellular dialog.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }

        GeneralLeftRightConfirmDialog.showCellularPlayDialog(context) {
            startPlayLogic()
        }
    }

    private fun initViews() {
        surfaceView = findViewById(R.id.surface_container)
        thumbImageView = findViewById(R.id.thumbImage)
        pauseButton = findViewById(R.id.iv_pause)

        // A static setting, so this fill mode is not limited to this view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
        surfaceView.setOnClickListener {
            // 点击播放
            onVideoResume()
        }

        pauseButton.setOnClickListener {
            // 点击暂停
            onVideoPause()
        }
    }

    fun setVideoStatusCallback(callback: (Int) -> Unit) {
        this.videoStatusCallback = callback
    }

    /**
     * The listener gets the state first, then the buttons are switched. For example, a state of
     * CURRENT_STATE_PLAYING hides start and shows pause.
     */
    override fun updateStartImage() {
        videoStatusCallback?.invoke(mCurrentState)
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            startButton.visibility = View.GONE
            pauseButton.visibility = View.VISIBLE
        } else {
            startButton.visibility = View.VISIBLE
            pauseButton.visibility = View.GONE
        }
    }
}
