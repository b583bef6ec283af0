/*
 * Shows the home page trade-in block. setData binds a TradeInVModule to the inflated layout and,
 * when its support flag is true, fills a horizontal list of TradeInProductModel cards. Tapping a
 * card opens its detail URL, and both taps and list swipes are reported twice: once through
 * TrackApi and once through AppService.onEvent. The binding is created in init, before any other
 * call, while the adapter is created once and then reused by later list updates.
 */
package com.heytap.store.home.component.tradeIn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.TradeInBinding

class TradeInView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Nullable only by declaration, because init fills it during construction; later code still
     * reaches the views through safe calls.
     */
    private var binding: TradeInBinding? = null

    /**
     * Resolved on first use. If the locator returns null, opening the detail page and onEvent
     * reporting are silently skipped, while TrackApi events still go out.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trade_in_item,
            this,
            true
        )
    }

    /**
     * Runs on each setData with support and products. Every call rebuilds the cache size, view
     * pool and layout manager, but an existing adapter is kept and only its list is swapped.
     */
    private fun setupRecycler(data: List<TradeInProductModel>) {
        // Caches as many views as there are products, so a list of 5 keeps all 5 cards built while
        // scrolling instead of rebinding them.
        binding?.rvDetail?.setItemViewCacheSize(data.size)
        val viewPool = RecyclerView.RecycledViewPool()
        binding?.rvDetail?.setRecycledViewPool(viewPool)
        binding?.rvDetail?.layoutManager =
            LinearWrapperLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        binding?.rvDetail?.run {
            if (this.adapter == null) {
                this.adapter = TradeInProductAdapter()
            }
            (this.adapter as TradeInProductAdapter).run {
                setList(data)
            }
        }
        (binding?.rvDetail?.adapter as TradeInProductAdapter).run {
            // The listener is set again on every call. Position is the list index, so the first
            // card reports 0 to tracking.
            setOnItemClickListener { adapter, view, position ->
                val model = adapter.data[position] as TradeInProductModel
                // A missing URL becomes an empty string rather than skipping navigation.
                appService?.startCommonWebActivity(this@TradeInView.context, model.productDetailUrl.get() ?: "")
                trackProductClick(model, "product", position)
            }
        }
        // Each swipe direction reported by the list goes straight to trackSlide.
        binding?.rvDetail?.moveCallback = { direction ->
            trackSlide(direction)
        }
    }

    /**
     * place becomes button_name in both reports, and the cover URL is sent as the content field.
     */
    private fun trackProductClick(model: TradeInProductModel, place: String, position: Int) {
        val event = NearxAnalytics.APP_CLICK
        val json = JSONObject().apply {
            put(event.typeId, event.eventId)
            put("page_id", "HOME")
            put("mod_name", "Trade_in")
            put("mod_cate", true)
            put("button_name", place)
            put("mod_cont", model.coverUrl.get() ?: "")
            put("mod_pos", position)
        }
        TrackApi.z.getInstance(20330).trackEvent(
            event.typeId,
            event.eventId,
            json
        )
        appService?.onEvent(
            "Home_Trade_in_Click",
            mapOf(
                "current_screen" to "HOME",
                "button_name" to place,
                "status" to "true",
                "product_name" to (model.productName.get() ?: ""),
                "product_id" to model.productCode,
                "position" to position.toString()
            )
        )
    }

    private fun trackSlide(direction: String) {
        val event = NearxAnalytics.HOME_SLIDE
        val json = JSONObject().apply {
            put(event.typeId, event.eventId)
            put("mod_name", "Trade_in")
            put("action_type", direction)
        }
        TrackApi.z.getInstance(20330).trackEvent(
            event.typeId,
            event.eventId,
            json
        )
        appService?.onEvent(
            "Home_Trade_in_Slide",
            mapOf(
                "current_screen" to "HOME",
                "content_type" to direction,
                "status" to "true"
            )
        )
    }

    fun setData(tradeInVModule: TradeInVModule) {
        binding?.setTradeInModule(tradeInVModule)

        // support is nullable, so null is handled like false and hides the block. When products is
        // null, the list keeps whatever it showed before.
        if (tradeInVModule.support == true) {
            binding?.clContent?.isVisible = true
            binding?.rvDetail?.isVisible = true
            tradeInVModule.products?.let {
                setupRecycler(it)
            }
        } else {
            binding?.clContent?.isVisible = false
            binding?.rvDetail?.isVisible = false
        }
    }
}
