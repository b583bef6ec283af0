/*
 * Shows a list of products in a dialog. When the view attaches, it binds the included recycler
 * widget to a lazily built RecyclerVModel and then fills that model's adapter with one
 * ItemArticleThingsVModel per product. The recycler model is set up on first access with a
 * vertical linear layout and an 8dp spacing decoration, and then has its layout manager replaced
 * by a height-limited one. dismissDialog closes the hosting dialog.
 */
package com.heytap.mall.viewmodel.discover.article

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogArticleThingsBinding
import decoration.SpaceItemDecoration
import com.heytap.store.impl.entity.ProductEntity
import com.heytap.mall.layoutManager.MaxHeightLinearLayoutManager
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import mvvm.core.view.binding.item.BindingItem
import dialog.core.view.binding.holder.DialogBindingHolder

/**
 * products is kept as passed in and is read only when the adapter is filled.
 */
class DialogArticleThingsVModel(private val products: List<ProductEntity>) : BaseViewModel<DialogBindingHolder<DialogArticleThingsBinding>>() {

    private val layoutIdLazy by lazy { R.layout.dialog_article_things }
    private val thingsVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy { createRecyclerVModel() }

    override val layoutId: Int get() {
        return layoutIdLazy
    }

    override fun onViewAttached(view: View) {
        val binding: WidgetRecyclerViewBinding = viewIF.binding.includeThings
        // This first read of thingsVModel builds it through createRecyclerVModel, so the adapter
        // exists before populateAdapter runs.
        ViewModelBinder.bind(binding, this, thingsVModel)
        populateAdapter()
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    private fun createItemVModel(item: ProductEntity) =
        ItemArticleThingsVModel(item)

    private fun createLayoutManager(): LinearWrapperLayoutManager {
        // maximum height given as a resource id
        return MaxHeightLinearLayoutManager(context, RecyclerView.VERTICAL, 2131166079)
    }

    private fun createRecyclerVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        val model = RecyclerVModel.linearLayout<BindingItem<WidgetRecyclerViewBinding>>(context, RecyclerView.VERTICAL)
        // The dp_8 dimension is converted to pixels and used as the space between rows.
        model.addItemDecoration(SpaceItemDecoration(io.galvafen.resources.ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        // Replaces the linear manager that linearLayout created with MaxHeightLinearLayoutManager,
        // which also takes a maximum-height resource.
        model.setLayoutManager(createLayoutManager())
        return model
    }

    /**
     * Adds an item view model for every product to the adapter and refreshes it.
     */
    private fun populateAdapter() {
        // Items are appended to whatever the adapter already holds, and nothing is cleared first.
        thingsVModel.adapter.run {
            // An empty products list adds nothing, so the refresh shows an empty list.
            products.forEach {
                add(createItemVModel(it))
            }
            notifyDataSetChanged()
        }


    }
}
