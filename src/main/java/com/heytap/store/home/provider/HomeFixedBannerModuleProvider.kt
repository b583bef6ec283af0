/*
 * Binds the full-image banner module. convert styles the action button from the banner's view
 * model, stores a click handler on that model, sizes the icon by an aspect ratio and hands the
 * model to the data binding. A click runs the model's action callback and then sends a click
 * event. Attaching the row sends an exposure event. Both events carry the time since the page
 * started, the action URL, the media URL and the start source from the lazily located app service.
 */
package com.heytap.store.home.provider

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.FixedBannerViewModel as HomeFixedBannerVModule
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.ActionButtonBinding

class HomeFixedBannerModuleProvider : AsyncBaseItemProvider<ModuleState>() {

    companion object

    private val appServiceLazy = lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    override val itemViewType: Int get() = ModuleType.FULL_IMAGE_MODULE.ordinal

    override val layoutId: Int get() = R.layout.home_item_fixed_banner

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val bannerBinding = binding as? ActionButtonBinding
        val homeFixedBannerVModule = item.payload as HomeFixedBannerVModule
        bannerBinding?.button?.apply {
            // The stroke color is read from the observable field once, at bind time, so a later
            // change to that field shows only after the next bind.
            val colorStateList = ColorStateList.valueOf(homeFixedBannerVModule.actionTextColor.get())
            strokeColor = colorStateList
            rippleColor = ColorStateList.valueOf(homeFixedBannerVModule.rippleColor)
        }
        // The handler is reassigned on every bind, so it captures the model now bound to this row.
        // The action runs before the click is reported.
        homeFixedBannerVModule.clickListener = {
            ActionResponse.createActionCallback(homeFixedBannerVModule.action, context).invoke()

            //体验打点
            reportClick(homeFixedBannerVModule)
        }
        (bannerBinding!!.icon.layoutParams as ConstraintLayout.LayoutParams).apply {
            // On a pad the icon is always square. Otherwise it uses the media's own size, so width
            // 1080 and height 540 give "1080:540".
            dimensionRatio = if (SplitUtils.isPad()){
                "360:360"
            }else{
                "${homeFixedBannerVModule.media?.mediaWidth}:${homeFixedBannerVModule.media?.mediaHeight}"

            }
        }
        // Setting the same params object again makes the view request a new layout, which applies
        // the changed ratio.
        bannerBinding.icon.layoutParams = bannerBinding.icon.layoutParams
        bannerBinding.viewModel = homeFixedBannerVModule

    }

    /**
     * The model is fetched again from the adapter by position, so the exposure describes whatever
     * this row holds when it appears.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        //曝光打点上报
        val homeFixedBannerVModule = (getAdapter()?.getItem(holder.adapterPosition) as? ModuleState)?.payload as HomeFixedBannerVModule
        reportExposure(homeFixedBannerVModule)
    }

    private fun reportClick(homeFixedBannerVModule: HomeFixedBannerVModule?) {
        NearxAnalytics.HOME_CLICK.also { type ->
            val duration = System.currentTimeMillis() - (homeFixedBannerVModule?.pageStartMills ?: System.currentTimeMillis())
            val pro = JSONObject().apply {
                put(type.typeId, type.eventId)
                put("page_id", "HOME")
                put("mod_name", "FULL_IMAGE_MOUDLE")
                put("mod_url", homeFixedBannerVModule?.action?.getUrl() ?: "")
                put("mod_res", homeFixedBannerVModule?.mediaUrl ?: "")
                put("pre_page_url", "splash")
                put("exposure_time", duration)
                put("start_source", appService?.getStartSource())
            }
            TrackApi.z.getInstance(20330L).trackEvent(type.typeId, type.eventId, pro)
        }
    }

    private fun reportExposure(homeFixedBannerVModule: HomeFixedBannerVModule?) {
        // Unlike the click report, which sends with empty fields, the exposure is skipped entirely
        // when there is no model.
        if (homeFixedBannerVModule == null) return
        NearxAnalytics.HOME_EXPOSE.also { type ->
            val duration = System.currentTimeMillis() - homeFixedBannerVModule.pageStartMills
            val pro = JSONObject().apply {
                put(type.typeId, type.eventId)
                put("exposure_type", "MOD")
                put("mod_name", "FULL_IMAGE_MOUDLE")
                put("mod_url", homeFixedBannerVModule.action?.getUrl() ?: "")
                put("mod_res", homeFixedBannerVModule.mediaUrl ?: "")
                put("pre_mod_name", "bottom_button")
                put("pre_page_url", "splash")
                put("exposure_time", duration)
                put("start_source", appService?.getStartSource())
            }
            TrackApi.z.getInstance(20330L).trackEvent(type.typeId, type.eventId, pro)
        }
    }

    val appService: AppService? by appServiceLazy
}
