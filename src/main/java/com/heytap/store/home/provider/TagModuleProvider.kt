/*
 * Renders the tag strip row as a horizontal RecyclerView of tags. Holder creation sets the layout
 * manager and spacing once. Each bind fills a HomeTagAdapter kept per adapter position in
 * adapterMap and attaches it to the list from the binding passed in, so rebinding the same
 * position reuses its adapter with fresh data.
 */
package com.heytap.store.home.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.view.adapter.HomeTagAdapter
import com.heytap.store.home.viewmodels.ModuleState
import home.databinding.RecyclerViewBinding2
import decoration.SpaceItemDecoration

class TagModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    /**
     * One field holds the binding of the most recently created holder.
     */
    private var binding: RecyclerViewBinding2? = null
    private val viewType = ModuleType.GOODSCENTER_TAG_MODULE.ordinal
    override val layoutId = R.layout.home_item_tag
    /**
     * Keyed by adapter position. Entries are added on the first bind of a position and never
     * removed here.
     */
    private var adapterMap: MutableMap<Int, HomeTagAdapter> = HashMap()

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val data = item.payload as HomepageModuleResponse
        var tagAdapter = adapterMap[viewHolder.adapterPosition]
        if (tagAdapter == null) {
            tagAdapter = HomeTagAdapter()
            adapterMap[viewHolder.adapterPosition] = tagAdapter
        }
        // Null texts become empty strings. The subtitle is taken from mainModule.
        tagAdapter.setSubTitle(data.mainModule ?: "")
        tagAdapter.setMainTitle(data.mainTitle ?: "")
        // With no page start time, the moment of binding is passed instead.
        tagAdapter.setPageStartMills(data.pageStartMills ?: System.currentTimeMillis())
        tagAdapter.setDatas(data.tags)
        // The binding passed in belongs to the holder being bound (its inflated view; itemView is
        // the AsyncContainer, which carries no binding).
        (binding as? RecyclerViewBinding2)?.rvList?.adapter = tagAdapter
    }

    override fun onViewHolderCreated(itemView: View, viewType: Int) {
        binding = DataBindingUtil.getBinding(itemView)
        val manager = LinearWrapperLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Layout manager and decoration are set at creation, not in convert, because
        // addItemDecoration adds one more decoration per call and rebinding would stack the
        // spacing. The gap is the dp_8 dimension in pixels.
        binding?.rvList?.layoutManager = manager
        binding?.rvList?.addItemDecoration(SpaceItemDecoration(itemView.resources.getDimensionPixelSize(R.dimen.dp_8)))
        super.onViewHolderCreated(itemView, viewType)
    }

    override val itemViewType: Int get() {
        return viewType
    }
}
