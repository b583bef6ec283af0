/*
 * Binds the home feed's coupon-list module. convert casts the item payload to a list of coupon
 * modules. The first time a holder is bound, it sets up that holder's nested RecyclerView with a
 * two-column grid that cannot scroll and a HomeCouponAdapter. After that, each bind only passes
 * the new list to the existing adapter.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.home.R
import com.heytap.store.home.databinding.HomeStoreCouponListBinding
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.view.adapter.HomeCouponAdapter
import com.heytap.store.home.viewmodels.ModuleState as HomeModuleItem
import com.heytap.store.home.viewmodels.HomeStoreCouponVModule
import com.heytap.store.platform.tools.LogUtil

class HomeStoreCouponListProvider : AsyncBaseItemProvider<HomeModuleItem>() {

    private val viewType = ModuleType.COUPON_MODULE_V1.ordinal
    override val layoutId = R.layout.home_item_store_coupon_list

    override val itemViewType: Int get() = viewType
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: HomeModuleItem) {
        LogUtil.i("HomeStoreCouponListProvider convert")
        // The payload must be an ArrayList, and the cast does not check its element type.
        val listModule = item.payload as ArrayList<HomeStoreCouponVModule>
        val recyclerView = (binding as? HomeStoreCouponListBinding)?.recyclerView
        // A null adapter marks a holder that has not been bound yet, so a recycled holder skips
        // setup and keeps its adapter.
        if (recyclerView?.adapter == null) {//只初始化一次
            recyclerView?.isHorizontalScrollBarEnabled = false
            // Both scroll directions return false, so the grid shows every coupon inside the outer
            // feed instead of scrolling on its own.
            val layoutManager: GridWrapperLayoutManager =
                object : GridWrapperLayoutManager(recyclerView?.context, 2) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // Two spans sit across, and rows stack downward, so 5 coupons fill three rows with the
            // last row holding one.
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = HomeCouponAdapter()
        }
        (recyclerView?.adapter as HomeCouponAdapter).setDatas(listModule)
    }
}
