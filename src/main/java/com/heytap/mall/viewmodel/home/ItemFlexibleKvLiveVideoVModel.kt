/*
 * Shows a feed item with a YouTube video card between a title block and a bottom action block, all
 * filled from one module response. When the view attaches, the two lazily built child view models
 * are bound into their included layouts. The card's aspect ratio is then set from the media size,
 * and the player view is tied to the lifecycle before a player is requested. When the player
 * arrives, onYouTubePlayer inflates custom controls, adds a fullscreen helper listener and cues
 * the video without playing it. The youTubePlayer field remembers the last player so the same
 * instance is not set up twice.
 */
package com.heytap.mall.viewmodel.home

import android.view.View

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFlexibleKvLiveVideoBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel
import com.heytap.mall.widget.YouTubeCustomControls
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

import mvvm.core.view.binding.item.BindingViewHolder

import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * The view model for the flexible KV live video item
 */
class ItemFlexibleKvLiveVideoVModel(
    private val module: ModuleResponse,
    private val videoId: String
) : BaseViewModel<BindingViewHolder<ItemFlexibleKvLiveVideoBinding>>()
    , DiffItem<ModuleResponse>
    , YouTubePlayerCallback {
    override val layoutId by lazy { R.layout.item_flexible_kv_live_video }
    override val itemData by lazy { module }

    private val videoCardView: CardView
        get() = viewIF.binding.cvVideo
    private val videoView: YouTubePlayerView
        get() = viewIF.binding.viewVideo
    /**
     * Both child view models are built on first access, during the first attach, and the same
     * instances are rebound on any later attach.
     */
    private val titleVModel by lazy { createTitleVModel() }
    private val bottomActionVModel by lazy { createBottomActionVModel() }

    private var youTubePlayer: YouTubePlayer? = null

    /**
     * Two items match only when main title, media URL, topic and topic id all match; subtitle,
     * action and media size are ignored, so a change to only those fields counts as the same
     * content.
     */
    override fun itemEquals(t: ModuleResponse): Boolean {
        return module.mainTitle == t.mainTitle
                && module.mediaUrl == t.mediaUrl
                && module.topic == t.topic
                && module.topicId == t.topicId
    }

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // The identity check stops a repeat callback with the same player from inflating a second
        // set of controls or adding another listener.
        if (this.youTubePlayer === youTubePlayer) return
        val playerUiController = videoView.inflateCustomPlayerUi(R.layout.layout_home_flexible_kv_video_controls);
        this.youTubePlayer = youTubePlayer
        videoView.addYouTubePlayerListener(createFullscreenHelper(playerUiController, youTubePlayer));
        // Cue the video but keep it paused until the user starts playback
        youTubePlayer.cueVideo(videoId, 0F)
        youTubePlayer.pause()
    }

    override fun onViewAttached(view: View) {
        bindIncludedViews()
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        // The ratio is applied only when both sizes are present, so a width of 1920 and a height
        // of 1080 gives "1920:1080"; if either size is null, the card keeps the ratio from its
        // layout.
        if (module.mediaWidth != null && module.mediaHeight != null) {
            (videoCardView.layoutParams as ConstraintLayout.LayoutParams)
                .apply { dimensionRatio = "${module.mediaWidth}:${module.mediaHeight}" }
        }

        // The player view follows the owner's lifecycle, and getYouTubePlayerWhenReady calls back
        // into onYouTubePlayer once the player can be used.
        lifecycleOwner.lifecycle.addObserver(videoView)
        videoView.getYouTubePlayerWhenReady(this)
    }

    private fun bindIncludedViews() {
        ViewModelBinder.bind(viewIF.binding.includeTitle, this, titleVModel);
        ViewModelBinder.bind(viewIF.binding.includeBottomAction, this, bottomActionVModel)
    }

    /**
     * The anonymous subclass adds no overrides, so it behaves exactly as YouTubeCustomControls
     * does with this context, controls view, player and player view.
     */
    private fun createFullscreenHelper(
        playerUiController: View,
        youTubePlayer: YouTubePlayer
    ) = object : YouTubeCustomControls(context, playerUiController, youTubePlayer, videoView) {

    }

    private fun createTitleVModel(): ItemFlexibleKvTitleVModel {
        return ItemFlexibleKvTitleVModel().apply {
            title.set(module.mainTitle ?: "")
            tag.set(module.subTitle ?: "")
            // The description comes from a fixed string resource, not from the module.
            description.set(getString(R.string.page_product_list))
        }
    }

    private fun createBottomActionVModel(): ItemFlexibleKvBottomActionVModel {
        return ItemFlexibleKvBottomActionVModel().apply {
            title.set(module.topic ?: "")
            font = OppoFont.SANS_TEXT_REGULAR_NORMAL
            textColor = getColor(R.color.cDADADA)
            // topicName takes the topic id, or an empty string when the id is null.
            topicName = module.topicId ?: ""
            description.set(module.action?.text ?: "")
            // This callback is built once, when the view model is created, from the module's
            // action.
            clickCallback = ActionResponse.createActionCallback(module.action, context)
        }
    }

    /**
     * Each call builds a new callback from the same action and runs it straight away.
     */
    fun performAction() {
        val callback: () -> Unit = ActionResponse.createActionCallback(module.action, context)
        callback.invoke()
    }
}
