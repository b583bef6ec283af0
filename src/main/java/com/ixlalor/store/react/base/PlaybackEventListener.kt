/*
 * Forwards the video player's callbacks to JavaScript as events aimed at the container view.
 * VideoViewManager maps these event names to its onPlayEvent and onIsPlayingChanged props.
 */
package com.ixlalor.store.react.base

import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.heytap.store.businessbase.view.VideoTextureView

/**
 * 播放事件监听器
 */
class PlaybackEventListener(private val emitter: RCTEventEmitter, private val layout: FrameLayout) : VideoTextureView.VideoPlayerListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val event = Arguments.createMap()
        event.putBoolean("isPlaying", isPlaying)
        // Events are routed by the container's view id, not by the texture view's id.
        emitter.receiveEvent(layout.id, "onNativeIsPlayingChanged", event)
    }

    override fun onPlayEvent(code: Int) {
        val event = Arguments.createMap()
        event.putInt("code", code)
        emitter.receiveEvent(layout.id, "onNativePlayEvent", event)
    }
}
