/*
 * Binds the banner-style operation module row on the home list and reports its analytics. convert
 * casts the row's payload to the product module view model and gives it a click listener that logs
 * a click and then either shows the notify-me dialog or runs the action callback. It then sizes
 * the image and styles the button before handing the view model to the binding. When a row's view
 * attaches to the window, the same payload is read back by adapter position and an exposure event
 * is sent. Both events go to TrackApi with the same numeric argument and carry the time since the
 * view model's pageStartMills.
 */
package com.heytap.store.home.provider

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.helper.ButtonBackgroundHelper
import com.heytap.store.home.helper.NotifyMeDialogHelper
import com.heytap.store.home.viewmodels.ProductModuleViewModel as HomeHorizontalOperateVModule
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.HomeBaseBinding

class HomeHorizontalOperateModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    /**
     * Looked up once, on the first read of appService, and then reused; if it is null,
     * start_source is put as null, which removes that key from the JSONObject.
     */
    private val appServiceLazy by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    private val appService: AppService? get() = appServiceLazy
    /**
     * The enum ordinal is the view type, so reordering ModuleType changes this value.
     */
    override val itemViewType = ModuleType.BANNER_OPERATION_MODULE.ordinal
    override val layoutId = R.layout.home_item_horizontal_operate
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        // onViewAttachedToWindow receives only the holder, so the row is fetched again from the
        // adapter by position.
        val item = getAdapter()?.getItem(holder.adapterPosition) as ModuleState?
        val data = item?.payload as HomeHorizontalOperateVModule
        trackExposure(data)
    }

    /**
     * A single helper is shared by every row this provider binds.
     */
    private var notifyMeDialogHelper = NotifyMeDialogHelper()
    override fun convert(binding: ViewDataBinding?, helper: BaseViewHolder, item: ModuleState) {
        val columnBinding = binding as? HomeBaseBinding
        val data = item.payload as HomeHorizontalOperateVModule
        // The listener is replaced on each bind so that it captures this row's data, and the click
        // is tracked before either branch runs.
        data.clickListener = {
            trackClick(data)
            // 存在 params 时弹出预约提醒，否则执行跳转动作
            if (data.action?.params != null && !data.action?.params?.get("reservationId")?.toString()
                    .isNullOrEmpty()
            ) {
                // The condition above only checks that the reservationId entry is present and its
                // text is non-empty.
                notifyMeDialogHelper.show(context, data.action!!)
            } else {
                // createActionCallback returns a function, and it is invoked at once.
                ActionResponse.createActionCallback(data.action, context).invoke()
            }
        }
        // The image ratio and the button style are applied before the view model is set on the
        // binding.
        updateBannerLayout(columnBinding, data)
        columnBinding?.productInfo?.viewModel = data
    }

    private fun updateBannerLayout(
        homeBinding: HomeBaseBinding?, mediaResponse: HomeHorizontalOperateVModule
    ) {
        // Both sizes must be non-blank, e.g. "750" and "300" give the ratio "750:300"; otherwise
        // dimensionRatio is left as it was on this holder.
        if (!mediaResponse.mediaWidth.isNullOrBlank() && !mediaResponse.mediaHeight.isNullOrBlank()) {
            val params = homeBinding?.productInfo?.image?.layoutParams as? ConstraintLayout.LayoutParams
            params?.dimensionRatio =
                "${mediaResponse.mediaWidth}:${mediaResponse.mediaHeight}"
        }

        // The button is styled from the color mode and the action's buttonStyle, and a new helper
        // is created on each bind.
        val button = homeBinding?.productInfo?.buttonImage
        button?.let {
            ButtonBackgroundHelper().applyButtonStyle(
                it, mediaResponse.colorModeType, mediaResponse.action?.buttonStyle
            )

        }
    }

    private fun trackClick(moduleBean: HomeHorizontalOperateVModule?) {
        val bean = NearxAnalytics.HOME_CLICK
        // If pageStartMills is null, both sides read the clock, so the result is 0 or just below;
        // with a start of 1000 and a now of 4000 it is 3000 ms.
        val stayTime = System.currentTimeMillis() - (moduleBean?.pageStartMills
            ?: System.currentTimeMillis())
        val paramsJson = JSONObject()
        // The first entry maps the event's typeId to its eventId, and the same pair is passed to
        // trackEvent.
        paramsJson.put(bean.typeId, bean.eventId)
        paramsJson.put("page_id", "HOME")
        paramsJson.put("mod_name", "BANNER_OPERATION_MOUDLE")
        paramsJson.put("mod_url", moduleBean?.action?.getUrl() ?: "")
        paramsJson.put("mod_res", moduleBean?.media?.mediaUrl ?: "")
        paramsJson.put("pre_page_url", "splash")
        paramsJson.put("exposure_time", stayTime)
        paramsJson.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(bean.typeId, bean.eventId, paramsJson)
    }

    private fun trackExposure(moduleBean: HomeHorizontalOperateVModule?) {
        // Unlike trackClick, this sends exposure_type and pre_mod_name instead of page_id.
        val bean = NearxAnalytics.HOME_EXPOSE
        val stayTime = System.currentTimeMillis() - (moduleBean?.pageStartMills
            ?: System.currentTimeMillis())
        val paramsJson = JSONObject()
        paramsJson.put(bean.typeId, bean.eventId)
        paramsJson.put("exposure_type", "MOD")
        paramsJson.put("mod_name", "BANNER_OPERATION_MOUDLE")
        paramsJson.put("mod_url", moduleBean?.action?.getUrl() ?: "")
        paramsJson.put("mod_res", moduleBean?.media?.mediaUrl ?: "")
        paramsJson.put("pre_page_url", "splash")
        paramsJson.put("pre_mod_name", "bottom_button")
        paramsJson.put("exposure_time", stayTime)
        paramsJson.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(bean.typeId, bean.eventId, paramsJson)
    }
}
