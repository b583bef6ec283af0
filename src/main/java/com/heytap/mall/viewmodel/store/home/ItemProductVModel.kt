/*
 * Backs one product card in a list: whoever creates it fills in the price, name, tag, color-style
 * and video fields, and onViewAttached turns them into display state. On each attach it logs a
 * view_item_list event, fills the price fields and builds the tag and color-picker lists once. It
 * then binds those lists into two nested RecyclerVModels and, for video items, sets up the player.
 * A tap on the video, or a touch-up on either nested list, goes through onItemClicked, which logs
 * analytics and then runs clickCallback. Pause, resume and destroy are passed on to the video
 * manager and the player.
 */
package com.heytap.mall.viewmodel.store.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.style.StrikethroughSpan
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableField
import com.binaryfork.spanny.Spanny
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemProductBinding
import com.heytap.mall.http.response.mall.ModuleProductColorStyleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.widget.FlexibleProductVideoPlayer
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemProductVModel : BaseViewModel<BindingViewHolder<ItemProductBinding>>(),
    DiffItem<String> {
    val videoUrl = ObservableField<String>()
    var price = ""
    var itemId = ""
    var brand = ""
    var itemListId = ""
    val priceTextField = ObservableField<String>()
    val nameField = ObservableField<String>()
    private var productTag = ""
    var secondaryTag = ""
    val colorStyles = ArrayList<ModuleProductColorStyleResponse>()
    var imageUrl = ""
    var hasNewTag = false
    private lateinit var colorVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
    private lateinit var tagVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
    private val tagList = ArrayList<ItemProductTagVModel>()
    private val colorPickerList = ArrayList<ItemProductColorPickerVModel>()
    private val layoutIdLazy = lazy { R.layout.item_product }
    /**
     * itemId is read only on the first access of itemData and kept after that, so it must be set
     * before the adapter diffs this item.
     */
    private val itemDataLazy = lazy { itemId }
    var isVideo = false
    var pageName = ""
    var originalPrice = ""
    var entryName = ""
    val priceSpannyField = ObservableField<Spanny>()
    val priceVisibilityField = ObservableField(View.VISIBLE)
    val priceDisplayField = ObservableField<String>()
    /**
     * Subtracted from the adapter position to give a 1-based list index, e.g. adapter position 5
     * with startPosition 3 gives index 3.
     */
    var startPosition = 0
    var clickCallback: (() -> Unit)? = null
    override val layoutId: Int get() = layoutIdLazy.value
    override val itemData: String get() = itemDataLazy.value

    /**
     * Returns 0.0 whenever price is not numeric, for example when it is blank, so analytics always
     * receive a number; "12.5" becomes 12.5.
     */
    private fun parsePrice(): Double {
        try {
            return price.toDouble()
        } catch (e: NumberFormatException) {
        }
        return 0.0
    }

    private val videoPlayer: FlexibleProductVideoPlayer
        get() {
            return viewIF.binding.gsyPlayer
        }

    private fun buildColorPickers() {
        // The emptiness check on colorPickerList keeps a repeated attach from adding duplicate
        // pickers; each color style gives one picker built from its imageUrl.
        if (colorStyles.isNotEmpty() && colorPickerList.isEmpty()) {
            colorStyles.forEach {
                colorPickerList += ItemProductColorPickerVModel(colorUrl = it.imageUrl)
            }
        }
    }

    private fun setupColorList() {
        // A new RecyclerVModel is created and bound on every attach, and its adapter is filled
        // from colorPickerList only while that adapter is empty.
        colorVModel = RecyclerVModel.linearLayout(context, 0)
        ViewModelBinder.bind(viewIF.binding.firstRecyclerView, this, colorVModel)
        colorVModel.recyclerView.isNestedScrollingEnabled = false
        colorVModel.recyclerView.run {
            isNestedScrollingEnabled = false
            // Touch-ups inside the nested list are treated as taps on the whole card.
            setOnTouchListener(createTouchListener())
        }
        colorVModel.adapter.run {
            if (isEmpty()) {
                addAll(colorPickerList)
                notifyDataSetChanged()
            }
        }
    }

    private fun buildTags() {
        // Returning early once tags exist stops re-attaches from adding them again; tags are added
        // in the order product tag, "new" tag, secondary tag.
        if (tagList.isNotEmpty()) {
            return
        }
        if (productTag.isNotBlank()) {
            tagList += createTag(productTag)
        }
        if (hasNewTag) {
            // A missing localized label gives an empty-text tag rather than skipping the tag.
            tagList += createTag(LocalStringUtil.getGeneral().productNewTag ?: "")
        }
        if (secondaryTag.isNotBlank()) {
            tagList += createTag(secondaryTag)
        }
    }

    private fun setupTagList() {
        tagVModel = RecyclerVModel.linearLayout(context, 0)
        tagVModel.setItemSpacing(getDimensionPixelOffset(2131165967))
        ViewModelBinder.bind(viewIF.binding.secondRecyclerView, this, tagVModel)
        tagVModel.recyclerView.run {
            isNestedScrollingEnabled = false
            setOnTouchListener(createTouchListener())
        }
        tagVModel.adapter.run {
            if (isEmpty()) {
                addAll(tagList)
                notifyDataSetChanged()
            }
        }
    }

    private fun setupVideoPlayer() {
        // Non-video items never touch the player here.
        if (isVideo.not()) {
            return
        }

        videoPlayer.run {
            setOnClickListener {
                onItemClicked()
            }
            loadThumbnail(thumbUrl = imageUrl)

            GSYVideoType.setShowType(-4)
            setUp(videoUrl.get(), true, "")
            setPlayPosition(viewIF.viewHolder.adapterPosition)
        }
    }

    private fun trackHomeAdClick() {
        // Logged only for the "Homepage" page; here ad_position is the raw 0-based adapter
        // position, unlike the 1-based index in trackViewItemList.
        if (pageName != "Homepage") {
            return
        }
        val analytics = NearxAnalytics.HOME_AD_CLICK
        val moduleId = if (isVideo) {
            ModuleType.MULTI_PRODUCT_VIDEO_MODULE.value
        } else ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value
        TrackEventBuilder.create(analytics.typeId, analytics.eventId).run {
            add("module", "home_multiproduct")
            add("subpage", brand)
            add("module_id", moduleId)
            add("ad_position", viewIF.viewHolder.adapterPosition.toString())
            add("ad_id", itemId)
            commit()
        }
    }

    private fun trackSelectItem() {
        // Brand is stored as item_brand on the homepage and as item_category on other pages. As
        // examples, entryName "Banner" gives "Banner_Product Entry", and pageName "Homepage" with
        // brand " Phones " gives "Homepage+Phones".
        val price = parsePrice()
        val itemName = nameField.get() ?: ""
        val item = Bundle().apply {
            putString("item_id", itemId)
            putString("item_name", itemName)
            if (pageName == "Homepage") {
                putString("item_brand", brand)
            } else {
                putString("item_category", brand)
            }
            putDouble("price", price)
        }

        val eventAction = if (entryName.isBlank())
            "Product Entry"
        else "${entryName}_Product Entry"

        val currentScreen = if (brand.isBlank())
            pageName
        else "$pageName+${brand.trim()}"

        val bundle = Bundle().apply {
            putString("item_list_id", itemListId)
            putString("item_list_name", brand)
            putString("event_action", eventAction)
            putString("current_screen", currentScreen)
            putString("product_name", itemName)
            putParcelableArray("items", arrayOf<Parcelable>(item))
        }
        AnalyticsHelper.trackEvent("select_item", bundle)
    }

    private fun trackViewItemList() {
        val price = parsePrice()
        val itemName = nameField.get() ?: ""
        // Example: adapter position 7 with startPosition 4 gives position 4, which is reported
        // both as index and in product_position.
        val position = viewIF.viewHolder.adapterPosition - startPosition + 1
        val item = Bundle().apply {
            putLong("index", position.toLong())
            putString("item_id", itemId)
            putString("item_name", itemName)
            if (pageName == "Homepage") {
                putString("item_brand", brand)
            } else {
                putString("item_category", brand)
            }
            putDouble("price", price)
        }

        val eventAction = if (entryName.isBlank())
            "Product Entry View"
        else "${entryName}_Product Entry View"

        val currentScreen = if (brand.isBlank())
            pageName
        else "$pageName+${brand.trim()}"

        val bundle = Bundle().apply {
            putString("item_list_id", itemListId)
            putString("item_list_name", brand)
            putString("event_action", eventAction)
            putString("current_screen", currentScreen)
            // Produces text such as "Phone X + 4" from the item name and the 1-based position.
            putString("product_position", "$itemName + $position")
            putParcelableArray("items", arrayOf<Parcelable>(item))
        }
        AnalyticsHelper.trackEvent("view_item_list", bundle)
    }

    private fun createTag(
        tag: String,
        isHover: Boolean = false,
    ) = ItemProductTagVModel(tag = tag, isHover = isHover)

    /**
     * The value formatted here is the current price, not originalPrice, and it is placed into the
     * localized unit pattern.
     */
    private fun formatOriginalPrice(): String {
        val unit = LocalStringUtil.getGeneral().productPriceUnit
        return String.format(unit.orEmpty(), PriceUtils.formatPrice("", price))
    }

    private fun buildPriceSpanny(): Spanny {
        // When the two prices are equal, no struck-through old price is shown; otherwise
        // originalPrice is formatted with the same unit pattern and struck through.
        if (price == originalPrice) {
            return Spanny()
        }
        val unit = LocalStringUtil.getGeneral().productPriceUnit
        val value = String.format(unit.orEmpty(), PriceUtils.formatPrice("", originalPrice))
        return Spanny().apply {
            append(value, StrikethroughSpan())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createTouchListener(): View.OnTouchListener {
        // Only ACTION_UP is consumed and treated as a click; returning false for other actions
        // leaves down and move events to the RecyclerView, so scrolling still works.
        return View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onItemClicked()
                return@OnTouchListener true
            }
            false
        }
    }

    /**
     * Diffing matches items by itemId.
     */
    override fun itemEquals(t: String) = itemId == t

    override fun onDestroy() {
        super.onDestroy()
        // Runs for image items too, because the binding always holds a player view.
        videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // GSYVideoManager is called statically, so this pauses whatever video that manager is
        // playing, not only this card's video.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    fun isSpanFull() = false

    override fun onViewAttached(view: View) {
        trackViewItemList()
        priceDisplayField.set(formatOriginalPrice())
        priceSpannyField.set(buildPriceSpanny())
        // Nothing in this class sets the price view back to VISIBLE, so once it is hidden it stays
        // hidden.
        if (originalPrice.isBlank()) {
            priceVisibilityField.set(View.GONE)
        }
        // The lists are built before the setup calls because setup copies them into freshly bound
        // adapters.
        buildTags()
        buildColorPickers()
        setupTagList()
        setupColorList()
        setupVideoPlayer()
    }

    fun onItemClicked() {
        // Analytics are logged before clickCallback runs, so they are still sent if the callback
        // navigates away.
        trackSelectItem()
        trackHomeAdClick()
        clickCallback?.invoke()
    }
}
