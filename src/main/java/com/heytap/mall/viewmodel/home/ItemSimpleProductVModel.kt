/*
 * A list-item view model for one product card that shows either an image or a video. Callers fill
 * its state through setters before it is bound. When the view is attached, it sizes the cover and
 * the card to the media's aspect ratio, and for videos it sets up the player. Lifecycle callbacks
 * pause and resume the video manager and release the player on destroy. Clicks report analytics,
 * send a tracking event tagged as a video or image module with the ad id, then invoke the optional
 * callback. Diffing uses only the ad id.
 */
package com.heytap.mall.viewmodel.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.binaryfork.spanny.Spanny
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemSimpleProductBinding
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.widget.FlexibleNormalsVideoPlayer
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemSimpleProductVModel : BaseViewModel<BindingViewHolder<ItemSimpleProductBinding>>(),
    DiffItem<String> {

    private var mainTitle = ""
    private var subTitle = ""
    override val layoutId: Int by lazy { R.layout.item_simple_product }
    /**
     * Lazy, so the ad id is captured on first read; setAdId must run before the list first reads
     * itemData, or the key stays the empty default.
     */
    override val itemData: String by lazy { adId }
    private val videoUrlField = ObservableField<String>()
    private var videoTag = ""
    private var title = ""
    private var adId = ""
    private var coverUrl = ""
    private var isVideo = false
    private val productNameField = ObservableField<String>()
    private val mediaInfoField = ObservableField<Spanny>()
    private var clickCallback: (() -> Unit)? = null
    private var mediaWidth: String? = null
    private var mediaHeight: String? = null
    private var controllerHidden = false
    private var itemIndex = 0
    private var itemCount = 0
    /** The row's top and bottom offsets: none is set for this module, so no offset. */
    val topOffset = 0
    val bottomOffset = 0
    /**
     * Both getters go through viewIF's binding, so they can be used only while a view is bound.
     */
    private val cardView: CardView get() = viewIF.binding.cvVideo
    private val videoPlayer: FlexibleNormalsVideoPlayer get() = viewIF.binding.gsyPlayer


    /**
     * Controller visibility is set before the video check, so image items get it too; the rest
     * applies only to videos. Tapping the player follows the same path as tapping the image, and
     * its play position is the row's adapter position.
     */
    private fun setupVideoPlayer() {
        videoPlayer.setIsControllerHide(controllerHidden)
        if (!isVideo) {
            return
        }
        videoPlayer.apply {
            setOnClickListener { onImageClick() }
            loadThumbnail(videoTag)
            GSYVideoType.setShowType(-4)
            setUp(videoUrlField.get(), true, "")
            setPlayPosition(viewIF.viewHolder.adapterPosition)
        }
    }


    /**
     * module_id tells video products from image products; subpage is the subtitle given by
     * setSubTitle.
     */
    private fun trackProductClick() {

        TrackEventBuilder.create(
            NearxAnalytics.HOME_AD_CLICK.typeId,
            NearxAnalytics.HOME_AD_CLICK.eventId
        ).add(
            "module",
            "home_singleproduct"
        ).add("subpage", subTitle)
            .add(
                "module_id",
                if (isVideo) {
                    ModuleType.PRODUCT_VIDEO_MODULE.value
                } else {
                    ModuleType.PRODUCT_IMAGE_MODULE.value
                }
            ).add(
                "ad_id",
                adId
            ).commit()
    }

    private fun reportClick(type: String) {
        // Example: main "Phones" with sub " X5 " gives "Phones+X5"; a blank subtitle leaves the
        // main title as is, untrimmed.
        val pageName = if (subTitle.isBlank()) mainTitle else "${mainTitle.trim()}+${subTitle.trim()}"
        AnalyticsHelper.trackEventMap("Click", mapOf("current_screen" to pageName, "title" to "$type+${this.title}"))
    }

    /**
     * Copied into locals so the null check smart-casts. Both values must be non-null, but blank
     * strings still pass. Height 0 with a ratio lets ConstraintLayout work the height out from the
     * width, e.g. "4" and "3" give "4:3".
     */
    private fun updateMediaRatio() {
        val mediaWidth = this.mediaWidth
        val mediaHeight = this.mediaHeight
        if (mediaWidth != null && mediaHeight != null) {
            (coverImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = 0
                dimensionRatio = "$mediaWidth:$mediaHeight"
            }
            (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = 0
                dimensionRatio = "$mediaWidth:$mediaHeight"
            }
        }
    }

    private val coverImage: AppCompatImageView
        get() = viewIF.binding.ivCover

    fun getTitle(): String {
        return title
    }

    fun getProductNameField(): ObservableField<String> {
        return productNameField
    }

    fun getAdId(): String {
        return adId
    }

    /**
     * Only the ad id counts, so changing the titles or media alone does not make a different item.
     */
    override fun itemEquals(t: String): Boolean {
        return t == adId
    }

    fun setSubTitle(subTitle: String) {
        this.subTitle = subTitle
    }

    fun getItemIndex(): Int {
        return itemIndex
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    fun isVideo(): Boolean {
        return isVideo
    }

    fun setCoverUrl(coverUrl: String) {
        this.coverUrl = coverUrl
    }

    fun setMainTitle(mainTitle: String) {
        this.mainTitle = mainTitle
    }

    fun setMediaHeight(mediaHeight: String?) {
        this.mediaHeight = mediaHeight
    }

    fun setMediaWidth(mediaWidth: String?) {
        this.mediaWidth = mediaWidth
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setAdId(adId: String) {
        this.adId = adId
    }

    fun setVideo(video: Boolean) {
        isVideo = video
    }

    fun setControllerHidden(controllerHidden: Boolean) {
        this.controllerHidden = controllerHidden
    }

    fun setVideoTag(videoTag: String) {
        this.videoTag = videoTag

    }

    /**
     * Releases this row's player after the base teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    /**
     * Called statically, so it acts on the manager's current playback rather than on this row's
     * player in particular.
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
     * The ratio is applied first, then the player is set up.
     */
    override fun onViewAttached(view: View) {
        updateMediaRatio()
        setupVideoPlayer()
    }


    /**
     * No action runs beyond the callback; what happens after the click is left to clickCallback.
     */
    fun onLearnMoreClick() {
        reportClick("Learnmore")
        trackProductClick()
        clickCallback?.invoke()
    }

    fun onImageClick() {
        reportClick("Img")
        trackProductClick()
        clickCallback?.invoke()
    }

    /**
     * Returns the row's adapter position, the same value given to the player as its play position.
     */
    fun getPlayPosition(): Int {
        return viewIF.viewHolder.adapterPosition
    }

    fun getMediaInfoField(): ObservableField<Spanny> {
        return mediaInfoField
    }

    fun getVideoUrlField(): ObservableField<String> {
        return videoUrlField
    }

    fun getCoverUrl(): String {
        return coverUrl
    }
}
