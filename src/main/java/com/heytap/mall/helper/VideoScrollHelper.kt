package com.heytap.mall.helper

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * Plays the videos of a scrolling list: once the list settles, the first player (the view with
 * [playViewId] in a row) that is wholly on screen starts, on Wi-Fi only; when the row of the playing
 * video leaves the visible rows, the video is released.
 */
class VideoScrollHelper(private val playViewId: Int) {

    private var playing: GSYVideoView? = null

    fun onScrollStateChanged(recyclerView: RecyclerView) {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val player = recyclerView.getChildAt(i).findViewById<android.view.View>(playViewId) as? GSYVideoView ?: continue
            if (!player.getLocalVisibleRect(rect) || rect.height() != player.height) continue
            if (player.isInPlayingState) {
                playing = player
            } else if (NetworkUtils.isWifiConnected(recyclerView.context)) {
                playing = player
                player.startPlayLogic()
            }
            return
        }
    }

    fun onScrolled(firstVisiblePosition: Int, lastVisiblePosition: Int, visibleCount: Int) {
        val player = playing ?: return
        val position = player.playPosition
        if (position < 0) return
        if (position < firstVisiblePosition || position > lastVisiblePosition) {
            GSYVideoManager.releaseAllVideos()
            playing = null
        }
    }
}
