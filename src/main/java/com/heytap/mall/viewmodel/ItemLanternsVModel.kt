/*
 * Shows a homepage lantern module as a four-column grid of ItemHomeLanternVModel children. The
 * children are built once at construction from module.lanterns, and each one receives the module's
 * mainModule and brandModule. On attach, a new inner RecyclerVModel is bound to includeLanterns
 * and filled with those children. As a DiffItem it compares by the lantern list.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemLanternsBinding
import decoration.SpaceItemDecoration
import io.galvafen.resources.ResourceProvider
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.home.LanternResponse
import com.heytap.mall.viewmodel.home.ItemHomeLanternVModel
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 *   首页灯笼区模块
 */
class ItemLanternsVModel(
    /** 模块数据 */
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingItem<ItemLanternsBinding>>(), DiffItem<List<LanternResponse>?> {

    /** 布局 */
    override val layoutId: Int get() = R.layout.item_lanterns

    /**
     * The lazy reads module.lanterns on first access and caches the result.
     */
    override val itemData: List<LanternResponse>? get() = itemDataLazy.value
    override fun itemEquals(t: List<LanternResponse>?): Boolean {
        // Uses list equality, so two lists match when their sizes and elements compare equal, and
        // null matches only null.
        return this.module.lanterns == t
    }

    /** 布局数据 */
    private val itemDataLazy: Lazy<List<LanternResponse>?> = lazy { module.lanterns }

    /** 内层列表 */
    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    /** 灯笼子项 */
    private val lanternItems = buildLanternItems()

    /**
     * ViewModel 视图绑定数据
     */
    override fun onViewAttached(view: View) {
        // A new inner list model is created on every attach, while the same lanternItems instances
        // are reused.
        contentVModel = createContentVModel()
        ViewModelBinder.bind(viewIF.binding.includeLanterns, this, contentVModel)
        populateAdapter()
    }

    private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        // 4 列纵向网格
        return RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(context, 4, 1).apply {
            addItemDecoration(SpaceItemDecoration(0, ResourceProvider.getDimensionPixelSize(R.dimen.dp_12)))
        }
    }

    private fun createLanternItem(
        mainModule: String,
        brandModule: String,
        data: LanternResponse
    ): ItemHomeLanternVModel {
        return ItemHomeLanternVModel(mainModule, brandModule, data)
    }

    private fun buildLanternItems(): List<ItemHomeLanternVModel> {
        val list = mutableListOf<ItemHomeLanternVModel>()
        // A null lantern list yields no children, and the grid stays empty.
        module.lanterns?.forEach { data ->
            val mainModule = module.mainModule ?: ""
            // A missing module name becomes an empty string for each child.
            val brandModule = module.brandModule ?: ""
            val viewModel = createLanternItem(mainModule, brandModule, data)
            list.add(viewModel)
        }
        return list
    }

    /**
     * 仅空的时候重新生成
     */
    private fun populateAdapter() {
        val adapter = contentVModel.adapter
        // An adapter that already holds items is left as it is, so children are not added twice.
        if (adapter.isEmpty()) {
            adapter.addAll(lanternItems)
            adapter.notifyDataSetChanged()
        }
    }
}
