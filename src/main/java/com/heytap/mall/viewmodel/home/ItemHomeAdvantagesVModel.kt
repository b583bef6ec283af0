/*
 * Shows a homepage row of advantage entries built from a module's contents. At construction, each
 * content entry becomes one advantage view model, and the divider on the last entry is hidden. On
 * each attach, a new one-row grid recycler view model is created and bound into the included
 * layout. Its adapter is then refilled with the same prebuilt entries.
 */
package com.heytap.mall.viewmodel.home

import android.view.View

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHomeAdvantagesBinding
import com.heytap.mall.http.response.mall.home.HomeAdvantageResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel

import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder

import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemHomeAdvantagesVModel(private val module: HomepageModuleResponse) : BaseViewModel<BindingViewHolder<ItemHomeAdvantagesBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val layoutId: Int by lazy { R.layout.item_home_advantages }
    override val itemData: HomepageModuleResponse by lazy { module }
    /**
     * This list is filled once, in init, and the same entries are reused on every attach.
     */
    private val advantageVModels: ArrayList<ItemOfficialAdvantageVModel> = arrayListOf()
    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    init {
        populateAdvantages()
    }

    /**
     * Only the contents lists are compared, so a change to any other module field still counts as
     * the same item.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.contents == t.contents
    }

    override fun onViewAttached(view: View) {
        bindContent()
    }

    private fun bindContent() {
        // A new recycler view model is created on every attach, and clearing before addAll leaves
        // the adapter holding exactly the prebuilt entries, with no duplicates.
        contentVModel = createContentVModel()
        ViewModelBinder.bind(viewIF.binding.includeAdvantage, this, contentVModel)
        contentVModel.adapter.let { adapter ->
            adapter.clear()
            adapter.addAll(advantageVModels)
            adapter.notifyDataSetChanged()
        }
    }

    private fun createAdvantageVModel(advantage: HomeAdvantageResponse): ItemOfficialAdvantageVModel {
        return ItemOfficialAdvantageVModel().apply {
            // value holds the entry's main title, while title holds the media URL, or an empty
            // string when the media or its URL is null.
            value.set(advantage.mainTitle)
            title.set(advantage.media?.mediaUrl ?: "")
            visible.set(true)
        }
    }

    private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        // One column per entry, one row; with null or empty contents the grid falls back to 3 columns.
        return RecyclerVModel.gridLayout(context, module.contents?.size?.takeIf { it > 0 } ?: 3, 1)
    }

    private fun populateAdvantages() {
        // With null contents nothing is added, so lastOrNull gives null and no divider is changed.
        module.contents?.forEach {
            advantageVModels.add(createAdvantageVModel(it))
        }
        // The last item hides its divider
        advantageVModels.lastOrNull()?.visible?.set(false)
    }
}
