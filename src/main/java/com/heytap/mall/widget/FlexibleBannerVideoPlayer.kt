/*
 * Banner video player built on GSYVideoPlayer's standard player with its own layout. The thumbnail
 * view is bound during init and filled later by loadThumbnail. Double-tap is ignored, and the
 * data-network prompt is replaced by a confirm dialog. Each time the base class refreshes the
 * start button, the current play state is sent to an optional callback.
 */
package com.heytap.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.heytap.mall.R
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType

class FlexibleBannerVideoPlayer : StandardGSYVideoPlayer {
    private lateinit var thumbImageView: ImageView
    private var videoStatusCallback: ((Int)->Unit)? = null

    /**
     * A null URL leaves the thumbnail as it is; otherwise the image is loaded square. Call this
     * only after init, because thumbImageView is lateinit.
     */
    public fun loadThumbnail(thumbUrl: String?) {
        thumbUrl?.let {
            val param = ImageParam(context, ImageShapeType.SQUARE)
            param.url(it)
            ImageLoader.get().displayImage(thumbImageView, param)
        }
    }

    /**
     * The base init inflates getLayoutId(), so the thumbnail lookup has to come after super.init.
     */
    override fun init(context: Context?) {
        super.init(context)
        thumbImageView = findViewById(R.id.thumbImage)
    }

    fun setVideoStatusCallback(callback: (Int)->Unit) {
        this.videoStatusCallback = callback
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_flexible_banner_video
    }

    override fun touchDoubleUp(e: MotionEvent) {
    }

    /**
     * With no network at all, playback starts at once. Otherwise it waits until the user confirms
     * in the cellular dialog.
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

    /**
     * The callback runs after super, so the listener sees the state only once the base class has
     * updated the button.
     */
    override fun updateStartImage() {
        super.updateStartImage()
        videoStatusCallback?.invoke(mCurrentState)
    }
}
