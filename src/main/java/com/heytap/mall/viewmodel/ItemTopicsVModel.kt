/*
 * Shows a list row with a horizontal, 90dp-high list of small topic items, one per topic response.
 * The items are built at construction. On each attach, the row creates a fresh recycler model,
 * binds the included layout to it and fills its adapter if that adapter is empty.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemTopicsBinding
import decoration.SpaceItemDecoration
import io.galvafen.resources.ResourceProvider
import com.heytap.mall.http.response.discover.TopicContentResponse
import com.heytap.mall.viewmodel.discover.ItemTopicSmallVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem

class ItemTopicsVModel(
        private val topics: List<TopicContentResponse>
) :
        BaseViewModel<BindingItem<ItemTopicsBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_topics }
    /**
     * Built in the constructor in the order of topics, so the same item objects are reused on
     * every attach.
     */
    private val topicItems: List<ItemTopicSmallVModel> = buildTopicItems()
    /**
     * The decoration is created once and shared by every recycler model this row creates.
     */
    private val topicDecorationLazy = lazy { SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)) }
    private val topicDecoration: RecyclerView.ItemDecoration
        get() = topicDecorationLazy.value

    /**
     * Assigned only in onViewAttached; reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    private fun createTopicVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.create<BindingItem<WidgetRecyclerViewBinding>>(
                        context, RecyclerView.HORIZONTAL
                )
                .apply {
                    addItemDecoration(topicDecoration)
                    // Gives the horizontal list a fixed 90dp height.
                    layoutHeight = (this@ItemTopicsVModel.getDimensionPixelSize(R.dimen.dp_90))
                }
    }

    /**
     * init recyclerView data
     */
    private fun refreshAdapter() {
        topicVModel.adapter.apply {
            // Adds the items only when the adapter has none, so the same adapter is never filled
            // twice.
            if (!isEmpty()) return
            clear()
            addAll(topicItems)
            notifyDataSetChanged()
        }
    }

    private fun buildTopicItems(): List<ItemTopicSmallVModel> {
        val topicItems: MutableList<ItemTopicSmallVModel> = ArrayList()
        for (topicContentResponse in topics) {
            topicItems.add(ItemTopicSmallVModel(topicContentResponse))
        }
        return topicItems
    }

    override fun onViewAttached(view: View) {
        // Creates a new recycler model on every attach. The binding and refreshAdapter below then
        // act on that new model.
        topicVModel = createTopicVModel()
        val topicBinding = viewIF.binding.includeTopic
        ViewModelBinder.bind(
                topicBinding, this, topicVModel
        )
        refreshAdapter()
    }
}
