/*
 * Backs a list item that plays a video, with optional title and bottom-action sub-views bound on
 * attach. setupVideo applies the stored ratio, loads the cover, and starts playback from
 * seekPosition. The progress listener keeps seekPosition updated, so a rebound item continues from
 * its last reported position. Pause and resume go to GSYVideoManager, and destruction releases
 * this item's player.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFlexibleNormalsVideoBinding
import com.heytap.mall.widget.FlexibleNormalsVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemFlexibleNormalVideoVModel : BaseViewModel<BindingViewHolder<ItemFlexibleNormalsVideoBinding>>(),
    DiffItem<String> {

    private var titleVModel: ItemFlexibleKvTitleVModel? = null
    private var bottomActionVModel: ItemFlexibleKvBottomActionVModel? = null

    /**
     * Written by the progress listener and passed to setSeekOnStart at the next setup; it starts
     * at 0, so the first setup starts from the beginning.
     */
    private var seekPosition: Int = 0


    override val layoutId: Int by lazy {
        R.layout.item_flexible_normals_video
    }

    /**
     * Lazy, so videoUrl must be set before the first read, and later changes to videoUrl will not
     * show up here.
     */
    override val itemData: String by lazy {
        videoUrl
    }

    // 视频地址
    var videoUrl: String = ""

    private var ratioWidth: String = ""
    private var ratioHeight: String = ""

    private var coverImage: String = ""

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // gsyPlayer resolves through viewIF, so this needs the binding to still exist.
        gsyPlayer.release()
    }

    override fun onViewAttached(view: View) {
        bindSubViewModels()
        setupVideo()
    }


    private fun bindSubViewModels() {
        titleVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeTitle, this, it)
        }
        bottomActionVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeBottomAction, this, it)
        }
    }

    private fun setupVideo() {
        gsyPlayer.apply {
            updateCardRatio()
            loadThumbnail(coverImage)
            setUp(videoUrl, true, "")
            GSYVideoType.setShowType(-4)
            setSeekOnStart(seekPosition.toLong())
            setPlayPosition(viewIF.viewHolder.adapterPosition)
            // Only currentPosition is kept; the other progress values are ignored.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                seekPosition = currentPosition.toInt()
            }
        }

    }

    private fun updateCardRatio() {
        // Unlike the picture card, there is no download fallback, so the card keeps the size its
        // layout gives it.
        if (ratioWidth.isBlank() || ratioHeight.isBlank()) {
            return
        }
        (videoCard.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Only the ratio is set here and height is not touched, unlike the picture card, which
            // also sets height to 0; ConstraintLayout applies a ratio only when one side is
            // match-constraint.
            dimensionRatio = "${ratioWidth}:${ratioHeight}"
        }
    }

    private val videoCard get() = viewIF.binding.cvVideo
    private val gsyPlayer: FlexibleNormalsVideoPlayer get() = viewIF.binding.gsyPlayer

    fun invokeBottomAction() {
        // Does nothing when there is no bottom action or it has no callback.
        bottomActionVModel?.clickCallback?.invoke()
    }

    override fun itemEquals(t: String): Boolean {
        return videoUrl == t
    }


}
