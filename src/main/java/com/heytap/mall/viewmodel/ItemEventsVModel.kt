/*
 * Builds a home-page row with a title over a horizontally scrolling strip of event cards. The
 * child event view models are made once at construction and the title view model on first use. The
 * strip itself is made in onViewAttached, then the title and strip are bound to their included
 * layouts before the children go into the strip's adapter.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemEventsBinding
import com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding
import decoration.SpaceItemDecoration
import io.galvafen.resources.ResourceProvider
import com.heytap.mall.http.response.mall.ModuleActivityResponse
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem

class ItemEventsVModel(
    private val mainModule: String,
    private val brandModule: String,
    private val title: String,
    private val events: List<ModuleActivityResponse>?
) :
    BaseViewModel<BindingItem<ItemEventsBinding>>(), DiffItem<List<ModuleActivityResponse>?> {

    /**
     * Made lazily, so the spacing dimension is read only when the first strip is built; every
     * strip this row creates reuses this one decoration instance.
     */
    private val eventDecoration: RecyclerView.ItemDecoration by lazy {
        SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8))
    }
    /**
     * Assigned in onViewAttached; because it is lateinit, any read before the first attach throws.
     */
    private lateinit var eventVModel: FixedScrollRecyclerVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>>

    override val itemData: List<ModuleActivityResponse>? by lazy { events }
    private val titleVModel by lazy { createTitleVModel() }
    /**
     * Built eagerly at construction, so the same child instances are handed to the adapter on each
     * attach; a null event list gives an empty list.
     */
    private val eventVModels = buildEventVModels()


    override val layoutId: Int by lazy { R.layout.item_events }
    override fun onViewAttached(view: View) {
        // A new strip view model is made on every attach, and it must be assigned before the bind
        // calls and bindEventVModels read it.
        eventVModel = createFixedScrollVModel()
        //init title
        ViewModelBinder.bind(
                viewIF.binding.includeTitle,
                this,
                titleVModel
        )
        ViewModelBinder.bind(
                viewIF.binding.includeEvent,
                this,
                eventVModel
        )
        bindEventVModels()
    }

    // Fills the adapter only while it is still empty
    private fun bindEventVModels() {
        eventVModel.adapter.apply {
            if (isEmpty()) {
                addAll(eventVModels)
                notifyDataSetChanged()
            }
        }
    }


    private fun createFixedScrollVModel(): FixedScrollRecyclerVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>> {
        return FixedScrollRecyclerVModel.create<BindingItem<WidgetFixedScrollRecyclerViewBinding>>(context, 0).apply {
            itemDecoration = eventDecoration
            padding = (this@ItemEventsVModel.getDimensionPixelOffset(2131166062))
        }
    }

    private fun createEventVModel(event: ModuleActivityResponse): ItemHomeEventVModel {
        // Every card gets the row's title and both module names along with its own event.
        return ItemHomeEventVModel(title, mainModule, brandModule, event)
    }

    private fun createTitleVModel(): ItemStoreCategoryTitleVModel {
        return ItemStoreCategoryTitleVModel().apply {
            getTitleText().set(title)
            setFontStyle(OppoFont.SANS_TEXT_BOLD)
            setTextSizeRes(2131167002)
            getStartPadding().set(this@ItemEventsVModel.getDimensionPixelOffset(2131166583))
            getEndPadding().set(this@ItemEventsVModel.getDimensionPixelOffset(2131165877))
        }
    }

    private fun buildEventVModels(): List<ItemHomeEventVModel> {
        return mutableListOf<ItemHomeEventVModel>().apply {
            events?.forEach {
                add(createEventVModel(it))
            }
        }
    }

    /**
     * Uses List equality, so lists match when they have the same size and pairwise-equal elements
     * in order; two null lists also match.
     */
    override fun itemEquals(item: List<ModuleActivityResponse>?): Boolean {
        return events == item
    }

}
