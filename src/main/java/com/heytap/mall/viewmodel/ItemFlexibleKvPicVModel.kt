/*
 * Backs a list item that shows either a picture card or a video card, and each card can have a
 * title sub-view and a bottom-action sub-view. When a view attaches, it binds those sub view
 * models first. It then sizes the cards from ratioWidth and ratioHeight, and finally sets up the
 * player when videoEnabled is set. If either ratio value is blank, it downloads the image on an IO
 * thread and writes the bitmap's width and height into those fields on the main thread. A click on
 * the image or on the player goes through onImageClick, which sends an analytics event and then
 * runs the action built from actionResponse.
 */
package com.heytap.mall.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeFlexibleKvPicBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.widget.FlexibleNormalsVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ItemFlexibleKvPicVModel : BaseViewModel<BindingViewHolder<IncludeFlexibleKvPicBinding>>(), DiffItem<String> {

    var screenName: String = ""
    var screenSource: String = ""
    var titleVModel: ItemFlexibleKvTitleVModel? = null
    var bottomActionVModel: ItemFlexibleKvBottomActionVModel? = null
    var imageUrl: String = ""

    var coverImage: String = ""
    /**
     * Gates setupVideo: while this is false, the player is never configured and its click listener
     * is not set.
     */
    val videoEnabled = ObservableBoolean()
    /**
     * Resolved through viewIF on every read, so it can only be used once a view is bound.
     */
    private val gsyPlayer: FlexibleNormalsVideoPlayer
        get() = viewIF.binding.gsyPlayer

    // widthXHeight
    var ratioWidth: String = ""
    /**
     * Both fields must be non-blank for a fixed ratio to apply; for example, "16" and "9" become
     * dimensionRatio "16:9" on both cards.
     */
    var ratioHeight: String = ""

    var actionResponse: ActionResponse? = null

    override val layoutId: Int by lazy {
        R.layout.include_flexible_kv_pic
    }

    /**
     * Lazy, so it is captured on first read: imageUrl must be set before the diff adapter reads
     * it, and later changes to imageUrl will not appear here, while itemEquals compares against
     * the current imageUrl.
     */
    override val itemData: String by lazy {
        imageUrl
    }

    override fun onResume() {
        super.onResume()
        // GSYVideoManager is the library's static manager, so this resumes and pauses playback
        // through that shared manager rather than through this item's player directly.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onViewAttached(view: View) {
        bindSubViewModels()
        updateCardRatio()
        setupVideo()
    }

    private fun bindSubViewModels() {
        titleVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeTitle, this, it)
        }
        bottomActionVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeBottomAction, this, it)
        }
    }

    fun onImageClick() {
        reportTopicEntry()
        // createActionCallback returns a function, and the trailing () runs it right away, after
        // the analytics event has been sent.
        ActionResponse.createActionCallback(actionResponse, context)()
    }

    private fun reportTopicEntry() {
        // 上报专题入口埋点
        val screen: String = screenName.trim()
        // For example, a screenName of " Home " and a screenSource of "banner " give
        // "Home+banner".
        val screenWithSource: String = screen + "+" + screenSource.trim()
        val prefix: String = "Img+"
        // If titleVModel or its title value is null, orEmpty makes this plain "Img+".
        val title: String = prefix + titleVModel?.title?.get().orEmpty()
        val map: Map<String, String> = mapOf("current_screen" to screenWithSource, "title" to title)
        AnalyticsHelper.trackEventMap("Topic_entry", map)
    }

    private fun updateCardRatio() {
        // Either side blank means no usable ratio yet, so the card layouts are left unchanged and
        // the image is fetched to learn its size.
        if (ratioWidth.isBlank() || ratioHeight.isBlank()) {
            calculateImageSize()
        } else {
            (imageCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 高度设为 0，交给 ConstraintLayout 按约束去测量。
                height = 0
                // 按 ratioWidth:ratioHeight 强制让卡片的宽高满足对应比例。
                dimensionRatio = "${ratioWidth}:${ratioHeight}"
            }
            (videoCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 高度设为 0，交给 ConstraintLayout 按约束去测量。
                height = 0
                // 按 ratioWidth:ratioHeight 强制让卡片的宽高满足对应比例。
                dimensionRatio = "${ratioWidth}:${ratioHeight}"
            }
        }
    }

    private fun calculateImageSize() {
        // The ImageParam is built on the calling thread when just() is evaluated; only the
        // download runs on the IO scheduler.
        Observable.just(createImageRequest())
            .subscribeOn(Schedulers.io())
            .map { imageParam: ImageParam ->
                ImageLoader.get().downloadImage(context, imageParam)!!
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bitmap: Bitmap? ->
                ratioWidth = bitmap?.width.toString()
                ratioHeight = bitmap?.height.toString()
            }.subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("--calculateImageSize--")
            ).addTo(lifecycleComposite)
    }

    private fun setupVideo() {
        if (!videoEnabled.get()) {
            return
        }
        gsyPlayer.apply {
            // Tapping the player follows the same report-then-action path as tapping the image.
            setOnClickListener {
                onImageClick()
            }
            loadThumbnail(coverImage)
            GSYVideoType.setShowType(-4)
            setUp(imageUrl, true, "")
            // Passes the holder's current list position to the player.
            setPlayPosition(viewIF.viewHolder.adapterPosition)
        }
    }

    private fun createImageRequest(): ImageParam {
        return ImageParam(context, ImageShapeType.SQUARE).apply {
            url(imageUrl)
        }
    }

    private val imageCard get() = viewIF.binding.cvImage
    private val videoCard get() = viewIF.binding.cvVideo

    override fun itemEquals(t: String): Boolean {
        // Two items count as the same when they share an image URL.
        return this.imageUrl == t
    }
}
