/*
 * Backs a home-page list item that shows a YouTube video inside a card, with a bottom action row,
 * all built from one HomepageModuleResponse. The constructor turns the module's media URL into the
 * string later passed to cueVideo. Each time the view is attached, the bottom action view model is
 * bound first and then the player is set up. Setup sizes the card to the media's width:height
 * ratio, makes the player view follow the lifecycle owner, and asks for the player asynchronously.
 * When the player arrives, onYouTubePlayer attaches custom controls, cues the video paused and
 * sets playerReady, so later attaches skip the request.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemLiveVideoBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.store.util.UrlHelper
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.widget.YouTubeCustomControls
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem

class ItemLiveVideoVModel(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingItem<ItemLiveVideoBinding>>(),
    DiffItem<HomepageModuleResponse>,
    YouTubePlayerCallback {

    override val layoutId: Int by lazy { R.layout.item_live_video }

    override val itemData: HomepageModuleResponse by lazy { module }

    private val playerView: YouTubePlayerView
        get() = viewIF.binding.viewVideo

    private val cardView: CardView
        get() = viewIF.binding.cvVideo

    /**
     * Set only in onYouTubePlayer, and checked in setupPlayer so that attaching the view again
     * does not ask for the player a second time.
     */
    private var playerReady = false

    /**
     * Created on first use in bindBottomAction, so every later attach rebinds the same instance.
     */
    private val bottomActionVModel by lazy { createBottomActionVModel() }

    private var videoUrl = String()

    /**
     * Null module fields become empty strings, and the click callback runs the module's action
     * with the current context.
     */
    private fun createBottomActionVModel(): ItemFlexibleKvBottomActionVModel =
        ItemFlexibleKvBottomActionVModel().also {
            it.title.set(module.topic.orEmpty())
            it.font = OppoFont.SANS_TEXT_REGULAR_NORMAL
            it.textColor = getColor(R.color.color_BF000000)
            it.topicName = module.topicId.orEmpty()
            it.description.set(module.action?.text.orEmpty())
            it.clickCallback = ActionResponse.createActionCallback(module.action, context)
        }

    init {
        // Computed once, at construction, and cued in onYouTubePlayer.
        videoUrl = UrlHelper.getInstance().getVersionParam(module.mediaUrl.orEmpty())
    }

    private fun setupPlayer() {
        // Keep the card at the video's aspect ratio when both sizes are given
        module.mediaWidth?.takeIf { it.isNotBlank() }?.let {
            module.mediaHeight.takeIf { height -> height.isNullOrBlank().not() }
                ?.let { height ->
                    val ratio = "${module.mediaWidth}:${module.mediaHeight}"
                    (cardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                        ratio
                }
        }

        lifecycleOwner.lifecycle.addObserver(playerView)
        if (!playerReady) {
            // The player is handed back through onYouTubePlayer once it is ready.
            playerView.getYouTubePlayerWhenReady(this)
        }
    }

    /**
     * The anonymous subclass ties the inflated custom UI to this player and player view.
     */
    private fun createPlayerListener(
        customView: View,
        youTubePlayer: YouTubePlayer
    ) = object : YouTubeCustomControls(context, customView, youTubePlayer, playerView) {}

    private fun bindBottomAction() {
        ViewModelBinder.bind(viewIF.binding.includeBottomAction, this, bottomActionVModel)
    }

    /**
     * Only these four fields decide sameness, so a change to mediaWidth, mediaHeight or action
     * alone does not mark the item as changed.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.mainTitle == t.mainTitle
                && module.mediaUrl == t.mediaUrl
                && module.topic == t.topic
                && module.topicId == t.topicId
    }

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // Replaces the player's default controls with the custom layout, which the listener below
        // then drives.
        val customView = playerView.inflateCustomPlayerUi(R.layout.layout_player_custom_view)
        playerView.addYouTubePlayerListener(createPlayerListener(customView, youTubePlayer))

        // Loads the video at 0 seconds without starting playback, and pause keeps it stopped.
        youTubePlayer.cueVideo(videoUrl, 0f)
        youTubePlayer.pause()
        playerReady = true
    }

    /**
     * The bottom action is bound before player setup on each attach.
     */
    override fun onViewAttached(view: View) {
        bindBottomAction()
        setupPlayer()
    }

    fun onActionClick() {
        ActionResponse.createActionCallback(module.action, context).invoke()
    }
}
