/*
 * Binds the home-page limited-time offer module by handing its LimitedTimeOfferModule payload to
 * the layout's offerView. Every time an item's view is attached to the window, an exposure is
 * reported twice: once as a HOME_EXPOSE event through TrackApi, and once as "Home_Flash_Sale_View"
 * through AppService, which is looked up on first use.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.limitedTimeOffer.LimitedTimeOfferModule
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.LimitedTimeOfferViewBindingBase

class LimitedTimeOfferProvider : AsyncBaseItemProvider<ModuleState>() {
    private val viewType: Int = ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.ordinal
    override val layoutId = R.layout.limited_time_offer_layout
    private val appService: AppService? by lazy {
            ServiceLocator.Companion
                    .getInstance()
                    .getService(AppService::class.java)
    }
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        // This is a hard cast and throws for any other binding type. A null payload leaves
        // offerView showing whatever a recycled view held.
        val itemBinding = binding as LimitedTimeOfferViewBindingBase
        if (item.payload != null) {
            val module = item.payload as LimitedTimeOfferModule
            itemBinding.offerView?.setData(module)
        }
    }

    /**
     * Fires on each attach, so scrolling the module away and back reports another exposure.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        // The nullable casts let a missing adapter or payload yield a null module, which is still
        // tracked with fallback values.
        val moduleState = getAdapter()?.getItem(holder.adapterPosition) as ModuleState?
        val module = moduleState?.payload as LimitedTimeOfferModule?
        trackExposure(module,holder.adapterPosition)
    }
    private fun trackExposure(module: LimitedTimeOfferModule?, position:Int){
        val eventData = NearxAnalytics.HOME_EXPOSE
        // Time since the page started. For example, a start of 1000 and a current time of 4500
        // give 3500. With no module or start time, the fallback makes it about 0.
        val exposureTime = System.currentTimeMillis() - (module?.getPageStartMills() ?: System.currentTimeMillis())
        val jsonObject = JSONObject()
        jsonObject.put(eventData.typeId, eventData.eventId)
        jsonObject.put("exposure_type","MOD")
        jsonObject.put("page_name","HOME")
        jsonObject.put("mod_name", "Flash_Sale")
        jsonObject.put("mod_pos", position)
        // Empty when the module, its action or the URL is missing.
        jsonObject.put("mod_url", module?.getAction()?.getUrl() ?: "")
        jsonObject.put("pre_mod_name", "bottom_button")
        jsonObject.put("exposure_time", exposureTime)
        // If AppService is absent, the null value makes put drop start_source.
        jsonObject.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).
        trackEvent(eventData.typeId,eventData.eventId,jsonObject)
        // These attributes are fixed and do not depend on the module or its position.
        val customAttributionParams =
            mapOf<String,String>(
                "current_screen" to  "Homepage",
                "module" to "Flash_Sale")
        appService?.onEvent("Home_Flash_Sale_View",customAttributionParams)
    }

    override val itemViewType: Int get() {
        return viewType;
    }
}
