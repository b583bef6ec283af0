/*
 * Binds the multi-grid home module by casting the row's payload to a list of GridMediaResponse and
 * showing it in a nested RecyclerView. Each bind sets a new HomeMultiGridLayoutManager. A
 * HomeMultiGridAdapter is created only when the RecyclerView has none, and it is then reused and
 * refilled on later binds. Clicking a grid item sends a click event and runs that item's action.
 */
package com.heytap.store.home.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.GridMediaResponse
import com.heytap.store.home.view.adapter.HomeMultiGridAdapter
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.RecyclerBinding2

class HomeMultiGridModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    companion object

    private val appServiceLazy by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    private val appService: AppService? get() = appServiceLazy
    override val itemViewType: Int get() = ModuleType.MULTI_GRID_MODULE.ordinal

    override val layoutId: Int get() = R.layout.home_item_multi_grid
    override fun onCreateViewHolder(
        parent: ViewGroup, layoutId: Int
    ): BaseViewHolder {
        return super.onCreateViewHolder(parent, layoutId, false)
    }


    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        // Generic element types are erased, so this cast does not check the list's elements; a
        // wrong element fails only where an item is cast later.
        val data = item.payload as MutableList<GridMediaResponse>
        val listRoot = binding as? RecyclerBinding2
        setupRecyclerView(listRoot?.recyclerView, data)
    }

    private fun setupRecyclerView(view: RecyclerView?, list: List<GridMediaResponse>) {
        // The span count is 3 only on a pad with at least 4 items and 2 otherwise; a pad with 3
        // items gets 2.
        view?.apply {
            // 设置 LayoutManager
            layoutManager =
                HomeMultiGridLayoutManager(if (SplitUtils.isPad() && list.size >= 4) 3 else 2)
            // An empty list leaves the existing adapter and its data as they were.
            if (list.size > 0) {
                var adapter: HomeMultiGridAdapter? = null
                // Start time and style come from the first item only, defaulting to now and "2-1",
                // and a recycled view keeps the adapter built from an earlier row.
                if (getAdapter() == null) {
                    adapter = HomeMultiGridAdapter(
                        list[0].pageStartMills ?: System.currentTimeMillis(),
                        list[0].style ?: "2-1",
                    )
                    setAdapter(adapter)
                    // Registered once, when the adapter is created.
                    adapter.setOnItemClickListener { mAdapter, view, position ->
                        val baseItemData = mAdapter.data[position] as GridMediaResponse
                        trackClick(position, baseItemData)
                        // A null action does nothing; otherwise the returned callback is invoked.
                        baseItemData.action?.action(context)?.invoke()
                    }
                }
                // Read back through getAdapter so that both a new and a reused adapter get the
                // list.
                adapter = (getAdapter() as HomeMultiGridAdapter)
                adapter.setDatas(list)
            }
        }
    }

    private fun trackClick(position: Int, moduleBean: GridMediaResponse?) {
        val bean = NearxAnalytics.HOME_CLICK
        val nowMills = System.currentTimeMillis()
        // A null pageStartMills counts from 0 here, so stayTime becomes the current epoch millis
        // rather than about 0.
        val stayTime = nowMills - (moduleBean?.pageStartMills ?: 0L)
        val paramsJson = JSONObject()
        paramsJson.put(bean.typeId, bean.eventId)
        paramsJson.put("page_id", "HOME")
        paramsJson.put("mod_name", "MULTI_GRID_MOUDLE")
        // Style plus the 1-based position, e.g. style "2-1" at position 0 gives "2-1, 1"; a null
        // style gives "null, 1".
        paramsJson.put("mod_pos", "${moduleBean?.style}, ${position + 1}")
        paramsJson.put("mod_url", moduleBean?.action?.getUrl() ?: "")
        paramsJson.put("mod_res", moduleBean?.media?.mediaUrl ?: "")
        paramsJson.put("mod_cate", moduleBean?.style)
        paramsJson.put("pre_page_url", "splash")
        paramsJson.put("exposure_time", stayTime)
        paramsJson.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(bean.typeId, bean.eventId, paramsJson)
    }

}
