/*
 * Shows a list row that holds a horizontal list of topic items built from a nullable list of topic
 * responses. The item list is built once at construction. The inner recycler model is created on
 * first use. On each attach, the row binds the included recycler layout to that model and fills
 * its adapter if it is still empty. List diffing identifies the row by the topics list itself.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductTopicBinding
import decoration.SpaceItemDecoration
import io.galvafen.resources.ResourceProvider
import com.heytap.store.home.http.response.ModuleTopicResponse
import com.heytap.mall.viewmodel.discover.ItemTopicSmallVModel
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem

class ItemProductTopicVModel (
        private val topics: List<ModuleTopicResponse>?
 ): BaseViewModel<BindingItem<ItemProductTopicBinding>>(),
        DiffItem<List<ModuleTopicResponse>?> {
    override val layoutId: Int by lazy { R.layout.item_product_topic }
    override val itemData: List<ModuleTopicResponse>? by lazy { topics }

    /**
     * Lazy, so one recycler model, with its single decoration, is created on first attach and
     * reused on later attaches.
     */
    private val topicVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        createTopicVModel()
    }


    private fun createTopicVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.create<BindingItem<WidgetRecyclerViewBinding>>(
                context, RecyclerView.HORIZONTAL
        ).apply {
            // Adds an 8dp gap between the horizontal topic items.
            addItemDecoration(SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        }
    }

    /**
     * Built once during construction, from the topics passed in.
     */
    private val topicItems: List<ItemTopicSmallVModel> = buildTopicItems()
    /**
     * fill adapter
     */
    private fun fillAdapter() {
        topicVModel.adapter.also {
            // A non-empty adapter means the items were already added, so repeated attaches do not
            // duplicate them.
            if (!it.isEmpty()) {
                return
            }
            it.addAll(topicItems)
            it.notifyDataSetChanged()
        }
    }

    private fun buildTopicItems(): List<ItemTopicSmallVModel> {
        val topicItems: MutableList<ItemTopicSmallVModel> = ArrayList()
        if (topics != null) {
            for (topicContentResponse in topics) {
            }
        }
        return topicItems
    }

    /**
     * Uses list equality, so two null lists match, and a null list never matches a non-null one.
     */
    override fun itemEquals(t: List<ModuleTopicResponse>?): Boolean {
        return topics == t
    }

    override fun onViewAttached(view: View) {
        // Binding happens before fillAdapter, so the recycler view is connected to the model whose
        // adapter gets filled.
        val topicBinding = viewIF.binding.includeTopic
        ViewModelBinder.bind(
                topicBinding, this, topicVModel
        )
        fillAdapter()
    }
}
