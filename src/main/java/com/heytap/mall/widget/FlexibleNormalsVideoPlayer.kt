/*
 * Inline video player on GSYVideoPlayer's standard player whose controls never auto-hide. Its own
 * pause button replaces the play button while playing. Tapping the video surface resumes playback
 * and the pause button pauses it. setIsControllerHide can hide both buttons, and updateStartImage
 * then stops changing them. The play state is sent to an optional callback each time the base
 * class asks for the start button to be refreshed.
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

class FlexibleNormalsVideoPlayer : StandardGSYVideoPlayer {
    private lateinit var surfaceView: RelativeLayout
    private lateinit var thumbImageView: ImageView
    private lateinit var pauseButton: ImageView
    private var videoStatusCallback: ((Int) -> Unit)? = null
    /**
     * When true, updateStartImage leaves both buttons alone, so they stay hidden.
     */
    private var controllerHidden: Boolean = false

    public fun loadThumbnail(thumbUrl: String?) {
        thumbUrl?.let{
            val param = ImageParam(context, ImageShapeType.SQUARE)
            param.url(it)
            ImageLoader.get().displayImage(thumbImageView, param)
        }
    }

    /**
     * initViews looks up views in the layout inflated by super.init, so it must run after it.
     */
    override fun init(context: Context?) {
        super.init(context)
        initViews()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_flexible_normals_video
    }

    /**
     * Empty override: the timer is never started, so the controls stay on screen.
     */
    override fun startDismissControlViewTimer() {
        // header & controller都不消失
    }

    override fun touchDoubleUp(e: MotionEvent) {
    }

    /**
     * Without any network, playback starts directly; otherwise it starts only after the user
     * confirms in the cellular dialog.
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

        // setShowType is a static call, so this fill mode is shared by players rather than set per
        // view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
        // 隐藏控制按钮
        if (controllerHidden) {
            startButton.visibility = View.GONE
            // 我把显示用我自己的pauseButton
            pauseButton.visibility = View.GONE
        }

        // The whole surface acts as a resume target, which makes up for the hidden start button.
        surfaceView.setOnClickListener {
            // 点击播放
            onVideoResume()
        }

        pauseButton.setOnClickListener {
            // 点击暂停
            onVideoPause()
        }
    }

    /**
     * Only hiding has an effect here. Passing false does not show the buttons again until the next
     * updateStartImage sets them by play state.
     */
    fun setIsControllerHide(isHide: Boolean) {
        controllerHidden = isHide
        if (isHide) {
            startButton.visibility = View.GONE
            pauseButton.visibility = View.GONE
        }
    }

    fun setVideoStatusCallback(callback: (Int) -> Unit) {
        this.videoStatusCallback = callback
    }

    /**
     * The callback fires before the hidden check, so listeners still get state changes while the
     * buttons are hidden.
     */
    override fun updateStartImage() {
        videoStatusCallback?.invoke(mCurrentState)
        if (controllerHidden) return

        // While playing, only pause shows. Any other state, such as paused or complete, shows only
        // the start button.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            startButton.visibility = View.GONE
            pauseButton.visibility = View.VISIBLE
        } else {
            startButton.visibility = View.VISIBLE
            pauseButton.visibility = View.GONE
        }
    }
}
