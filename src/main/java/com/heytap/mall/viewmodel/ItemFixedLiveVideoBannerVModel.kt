/*
 * Backs one list row that shows a module's titles, topic, image and an embedded YouTube video,
 * with colours taken from the module. On attach, the action and topic buttons are tinted.
 * initVideoPlayer then ties the player view to the lifecycle owner and asks it for the player. The
 * ready player arrives in onYouTubePlayer, which installs custom controls and cues the video
 * without playing it. Taps go to the host through invokeCallback, or open the topic screen through
 * openTopic.
 */
package com.heytap.mall.viewmodel

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.button.MaterialButton
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFixedLiveVideoBannerBinding
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.mall.util.showToast
import com.heytap.store.businessbase.utils.ColorUtils
import com.heytap.mall.view.discover.topic.TopicActivity
import com.heytap.mall.widget.YouTubeCustomControls
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemFixedLiveVideoBannerVModel(
    @ColorInt private val rippleColor: Int,
    private val module: ModuleResponse,
    private val onClickCallback: (() -> Unit)? = null
) : BaseViewModel<BindingItem<ItemFixedLiveVideoBannerBinding>>(), DiffItem<ModuleResponse>,
    YouTubePlayerCallback {

    override val layoutId: Int by lazy { R.layout.item_fixed_live_video_banner }
    override val itemData: ModuleResponse by lazy { module }

    /**
     * Read once at construction; this string is the video id passed to cueVideo each time a player
     * becomes ready.
     */
    private val videoId = module.mediaUrl.toString()

    val mainTitle: ObservableField<String> = ObservableField(module.mainTitle)
    val subTitle: ObservableField<String> = ObservableField(module.subTitle)
    val topic: ObservableField<String> = ObservableField(module.topic)
    val textColor: ObservableInt = ObservableInt(ColorUtils.parseColorOrDefault(android.R.color.transparent, module.textColor))

    val buttonText: ObservableField<String> = ObservableField(module.buttonText)


    /**
     * These getters read the current binding on every access, so they work only while a view is
     * bound, from onViewAttached onward.
     */
    private val actionButton: MaterialButton
        get() = viewIF.binding.actionBtn

    private val topicButton: MaterialButton
        get() = viewIF.binding.actionTopic
    private val videoView: YouTubePlayerView
        get() = viewIF.binding.viewVideo

    /**
     * Listener added by the last onYouTubePlayer call. It is kept so it can be detached before a
     * new one is added, which stops two control sets from driving the same player.
     */
    private var playerControls: YouTubeCustomControls? = null

    val imageUrl: ObservableField<String> =
        ObservableField(getRequestImageUrl(module.mediasUrl).orEmpty())
    val strokeColor = ObservableInt(ColorUtils.parseColorOrDefault(android.R.color.transparent, module.viewColor))


    /**
     * Rows match only when ids, titles, topic and media URL are all equal. A change to only the
     * button text, colours or image is not seen as a difference.
     */
    override fun itemEquals(item: ModuleResponse): Boolean {
        return module.id == item.id
                && module.moduleId == item.moduleId
                && module.mainTitle == item.mainTitle
                && module.subTitle == item.subTitle
                && module.topic == item.topic
                && module.mediaUrl == item.mediaUrl
    }

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // custom player controls layout
        val myView = videoView.inflateCustomPlayerUi(R.layout.layout_player_custom_view)

        // initVideoPlayer runs on every attach, so this callback can fire again and the old
        // controls must be removed first.
        playerControls?.let { videoView.removeYouTubePlayerListener(it) }
        val controls = object : YouTubeCustomControls(context, myView, youTubePlayer, videoView) {}
        playerControls = controls
        videoView.addYouTubePlayerListener(controls)
        // Cueing at 0 seconds loads the video without starting it, and pause keeps it stopped
        // until the user presses play.
        youTubePlayer.cueVideo(videoId, 0f)
        youTubePlayer.pause()

    }

    override fun onViewAttached(view: View) {
        actionButton.apply {
            // The qualified this picks the view model's colours, because the button's own
            // strokeColor and rippleColor properties would otherwise shadow them.
            this.strokeColor = ColorStateList.valueOf(this@ItemFixedLiveVideoBannerVModel.strokeColor.get())
            this.rippleColor = ColorStateList.valueOf(this@ItemFixedLiveVideoBannerVModel.rippleColor)
        }

        topicButton.apply {
            this.setTextColor(textColor.get())
            this.rippleColor = ColorStateList.valueOf(this@ItemFixedLiveVideoBannerVModel.rippleColor)
        }
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        lifecycleOwner.lifecycle.addObserver(videoView)
        videoView.getYouTubePlayerWhenReady(this@ItemFixedLiveVideoBannerVModel)
    }

    fun invokeCallback() {
        onClickCallback?.invoke()
    }

    fun openTopic() {
        val id = module.topicId.orEmpty()
        val topicName = module.topic.orEmpty()
        // A null or blank topicId shows a toast instead of opening the topic screen. The topic
        // name falls back to empty.
        if (module.topicId.isNullOrBlank()){
            showToast("topicId Can't be empty")
        }else{
            TopicActivity.startActivity(context, id, topicName)
        }

    }
}
