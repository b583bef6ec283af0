/*
 * Binds the trade-in row of the home list and reports its clicks and exposures. Each bind gives
 * the TradeInVModule two callbacks that both go through handleButtonClick, which logs a click and
 * then runs the module's action. Each attach to the window logs an exposure. Every event goes to
 * two sinks: a JSONObject through TrackApi and a string map through appService.onEvent.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.tradeIn.TradeInVModule
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.TradeInBinding3

class TradeInModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    private val viewType = ModuleType.TRADE_IN_MODULE_NEW.ordinal
    override val layoutId = R.layout.trade_in_layout
    private val appService by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * 上报点击事件
     *
     * @param data TradeInVModule
     * @param buttonName String
     * @param position Int
     */
    private fun trackClick(data: TradeInVModule, buttonName: String?, position: Int) {
        // True when the module has at least one product, false for none or null. mod_cate gets the
        // boolean and status gets its text; for example, three products give true and "true".
        val isExposure = (data.products?.size ?: 0) > 0

        val eventName = NearxAnalytics.APP_CLICK

        val eventMap = JSONObject()
        eventMap.put(eventName.typeId, eventName.eventId)
        eventMap.put("page_id", "HOME")
        eventMap.put("mod_name", "Trade_in")
        eventMap.put("mod_cate", isExposure)
        eventMap.put("button_name", buttonName)
        // coverUrl is read at click time, and a null value is sent as an empty string.
        eventMap.put("mod_cont", data.coverUrl.get() ?: "")
        eventMap.put("mod_pos", position)

        TrackApi.z.getInstance(20330).trackEvent(eventName.typeId, eventName.eventId, eventMap)

        // Sent only when the service is found. Here the button name falls back to an empty string,
        // while the JSONObject drops a null name.
        appService?.onEvent(
            "Home_Trade_in_Click",
            mapOf(
                "current_screen" to "HOME",
                "button_name" to (buttonName ?: ""),
                "status" to isExposure.toString()
            )
        )
    }

    /**
     * 上报曝光事件
     *
     * @param data TradeInVModule
     */
    private fun trackExpose(data: TradeInVModule) {
        val isExposure = (data.products?.size ?: 0) > 0

        val eventName = NearxAnalytics.HOME_EXPOSE

        val eventMap = JSONObject()
        eventMap.put(eventName.typeId, eventName.eventId)
        eventMap.put("exposure_type", "MOD")
        eventMap.put("page_name", "HOME")
        eventMap.put("mod_name", "Trade_in")
        eventMap.put("mod_cate", isExposure)

        TrackApi.z.getInstance(20330).trackEvent(eventName.typeId, eventName.eventId, eventMap)

        appService?.onEvent(
            "Home_Trade_in_View",
            mapOf(
                "current_screen" to "HOME",
                "status" to isExposure.toString()
            )
        )
    }

    /**
     * Handle button click event
     *
     * @param tradeInModule
     */
    fun handleButtonClick(tradeInModule: TradeInVModule, buttonName: String, position: Int) {
        // The click is logged before the action callback runs.
        trackClick(tradeInModule, buttonName, position)
        ActionResponse.createActionCallback(tradeInModule.action, context).invoke()
    }

    override fun convert(binding: ViewDataBinding?, helper: BaseViewHolder, item: ModuleState) {
        val tradeInBinding = binding as? TradeInBinding3
        val value = item.payload as TradeInVModule
        // The callbacks read helper.adapterPosition when fired, not at bind time, so mod_pos
        // reports the row's position at the moment of the click. Both report a click, named
        // picture or more.
        value.setOnActionClick {
            handleButtonClick(value, "picture", helper.adapterPosition)
        }
        value.setOnExposeCallback {
            handleButtonClick(value, "more", helper.adapterPosition)
        }
        tradeInBinding?.tradeInView?.setData(value)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val position = holder.adapterPosition
        // A negative value means the holder has no adapter position, so no item is looked up and
        // nothing is sent.
        if (position < 0) return
        val item = getAdapter()?.getItem(position)

        (item as? ModuleState)?.payload?.let { vm ->
            (vm as? TradeInVModule)?.let { trackExpose(it) }
        }
    }

    override val itemViewType: Int get() {
        return viewType
    }
}
