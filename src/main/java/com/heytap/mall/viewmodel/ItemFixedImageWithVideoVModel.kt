/*
 * Backs a home-page item with one video, taken from the first media entry, and two images, taken
 * from the second and third. On attach it binds the title and bottom-action child models, then
 * configures the GSY player: the card's aspect ratio, the cover thumbnail, the URL and the start
 * position. A progress listener keeps storing the playback position in seekOnStart, so a later
 * attach resumes from there. Pause and resume are forwarded to GSYVideoManager, and onDestroy
 * releases this item's player.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFixedImageWithVideoBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.ActionResponse.Companion.createActionCallback
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.businessbase.bean.action
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 视频 + 两张图片模块
 */

class ItemFixedImageWithVideoVModel(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingViewHolder<ItemFixedImageWithVideoBinding>>(),
    io.galvafen.adapter.diffuitl.DiffItem<HomepageModuleResponse> {
    override val layoutId: Int by lazy {
        R.layout.item_fixed_image_with_video
    }
    override val itemData: HomepageModuleResponse by lazy {
        module
    }

    /**
     * Starts at 0, so the first attach plays from the beginning. It is overwritten by the progress
     * listener and read on every setupPlayer.
     */
    private var seekOnStart = 0
    /**
     * medias must be non-null with at least three entries. These fields are evaluated at
     * construction, so a shorter list throws when the model is created.
     */
    private val videoUrl = module.medias!![0].mediaUrl
    /**
     * A null cover URL becomes an empty string.
     */
    private val coverUrl = module.medias!![0].videoCoverImageUrl.orEmpty()
    var titleViewModel: ItemFlexibleKvTitleVModel? = null
    var bottomActionViewModel: ItemFlexibleKvBottomActionVModel? = null
    var actionResponse: ActionResponse? = null
    val imageOne = ObservableField(module.medias!![1].mediaUrl)
    val imageTwo = ObservableField(module.medias!![2].mediaUrl)
    var screenName: String = ""
    var pageName: String = ""
    /**
     * Only the media lists are compared to decide whether two items have the same content.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.medias == t.medias
    }

    private fun videoPlayer() = viewIF.binding.gsyPlayer

    private fun applyRatio() {
        // If either dimension is null or blank, the card keeps the ratio from its layout.
        if (module.mediaWidth.isNullOrBlank() || module.mediaHeight.isNullOrBlank()) return
        val cardView = cardView()
        val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
        // A width of "16" and a height of "9" gives the ratio "16:9".
        layoutParams.dimensionRatio = "${module.mediaWidth}:${module.mediaHeight}"
    }

    private fun setupPlayer() {
        val gsyPlayer = videoPlayer()
        // The ratio is applied to the card before the thumbnail and video source are set.
        applyRatio()
        gsyPlayer.loadThumbnail(coverUrl)
        gsyPlayer.setUp(
            videoUrl,
            true,
            ""
        )
        GSYVideoType.setShowType(-4)
        // The stored Int position is widened to Long for the player.
        gsyPlayer.seekOnStart = seekOnStart.toLong()
        gsyPlayer.setPlayPosition(viewIF.viewHolder.adapterPosition)
        // 记录当前播放位置，下次从该位置继续播放
        gsyPlayer.gsyVideoProgressListener = object : GSYVideoProgressListener {
            override fun onProgress(progress: Int, secondaryProgress: Int, currentPosition: Int, duration: Int) {
                // Each callback replaces the saved position, so the last reported currentPosition
                // is where the next setupPlayer seeks to.
                seekOnStart = currentPosition
            }
        }
    }

    override fun onViewAttached(view: View) {
        bindTitleAndAction()
        // Child models are bound first, then the player is configured. Each re-attach repeats the
        // setup with the saved position.
        setupPlayer()
    }

    /**
     * 绑定子ViewModel
     */
    private fun bindTitleAndAction() {
        titleViewModel?.let {
            ViewModelBinder.bind(
                viewIF.binding.includeTitle,
                this,
                it
            )
        }
        bottomActionViewModel?.let {
            ViewModelBinder.bind(
                viewIF.binding.includeBottomAction,
                this,
                it
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // This pauses through the shared GSYVideoManager rather than through this item's player.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases this item's own player view.
        videoPlayer().release()
    }


    fun performAction() {
        reportTopicEntry()
        // The analytics event goes out before the `action` extension builds and invokes the
        // callback from a possibly null actionResponse.
        actionResponse.action(context).invoke()
    }

    private fun cardView() = viewIF.binding.cvPlayer

    private fun reportTopicEntry(){
        val title = titleViewModel?.title?.get()
        // The event title is "Img+" followed by the title text, or just "Img+" when there is no
        // title.
        AnalyticsHelper.trackEventMap(
            "Topic_entry",
            mapOf(
                "current_screen" to screenName.trim().plus("+").plus(pageName.trim()),
                "title" to "Img+${title ?: ""}"
            )
        )
    }
}
