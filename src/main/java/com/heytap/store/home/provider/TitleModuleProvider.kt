/*
 * Binds the title row of the home list and reports its analytics. Each bind hands the row's
 * TextActionViewModel to the TitleBinding and installs a click listener that first sends a click
 * event and then runs the model's action. Each attach to the window sends an expose event. Both
 * events are built as JSONObjects and sent through TrackApi, and appService supplies the start
 * source.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.heytap.store.home.viewmodels.TextActionViewModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.TitleBinding

class TitleModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    private val viewType = ModuleType.TITLE_MODULE.ordinal
    override val layoutId = R.layout.home_item_title

    /**
     * Resolved from the ServiceLocator on first use, and may be null.
     */
    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * 上报点击事件
     *
     * @param data TextActionViewModel
     */
    private fun trackClick(data: TextActionViewModel?){
        val eventName = NearxAnalytics.HOME_CLICK

        // Milliseconds since the page start. With no model or no start time, both terms are now,
        // giving 0; a start 1500 ms ago gives 1500.
        val duration = System.currentTimeMillis() - (data?.pageStartMills ?: System.currentTimeMillis())

        val eventMap = JSONObject()
        eventMap.put(eventName.typeId, eventName.eventId)
        eventMap.put("page_id", "HOME")
        eventMap.put("mod_name", "TITLE_MOUDLE")
        val modUrl = data?.lastAction?.getUrl() ?: ""
        eventMap.put("mod_url", modUrl)
        val modCont = data?.mainTitle ?: ""
        eventMap.put("mod_cont", modCont)
        eventMap.put("pre_page_url", "splash")
        eventMap.put("exposure_time", duration)
        // If appService or its start source is null, JSONObject.put removes the key, so the event
        // is sent without start_source.
        eventMap.put("start_source", appService?.getStartSource())
        // 20330 is passed to TrackApi.z.getInstance as given; the click and expose events both use it.
        TrackApi.z.getInstance(20330)
            .trackEvent(eventName.typeId, eventName.eventId, eventMap)
    }

    /**
     * 上报曝光事件
     *
     * @param data TextActionViewModel
     */
    private fun trackExpose(data: TextActionViewModel?){
        val eventName = NearxAnalytics.HOME_EXPOSE

        val duration = System.currentTimeMillis() - (data?.pageStartMills ?: System.currentTimeMillis())

        val eventMap = JSONObject()
        eventMap.put(eventName.typeId, eventName.eventId)
        eventMap.put("exposure_type", "MOD")
        eventMap.put("mod_name", "TITLE_MOUDLE")
        val modUrl = data?.lastAction?.getUrl() ?: ""
        eventMap.put("mod_url", modUrl)
        val modCont = data?.mainTitle ?: ""
        eventMap.put("mod_cont", modCont)
        eventMap.put("pre_mod_name", "bottom_button")
        eventMap.put("pre_page_url", "splash")
        eventMap.put("exposure_time", duration)
        eventMap.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330)
            .trackEvent(eventName.typeId, eventName.eventId, eventMap)
    }

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val titleBinding = binding as? TitleBinding
        // A payload of another type throws ClassCastException. A binding of another type only
        // leaves the view model unset.
        val vm = item.payload as TextActionViewModel
        // Replaces any listener set by an earlier bind of the same model, so one click sends one
        // event.
        vm.clickListener = {
            trackClick(vm)
            vm.action.action(context).invoke()
        }
        titleBinding?.viewModel = vm
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val position = holder.adapterPosition
        // A holder with no position yields no item and no event.
        val item = if (position == RecyclerView.NO_POSITION) null else getAdapter()?.getItem(position)

        (item as? ModuleState)?.payload?.let{ vm ->
            trackExpose((vm as? TextActionViewModel))
        }
    }

    override val itemViewType: Int get() {
        return viewType
    }
}
