/*
 * Binds one homepage module to a list row showing a video banner with title, subtitle, action and
 * topic buttons. The constructor copies the module's text and colours into observable fields for
 * data binding. Each attach logs a view-promotion event, colours the buttons and configures the
 * player. The player's progress listener stores the last position so the next setup seeks back to
 * it, and its status callback keeps the playing and paused flags opposite. Clicks log
 * select-promotion and ad-click events before running the optional callback.
 */
package com.heytap.mall.viewmodel

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemFixedVideoBannerBinding
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.view.CommonWebActivity
import com.heytap.mall.widget.FlexibleBannerVideoPlayer
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemFixedVideoBannerVModel(
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingViewHolder<ItemFixedVideoBannerBinding>>(),
    DiffItem<HomepageModuleResponse> {
    override val layoutId by lazy { R.layout.item_fixed_video_banner }
    override val itemData by lazy { moduleData }

    /**
     * Last playback position from the progress listener, starting at 0; initVideoView passes it to
     * setSeekOnStart so a rebound row resumes where it stopped.
     */
    private var onItemSelectedAgain = 0
    private var clickCallback: (() -> Unit)? = null
    private var mediaUrl = module.mediaUrl.orEmpty()

    val mainTitle = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val actionTextColor = ObservableInt()
    val topic = ObservableField<String>()

    @ColorInt
    private var themeColor = 0

    val actionText = ObservableField<String>()
    val actionStrokeColor = ObservableInt()
    val videoPlayingState = ObservableBoolean(false)
    val videoPausedState = ObservableBoolean(true)
    private var coverImageUrl = module.videoCoverImageUrl.orEmpty()

    val moduleData: HomepageModuleResponse
        get() = module

    init {
        mainTitle.set(module.mainTitle)
        subTitle.set(module.subTitle)
        // With no action on the module, neither colour is set and both keep ObservableInt's
        // default of 0.
        module.action?.getFontColor(R.color.color_item_module_title)?.apply {
            actionTextColor.set(this)
            actionStrokeColor.set(this)
        }
        topic.set(module.topic)
        themeColor = getColor(R.color.h9th_system_color_theme_normal)
        actionText.set(module.action?.text)
    }

    /**
     * Button and player accessors read viewIF.binding on every access, so they need a bound view;
     * the button colours are applied only from onViewAttached.
     */
    private val actionButton: MaterialButton
        get() = viewIF.binding.actionBtn

    private val topicButton: MaterialButton
        get() = viewIF.binding.actionTopic

    private fun applyButtonColours() {
        actionButton.run {
            strokeColor = ColorStateList.valueOf(actionStrokeColor.get())
            rippleColor = ColorStateList.valueOf(themeColor)
        }
        topicButton.run {
            setTextColor(actionTextColor.get())
            rippleColor = ColorStateList.valueOf(themeColor)
        }
    }

    private val videoPlayer: FlexibleBannerVideoPlayer
        get() = viewIF.binding.gsyPlayer

    private fun updateVideoAspectRatio() {
        // Applies only when both sizes are present. For example, width 1920 and height 1080 give
        // the ratio "1920:1080", so the player's height follows its width; otherwise the layout's
        // own ratio stays.
        if (!module.mediaWidth.isNullOrBlank() && !module.mediaHeight.isNullOrBlank()) {
            (videoPlayer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "${module.mediaWidth}:${module.mediaHeight}"
        }
    }

    private fun initVideoView() {
        videoPlayer.run {
            updateVideoAspectRatio()
            // init video view
            loadThumbnail(coverImageUrl)
            setUp(mediaUrl, true, "")
            GSYVideoType.setShowType(-4)
            setSeekOnStart(onItemSelectedAgain.toLong())
            this@run.setPlayPosition(viewIF.viewHolder.adapterPosition)
            setGSYVideoProgressListener { _, _, currentPosition, _ ->
                this@ItemFixedVideoBannerVModel.onItemSelectedAgain = currentPosition
            }
            setVideoStatusCallback {
                // status 2 is treated as playing
                if (it == 2) {
                    videoPlayingState.set(true)
                    videoPausedState.set(false)
                } else {
                    videoPlayingState.set(false)
                    videoPausedState.set(true)
                }
            }
        }
    }

    private fun trackAdClick() {
        // Missing brand module or action URI are sent as empty strings.
        NearxAnalytics.HOME_AD_CLICK.run {
            TrackEventBuilder.create(
                typeId,
                eventId
            ).add("module", "home_kv")
                .add("subpage", module.brandModule.orEmpty())
                .add("module_id", ModuleType.FULL_VIDEO_MODULE.value)
                .add("ad_url", module.action?.appUri.orEmpty())
                .commit()
        }
    }

    /**
     * The creative name is the text after the last slash of the media URL, so "v/a.mp4" gives
     * "a.mp4", and a URL with no slash gives an empty name. The slot is "featured_app_" plus the
     * adapter position, such as "featured_app_3". A non-blank type gives the title
     * "type+mainTitle"; the callers here pass none.
     */
    private fun trackPromotionEvent(event: String, type: String = "") {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, module.mainTitle.orEmpty())
        }
        val fileName = module.mediaUrl.orEmpty().run {
            if (contains("/")) {
                substring(lastIndexOf("/") + 1)
            } else {
                ""
            }
        }
        val itemIndex = viewIF.viewHolder.adapterPosition
        val title = if (type.isBlank()) {
            module.mainTitle.orEmpty()
        } else {
            "$type+${module.mainTitle.orEmpty()}"
        }

        val pairs = Bundle()
        pairs.putString(FirebaseAnalytics.Param.CREATIVE_NAME, fileName)
        pairs.putString(
            FirebaseAnalytics.Param.CREATIVE_SLOT,
            "featured_app_$itemIndex"
        )
        pairs.putString(FirebaseAnalytics.Param.PROMOTION_NAME, module.mainTitle.orEmpty())
        // The item list holds the single bundle carrying the item name.
        pairs.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(bundle))

        pairs.putString(
            "current_screen",
            module.mainModule.orEmpty() + "+" + module.brandModule?.trim().orEmpty()
        )
        pairs.putString("title", title)

        AnalyticsHelper.logBundleEvent(event, pairs)
    }

    /**
     * Tracking runs first, then colours, then player setup, which also seeks to the saved
     * position.
     */
    override fun onViewAttached(view: View) {
        trackPromotionEvent(FirebaseAnalytics.Event.VIEW_PROMOTION)
        applyButtonColours()
        initVideoView()
    }

    /**
     * The analytics events are sent even when no click callback is set.
     */
    fun selectItem() {
        trackPromotionEvent(FirebaseAnalytics.Event.SELECT_PROMOTION)
        trackAdClick()
        clickCallback?.invoke()
    }

    fun selectItemAgain() {
        trackPromotionEvent(FirebaseAnalytics.Event.SELECT_PROMOTION)
        trackAdClick()
        clickCallback?.invoke()
    }

    var pauseVideo = true
        private set

    fun pauseVideo() {
        videoPlayer.onVideoPause()
    }

    fun togglePlayback() {
        videoPlayer.run {
            if (isInPlayingState) {
                onVideoResume()
            } else {
                startPlayLogic()
            }
        }
    }

    fun openTopic() {
        module.topicUrl?.let {
            CommonWebActivity.startActivity(context, it)
        }
    }

    fun setClickCallback(clickCallback: (() -> Unit)?) {
        this.clickCallback = clickCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    /**
     * These are static GSYVideoManager calls, not calls on this row's videoPlayer.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * Matches on media URL and topic only, so items whose titles, colours or action differ still
     * compare equal.
     */
    override fun itemEquals(item: HomepageModuleResponse): Boolean {
        return item.mediaUrl == module.mediaUrl
            && item.topic == module.topic
    }
}
