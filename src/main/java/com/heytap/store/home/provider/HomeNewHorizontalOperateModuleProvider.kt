/*
 * Binds a horizontal operation banner module and reports its click and exposure. convert takes the
 * HorizontalOperateVModule payload, installs a callback on it that first records the click and
 * then runs the action built by ActionResponse, and hands the module to the bound operateView. For
 * exposure, onViewAttachedToWindow reads the item back from the adapter by position. Both events
 * send the same fields and differ only in the NearxAnalytics event and the AppService event name.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.operate.HorizontalOperateVModule
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.HorizontalOperateBinding

class HomeNewHorizontalOperateModuleProvider : AsyncBaseItemProvider<ModuleState>() {

    override val itemViewType: Int get() = ModuleType.BANNER_OPERATION_MODULE_NEW.ordinal

    override val layoutId: Int get() = R.layout.home_item_new_horizontal_operate_layout


    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    override fun convert(binding: ViewDataBinding?, helper: BaseViewHolder, item: ModuleState) {
        val operateBinding: HorizontalOperateBinding? = binding as? HorizontalOperateBinding
        val module = item.payload as HorizontalOperateVModule
        // Assigned on every bind, replacing any earlier callback, so the module always holds one
        // tied to the current context; the click is recorded before the action runs.
        module.actionCallback = {
            trackClick(module)
            ActionResponse.createActionCallback(module.action, context).invoke()
        }
        // If the binding is not a HorizontalOperateBinding, nothing is shown, but the callback is
        // still set on the module.
        operateBinding?.operateView?.setData(module)

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        // Looks up the bound item by position instead of keeping a reference from convert.
        val state = getAdapter()?.getItem(holder.adapterPosition) as ModuleState?
        val module = state?.payload as HorizontalOperateVModule
        trackExposure(module)
    }

    private fun getAppService() = appServiceLazy.value


    /**
     * Missing cover URL or action URL fields become empty strings, so those keys are always
     * present in both payloads.
     */
    private fun trackClick(module: HorizontalOperateVModule?) {

        val mEventModel = NearxAnalytics.HOME_CLICK
        val jE = JSONObject()
        jE.put(mEventModel.typeId, mEventModel.eventId)
        jE.put("page_id", "HOME")
        jE.put("mod_name", "ads_banner")
        jE.put("mod_cont", module?.coverUrl?.get() ?: "")
        jE.put("mod_url", module?.action?.getUrl() ?: "")
        jE.put("pre_page_url", "splash")
        // Dropped from the JSON when AppService is absent, because putting null removes the key.
        jE.put("start_source", getAppService()?.getStartSource())

        TrackApi.z.getInstance(20330L)
            .trackEvent(mEventModel.typeId, mEventModel.eventId, jE)

        val eventMap = mapOf(
            "current_screen" to "HOME",
            "content_name" to (module?.coverUrl?.get() ?: ""),
        )
        getAppService()?.onEvent("Home_Ads_Banner_Click", eventMap)

    }

    /**
     * Runs on every attach, so a banner scrolled out of view and back in sends another exposure.
     */
    private fun trackExposure(module: HorizontalOperateVModule?) {

        val mEventModel = NearxAnalytics.HOME_EXPOSE
        val jE = JSONObject()
        jE.put(mEventModel.typeId, mEventModel.eventId)
        jE.put("exposure_type", "MOD")
        jE.put("page_name", "HOME")
        jE.put("mod_name", "ads_banner")
        jE.put("mod_cont", module?.coverUrl?.get() ?: "")
        jE.put("mod_url", module?.action?.getUrl() ?: "")
        jE.put("pre_page_url", "splash")
        jE.put("start_source", getAppService()?.getStartSource())

        TrackApi.z.getInstance(20330L)
            .trackEvent(mEventModel.typeId, mEventModel.eventId, jE)

        val eventMap = mapOf(
            "current_screen" to "HOME",
            "content_name" to (module?.coverUrl?.get() ?: ""),
        )
        getAppService()?.onEvent("Home_Ads_Banner_View", eventMap)
    }


}
