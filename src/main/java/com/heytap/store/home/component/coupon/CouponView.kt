/*
 * Shows the home page's horizontal coupon list. The layout is inflated into this view at
 * construction. setData then fills a HomeCouponAdapter, adds a CouponItemDecoration, binds the
 * view model and routes the list's moveCallback to trackSlide, which reports each slide to both
 * the tracking SDK and the app service. setData can be called repeatedly: adapter and decoration
 * are created once, while data, view model and callback are replaced on every call.
 */
package com.heytap.store.home.component.coupon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import home.databinding.CouponListBinding
import w4.CouponItemDecoration

class CouponView : ConstraintLayout {

    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * Nullable only in type; it is assigned in the three-argument constructor, which the
     * two-argument one delegates to.
     */
    private var binding: CouponListBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Passing this with attach true adds the inflated root as a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.coupon_item, this, true
        )
    }

    fun setData(
        vModule: HomeStoreCouponVModule?
    ) {
        // The adapter keeps the vModule from the first call; later calls only replace its coupon
        // data.
        if (binding?.recyclerCoupons?.adapter == null) {
            binding?.recyclerCoupons?.layoutManager =
                LinearWrapperLayoutManager(binding?.recyclerCoupons?.context, RecyclerView.HORIZONTAL, false)
            binding?.recyclerCoupons?.adapter = HomeCouponAdapter(vModule)
        }
        vModule?.coupons?.run { (binding?.recyclerCoupons?.adapter as HomeCouponAdapter).setDatas(this) }
        // Counting existing decorations stops repeated setData calls from stacking spacing; with a
        // count of 1 the add is skipped.
        val count = binding?.recyclerCoupons?.run { itemDecorationCount } ?: 0
        if (count < 1) {
            binding?.recyclerCoupons?.addItemDecoration(CouponItemDecoration())
        }
        binding?.viewModel = vModule
        // Replaced on every call; the action string the list passes becomes action_type and
        // function_type.
        binding?.recyclerCoupons?.moveCallback = {
            trackSlide(it)
        }
    }

    /**
     * A null action is dropped from the JSON by put and sent as an empty string in the app-service
     * map.
     */
    private fun trackSlide(action: String?) {
        with(NearxAnalytics.HOME_SLIDE) {
            val properties = org.json.JSONObject().apply {
                put(typeId, eventId)
                put("page_id", "HOME")
                put("mod_name", "Coupon")
                put("action_type", action)
            }
            // Report the slide event to the tracking SDK
            TrackApi.z.getInstance(20330L).trackEvent(typeId, eventId, properties)
            val map = mapOf(
                "current_screen" to "Homepage",
                "module" to "Coupon",
                "function_type" to (action ?: "")
            )
            getAppService()?.onEvent("Home_Promo_Slide", map)
        }
    }

    private fun getAppService() = appServiceLazy.value

}
