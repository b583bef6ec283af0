/*
 * Shows a scrolling notice module and reports its exposure. Unlike the other providers, it extends
 * BaseItemProvider and manages the data binding itself: onViewHolderCreated attaches a binding to
 * the item view, and convert later fetches that same binding to pass the SlideNoticeModel payload
 * to slideNoticeView. Exposure goes only through TrackApi, once per attach, and no click is
 * tracked here.
 */
package com.heytap.store.home.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.slideNotice.SlideNoticeModel
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.SlideNoticeViewBinding

class HomeSlideNoticeModuleProvider : BaseItemProvider<ModuleState>() {

    override val itemViewType: Int get() = ModuleType.NOTICE_MODULE.ordinal

    override val layoutId: Int get() = R.layout.slide_notice_layout

    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    override fun convert(helper: BaseViewHolder, item: ModuleState) {
        val binding: SlideNoticeViewBinding? =
            DataBindingUtil.getBinding<SlideNoticeViewBinding>(helper.itemView)
        // The payload must be a SlideNoticeModel; the cast throws for any other type.
        val module = item.payload as SlideNoticeModel
        binding?.run {
            this.slideNoticeView?.setData(module)
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Must run before convert, since getBinding there only finds a binding created here; the
        // result need not be kept because the binding is stored on the view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        val moduleState: ModuleState? = getAdapter()?.getItem(holder.adapterPosition) as ModuleState?
        val module = moduleState?.payload as SlideNoticeModel
        trackExposure(module)
    }


    private fun trackExposure(module: SlideNoticeModel?) {
        // A null module sends nothing.
        module?.let {
            val mEventModel = NearxAnalytics.HOME_EXPOSE
            val jE = JSONObject()
            jE.put(mEventModel.typeId, mEventModel.eventId)
            jE.put("exposure_type", "MOD")
            jE.put("mod_name", "NOTICE_MOUDLE")
            jE.put("mod_url", module.action?.getUrl() ?: "")
            // A null content value is sent as an empty string, so the key is always present.
            jE.put("mod_cont", module.content.get() ?: "")
            jE.put("pre_mod_name", "bottom_button")
            jE.put("pre_page_url", "splash")
            // Dropped from the JSON when AppService is absent, because putting null removes the
            // key.
            jE.put("start_source", getAppService()?.getStartSource())

            TrackApi.z.getInstance(20330L)
                .trackEvent(mEventModel.typeId, mEventModel.eventId, jE)

        }
    }


    /**
     * Resolved once on first call and may be null if no AppService is registered.
     */
    private fun getAppService() = appServiceLazy.value
}
