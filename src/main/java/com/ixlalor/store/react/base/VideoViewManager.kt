/*
 * Exposes a native video player to React Native as a FrameLayout holding one
 * NonSingleVideoTextureView that fills it. Each prop set from JS looks up that child and calls
 * through to it for source, size, looping, muting and playback. When the child is missing, the
 * prop does nothing. Playback callbacks come back through PlaybackEventListener, and the exported
 * constants map their native event names to JS props.
 */
package com.ixlalor.store.react.base

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.heytap.store.businessbase.utils.ParseUtils
import com.heytap.store.businessbase.view.NonSingleVideoTextureView
import com.heytap.store.businessbase.view.VideoTextureView
import com.heytap.store.platform.tools.DensityUtils

class VideoViewManager : SimpleViewManager<FrameLayout>() {

    /**
     * Name under which JS refers to this component, returned by getName.
     */
    val REACT_CLASS = "ReactNonSingleVideoTextureView"

    private var videoUrl: String? = null

    /**
     * 获取加在FrameLayout中的TextureView
     */
    private fun getVideoTextureView(view: View): NonSingleVideoTextureView? {
        // Only the first child is checked, so the texture view must stay at index 0, where
        // createViewInstance adds it.
        return if (view is ViewGroup && view.childCount > 0 && view.getChildAt(0) is NonSingleVideoTextureView) {
            view.getChildAt(0) as NonSingleVideoTextureView
        } else {
            null
        }
    }

    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        val container = FrameLayout(reactContext)
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val videoTextureView: VideoTextureView = NonSingleVideoTextureView(reactContext)
        // Each container gets its own listener, which sends events through the JS event emitter
        // tagged with that container.
        val emitter: RCTEventEmitter = reactContext.getJSModule(RCTEventEmitter::class.java)
        videoTextureView.setVideoPlayerListener(
            PlaybackEventListener(
                emitter,
                container
            )
        )
        // Match-parent params make the player fill the container until the width or height props
        // set explicit sizes.
        container.addView(videoTextureView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return container
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    fun getVideoUrl(): String? {
        return this.videoUrl
    }

    fun setVideoUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
    }

    @ReactProp(name = "videoUrl")
    fun setVideoUrl(view: View, videoUrl: String?) {
        val videoTextureView = getVideoTextureView(view)
        // A null URL becomes an empty path rather than skipping the call.
        videoTextureView?.setVideoPath(videoUrl ?: "")
    }

    @ReactProp(name = "width")
    fun setWidth(view: View, width: Int) {
        val videoTextureView: TextureView? = getVideoTextureView(view)
        // The int is turned into text, parsed back as a float, then scaled from dp to px. For
        // example, a width of 100 becomes 100f dp and then the device's pixel count for 100 dp.
        videoTextureView?.layoutParams?.width = DensityUtils.dpToPx(ParseUtils.parseFloat(width.toString()))
        videoTextureView?.requestLayout()
    }

    @ReactProp(name = "height")
    fun setHeight(view: View, height: Int) {
        val videoTextureView: TextureView? = getVideoTextureView(view)
        videoTextureView?.layoutParams?.height = DensityUtils.dpToPx(ParseUtils.parseFloat(height.toString()))
        videoTextureView?.requestLayout()
    }

    @ReactProp(name = "repeat", defaultBoolean = false)
    fun setRepeat(view: View, repeat: Boolean) {
        getVideoTextureView(view)?.setLoopingPlay(repeat)
    }

    /**
     * Listeners are set up only when init is true; false or null does nothing.
     */
    @ReactProp(name = "init", defaultBoolean = true)
    fun init(view: View, init: Boolean?) {
        if (init == true) {
            getVideoTextureView(view)?.setupListeners()
        }
    }

    @ReactProp(name = "mute", defaultBoolean = true)
    fun mute(view: View, mute: Boolean?) {
        // Anything other than true, including null, sets the volume to 100 instead of muting.
        if (mute == true) {
            getVideoTextureView(view)?.mute()
        } else {
            getVideoTextureView(view)?.setVolume(100f)
        }
    }

    @ReactProp(name = "play", defaultBoolean = false)
    fun play(view: View, play: Boolean?) {
        // True resumes playback, while false or null pauses it.
        if (play == true) {
            getVideoTextureView(view)?.resume()
        } else {
            getVideoTextureView(view)?.pause()
        }
    }

    @ReactProp(name = "stop", defaultBoolean = false)
    fun stop(view: View, stop: Boolean?) {
        // Only true stops playback; false leaves the player as it is.
        if (stop == true) {
            getVideoTextureView(view)?.stop()
        }
    }

    @ReactProp(name = "reset", defaultBoolean = false)
    fun reset(view: View, reset: Boolean?) {
        if (reset == true) {
            getVideoTextureView(view)?.reset()
        }
    }

    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any>? {
        val builder: MapBuilder.Builder<String, Any> = MapBuilder.builder()
        // Each native event name maps to the JS prop that receives it in the bubbling phase, so
        // onNativePlayEvent reaches onPlayEvent.
        builder.put("onNativePlayEvent", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onPlayEvent")))
        builder.put("onNativeIsPlayingChanged", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onIsPlayingChanged")))
        //此处添加更多的事件映射/mapping more if you need
        return builder.build()
    }

}
