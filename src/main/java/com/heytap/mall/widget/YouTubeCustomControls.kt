package com.heytap.mall.widget

import android.content.Context
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The app's own controls over a YouTube player, on the custom player UI inflated into the player
 * view: a tap on that UI pauses a playing video and plays a paused one.
 */
abstract class YouTubeCustomControls(
    protected val context: Context,
    protected val customPlayerUi: View,
    protected val youTubePlayer: YouTubePlayer,
    protected val playerView: YouTubePlayerView
) : AbstractYouTubePlayerListener() {

    private var playing = false

    init {
        customPlayerUi.setOnClickListener {
            if (playing) youTubePlayer.pause() else youTubePlayer.play()
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        playing = state == PlayerConstants.PlayerState.PLAYING
    }
}
