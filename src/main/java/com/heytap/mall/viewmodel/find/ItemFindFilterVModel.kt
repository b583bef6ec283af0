/*
 * Drives a filter bar item with sort, screen and list-filter buttons. Each click handler first
 * sends analytics built from the current button label, then calls the callback set from outside.
 * The FilterType passed at construction decides which extra event is sent. The observable fields
 * are exposed through getters for data binding. They start with folded, selected and expandable
 * all false and a down-arrow icon. rotateSortArrow animates the bound arrow view, so it needs an
 * attached view.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.bean.FilterType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemFindFilterBinding
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.TransitionInterpolators
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemFindFilterVModel(private val filterType: FilterType) :
    BaseViewModel<BindingItem<ItemFindFilterBinding>>(),
    DiffItem<ItemFindFilterVModel> {

    override val layoutId: Int get() = R.layout.item_find_filter

    /**
     * The model is its own diff data, and itemEquals compares with ==, so two instances match only
     * as far as the equals inherited from BaseViewModel allows.
     */
    override val itemData: ItemFindFilterVModel get() = this

    override fun onViewAttached(view: View) {
    }

    /**
     * Looked up through viewIF.binding on each access, so it can only be used while a view is
     * bound.
     */
    private val sortArrowView: AppCompatImageView
        get() = viewIF.binding.ivSortArrow

    private var onSortClick: ((View) -> Unit)? = null
    private var onScreenClick: ((View) -> Unit)? = null
    /**
     * subcategory and code both default to empty and are sent as they are in analytics, so call
     * setSubcategory or setCode before any click for the events to carry real values.
     */
    private var subcategory: String = ""
    private var code: String = ""

    //是否折叠展开
    private val folded = ObservableBoolean()
    private val selected = ObservableBoolean()
    private val screenSelected = ObservableBoolean()
    private val iconResource = ObservableInt()
    private val screenLabel = ObservableField<String>()
    private val sortText = ObservableField<String>()
    private val moreText = ObservableField<String>()
    private val expandable = ObservableBoolean()

    /**
     * Resolved once at construction. The setter is private, so outside code changes the tint only
     * through the ObservableInt itself.
     */
    var sortTint = ObservableInt(getColor(R.color.color_ff141414))
        private set

    private var onListFilterAction: (() -> Unit)? = null

    init {
        folded.set(false)
        selected.set(false)
        iconResource.set(R.drawable.ic_arrow_down)
        moreText.set(LocalStringUtil.getFind().filterMore)
        expandable.set(false)
    }

    fun setTitle(title: String) {
    }

    fun setSubtitle(subtitle: String) {
    }

    fun getIconResource(): ObservableInt = iconResource

    fun getScreenLabel(): ObservableField<String> = screenLabel

    fun getExpandable(): ObservableBoolean = expandable

    fun getSelected(): ObservableBoolean = selected

    /** True once an option of the screen (first) filter group is chosen. */
    fun getScreenSelected(): ObservableBoolean = screenSelected

    fun getFolded(): ObservableBoolean = folded

    override fun itemEquals(t: ItemFindFilterVModel): Boolean = this == t

    fun setSubcategory(subcategory: String) {
        this.subcategory = subcategory
    }


    fun setOnSortClick(onSortClick: ((View) -> Unit)?) {
        this.onSortClick = onSortClick
    }

    fun setOnScreenClick(onScreenClick: ((View) -> Unit)?) {
        this.onScreenClick = onScreenClick
    }

    fun setCode(code: String) {
        this.code = code
    }

    /**
     * 根据折叠展开状态旋转箭头
     */
    fun rotateSortArrow(
        isFold: Boolean
    ) {
        (if (isFold) 0f to 200L else -180f to 300L).let { (rotationValue, duration) ->
            sortArrowView.animate()
                .rotation(rotationValue)
                .setInterpolator(TransitionInterpolators.AnimInterpolators.getInterpolator())
                .setDuration(duration)
                .start()
        }
    }

    /**
     * Analytics are sent before the expandable check, so a click is tracked even when the list
     * filter action does not run.
     */
    fun onListFilterClick() {
        // A null label is sent as an empty string, here and in the other click handlers.
        trackFirstFilter(moreText.get() ?: "")
        trackCategoryClick("category_filter", moreText.get() ?: "")
        trackProductListClick("list_filter", moreText.get() ?: "")
        // expandable starts false and nothing in this class sets it true. Outside code must set it
        // through getExpandable before onListFilterAction can fire.
        if (!expandable.get()) return
        onListFilterAction?.invoke()
    }

    /**
     * Sort clicks send only the First_Filter event, with no category or product-list event.
     */
    fun handleSortClick(view: View) {
        trackFirstFilter(sortText.get() ?: "")
        onSortClick?.invoke(view)
    }

    fun handleScreenClick(view: View) {
        trackFirstFilter(screenLabel.get() ?: "")
        trackCategoryClick("category_screen", screenLabel.get() ?: "")
        trackProductListClick("list_screen", screenLabel.get() ?: "")
        onScreenClick?.invoke(view)
    }

    fun setOnListFilterAction(action: (() -> Unit)?) {
        this.onListFilterAction = action
    }

    fun getMoreText(): ObservableField<String> = moreText
    fun getSortText(): ObservableField<String> = sortText

    private fun trackCategoryClick(module: String, buttonName: String) {
        // Only the CATEGORY type sends this event, keyed with the subcategory; every other type
        // returns at once.
        if (filterType != FilterType.CATEGORY) return
        NearxAnalytics.CATEGORY_FUN_CLICK.run {
            TrackEventBuilder.create(typeId, eventId)
                .add("module", module)
                .add("subcategory", subcategory)
                .add("button_name", buttonName)
                .commit()
        }
    }

    private fun trackProductListClick(module: String, buttonName: String) {
        // Only the PRODUCT_LIST type sends this event, keyed with the value given to setCode.
        if (filterType != FilterType.PRODUCT_LIST) return
        NearxAnalytics.PRODUCT_LIST_CLICK.run {
            TrackEventBuilder.create(typeId, eventId)
                .add("module", module)
                .add("code", code)
                .add("button_name", buttonName)
                .commit()
        }
    }

    /**
     * Sent for every filter type. The screen name joins a fixed prefix and the subcategory, so
     * subcategory Phones gives Product List Page+Phones.
     */
    private fun trackFirstFilter(buttonName: String) {
        AnalyticsHelper.trackEventMap(
            "First_Filter",
            mutableMapOf<String, String>().apply {
                // The inner map is copied into a fresh mutable map before it is passed on.
                putAll(
                    mutableMapOf(
                        "current_screen" to ("Product List Page+$subcategory"),
                        "button_name" to buttonName
                    )
                )
            }
        )
    }
}
