/*
 * Renders coupon-module rows in the home list and reports analytics when a row appears on screen.
 * convert casts the binding and payload, attaches two callbacks to the module (one rebinds it, one
 * shows a loading message), then binds it right away. onViewAttachedToWindow reads the item at the
 * holder's position and sends one exposure event to TrackApi and another to AppService. Both event
 * paths share a single AppService instance that is looked up lazily.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.helper.LoadingDialogHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.coupon.HomeStoreCouponVModule
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.CouponViewBinding

class HomeStoreCouponProvider : AsyncBaseItemProvider<ModuleState>() {

    override val itemViewType: Int = ModuleType.COUPON_MODULE_V1.ordinal

    override val layoutId: Int = R.layout.coupon_layout

    override fun convert(
        binding: ViewDataBinding?,
        viewHolder: BaseViewHolder,
        item: ModuleState,
    ) {
        val couponBinding = binding as CouponViewBinding
        val m = item.payload as HomeStoreCouponVModule
        // Re-reads the holder's position when called and rebinds only if the row there still holds
        // this exact module instance, so a recycled holder now showing another row is not
        // overwritten.
        m.hasCouponListener = {
            val current = viewHolder.adapterPosition
            if (getAdapter()?.data?.getOrNull(current)?.payload === m) {
                bindCoupon(couponBinding, m, current)
            }
        }
        // Shows the "coupon getting" string through LoadingDialogHelper, using this provider's
        // context.
        m.completeCallback = {
            LoadingDialogHelper.showMessage(
                context,
                context.getString(R.string.str_home_store_coupon_getting)
            )
        }
        bindCoupon(couponBinding, m, viewHolder.adapterPosition)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while the holder has no position; getItem(-1) throws.
        if (holder.adapterPosition < 0) return
        //曝光埋点
        val position: Int = holder.adapterPosition
        val module = getAdapter()?.getItem(position)?.payload as HomeStoreCouponVModule
        trackExposure(module, position)
    }
    private fun trackExposure(module: HomeStoreCouponVModule?, exposurePosition: Int) {
        val nearXAnalyticsMap = NearxAnalytics.HOME_EXPOSE
        //停留时间
        val exposureTime = System.currentTimeMillis() - (module?.pageStartMills ?: System.currentTimeMillis())
        // Each coupon's activityCode, in list order, with null codes as empty strings; a null
        // module or coupon list yields "[]" in mod_cont.
        val couponList = collectModuleNames(module)
        val exposureDetail = JSONObject().apply {
            // The HOME_EXPOSE typeId is stored as a JSON key holding its eventId, and the same
            // pair is used as the event key below.
            put(nearXAnalyticsMap.typeId, nearXAnalyticsMap.eventId)
            //如果是模块曝光的话，赋值为MOD;如果是PAGE曝光的话，赋值为PAGE
            put("exposure_type", "MOD")
            //页面名称
            put("page_name", "HOME")
            //模块名称
            put("mod_name", "Coupon")
            put("mod_url", module?.action?.getUrl() ?: "")
            //模块内容
            put("mod_cont", couponList.toString())
            put("pre_mod_name", "bottom_button")
            put("pre_page_url", "splash")
            put("exposure_time", exposureTime)
            //模块位置(模块在当前页面的位置)
            put("mod_pos", exposurePosition)
            put("mod_res", module?.title?.get())
            put("start_source", getAppService()?.getStartSource())
        }
        TrackApi.getInstance(20330L).trackEvent(
            nearXAnalyticsMap.typeId, nearXAnalyticsMap.eventId, exposureDetail
        )
        val couponView = mapOf(
            "current_screen" to "Home Page",
            "module" to "Coupon"
        )
        // This separate view event is skipped silently when the service lookup returns null.
        getAppService()?.onEvent("Home_Promo_View", couponView)
    }

    private fun collectModuleNames(module: HomeStoreCouponVModule?) = arrayListOf<String>().also {
        module?.coupons?.forEach { coupon ->
            it.add(coupon.activityCode ?: "")
        }
    }

    /*绑定优惠券*/
    private fun bindCoupon(
        couponBinding: CouponViewBinding?, module: HomeStoreCouponVModule,
        position: Int
    ) {
        // With a null binding, nothing is bound.
        couponBinding?.couponView?.setData(module)
    }

    /**
     * Kotlin's default lazy is synchronized, so the service is resolved once on first use and then
     * reused.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.instance.getService(AppService::class.java)
    }

    private fun getAppService() = appServiceLazy.value

}
