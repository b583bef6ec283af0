/*
 * Binds the official-advantages module. convert sets up a nested list inside the row once, then
 * gives it the module's contents and action on every bind. Each time the row is attached to the
 * window, onViewAttachedToWindow re-reads the payload from the owning adapter and sends an
 * exposure event. The event carries the time since the page started, the action URL and the start
 * source from the lazily located app service.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.view.adapter.HomeAdvantagesAdapter
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.AdvantageListBinding

class HomeAdvantagesModuleProvider : AsyncBaseItemProvider<ModuleState>() {

    override val itemViewType = ModuleType.OFFICIAL_ADVANTAGE_MODULE.ordinal

    override val layoutId = R.layout.home_item_advantages

    private val appServiceLazy = lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val response = item.payload as HomepageModuleResponse
        val recyclerView = (binding as? AdvantageListBinding)?.recyclerView
        // A recycled view keeps its adapter and layout manager, so this setup runs only the first
        // time the view is bound.
        if (recyclerView?.adapter == null) {
            recyclerView?.isHorizontalScrollBarEnabled = false
            val adapter = HomeAdvantagesAdapter()
            // A vertical grid with three columns and horizontal scrolling turned off.
            val layoutManager = object : GridWrapperLayoutManager(recyclerView?.context, 3) {
                override fun canScrollHorizontally(): Boolean = false
            }.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val linearLayoutManager = object : LinearLayoutManager(recyclerView?.context) {
                override fun canScrollHorizontally(): Boolean = false
            }
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = adapter
        }
        (recyclerView?.adapter as? HomeAdvantagesAdapter)?.apply {
            setDatas(response.contents)
            setAction(response.action)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        // The item is read from the adapter at the current position rather than kept from convert,
        // so the event reflects the data now shown in this row.
        val response = (getAdapter()?.getItem(holder.adapterPosition) as? ModuleState)?.payload as HomepageModuleResponse
        reportExposure(response)
    }

    private val appService by appServiceLazy

    private fun reportExposure(response: HomepageModuleResponse?) {
        NearxAnalytics.HOME_EXPOSE.also { type ->
            val duration = System.currentTimeMillis() - (response?.pageStartMills ?: System.currentTimeMillis())
            val pro = JSONObject().apply {
                put(type.typeId, type.eventId)
                put("exposure_type", "MOD")
                put("mod_name", "OFFICIAL_ADVANTAGE_MOUDLE")
                put("mod_url", response?.action?.getUrl() ?: "")
                put("pre_mod_name", "bottom_button")
                put("pre_page_url", "splash")
                put("exposure_time", duration)
                put("start_source", appService?.getStartSource())
            }
            TrackApi.z.getInstance(20330L).trackEvent(type.typeId, type.eventId, pro)
        }
    }
}
