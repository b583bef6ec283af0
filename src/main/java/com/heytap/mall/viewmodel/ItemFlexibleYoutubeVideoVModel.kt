/*
 * Hosts a YouTube player inside a list item and ties it to the host lifecycle. When the view
 * attaches, the optional title and bottom-action child view models are bound into their included
 * layouts. The player view is then registered as a lifecycle observer and asked for its player.
 * Once the player is ready, onYouTubePlayer inflates a custom control layout, swaps in a fresh
 * controls listener and loads the video at the last recorded second. The controls subclass writes
 * each reported second back into currentSecond, so a later ready callback resumes from there.
 * Playback starts only on Wi-Fi; otherwise the video is loaded and paused.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeFlexibleYoutubeVideoBinding
import com.heytap.mall.widget.YouTubeCustomControls
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemFlexibleYoutubeVideoVModel(private val videoId: String) : BaseViewModel<BindingItem<IncludeFlexibleYoutubeVideoBinding>>(),
    YouTubePlayerCallback {

    override val layoutId: Int by lazy { R.layout.include_flexible_youtube_video }

    /**
     * Last playback position in seconds reported by the controls. It starts at 0, so the first
     * load begins at the start of the video.
     */
    private var currentSecond: Float = 0f
    private var titleViewModel: ItemFlexibleKvTitleVModel? = null
    private var bottomActionViewModel: ItemFlexibleKvBottomActionVModel? = null
    private var playerControls: YouTubeCustomControls? = null

    override fun onViewAttached(view: View) {
        bindSubViews()
        initPlayer()
    }

    private fun bindSubViews() {
        // Each child is bound only when it is non-null. A null one leaves its included layout
        // unbound.
        titleViewModel?.let {
            val titleContainerBinding = viewIF.binding.includeTitle
            io.galvafen.mvvm.core.viewmodel.ViewModelBinder.bind(titleContainerBinding, this, it)
        }
        bottomActionViewModel?.let {
            val bottomActionBinding = viewIF.binding.includeBottomAction
            io.galvafen.mvvm.core.viewmodel.ViewModelBinder.bind(bottomActionBinding, this, it)
        }
    }

    private fun initPlayer() {
        // Registering the view as an observer lets the player view react to the owner's lifecycle
        // events.
        lifecycleOwner.lifecycle.addObserver(youTubePlayerView)
        // Passes this object as the callback, so onYouTubePlayer runs once the player is ready.
        youTubePlayerView.getYouTubePlayerWhenReady(this)
    }

    private fun createFullScreenListener(customPlayerUi: View, youTubePlayer: YouTubePlayer) =
        object : YouTubeCustomControls(context, customPlayerUi, youTubePlayer, youTubePlayerView) {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                currentSecond = second
            }
        }

    private val youTubePlayerView: YouTubePlayerView
        get() = viewIF.binding.viewVideo

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // Inflates the custom controls layout into the player view. The returned view is handed to
        // the new controls object.
        val defaultPlayerUiController = youTubePlayerView.inflateCustomPlayerUi(R.layout.layout_home_flexible_kv_video_controls)
        // Drops the previous controls listener first, so repeated ready callbacks do not leave two
        // listeners writing currentSecond.
        playerControls?.let { youTubePlayerView.removeYouTubePlayerListener(it) }
        val controls = createFullScreenListener(defaultPlayerUiController, youTubePlayer)
        playerControls = controls
        youTubePlayerView.addYouTubePlayerListener(controls)
        // If the controls last reported 42.5, the video loads at 42.5 seconds; on the first load
        // it starts at 0.
        youTubePlayer.loadVideo(videoId, currentSecond)
        if (NetworkUtils.isWifiConnected()) {
            youTubePlayer.play()
        } else {
            youTubePlayer.pause()
        }
    }
}
