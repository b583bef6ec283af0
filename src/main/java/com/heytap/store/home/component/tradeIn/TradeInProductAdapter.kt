/*
 * Binds trade-in product models to card views and reports an exposure whenever a card's view is
 * attached to the window. convert narrows the cards when the list has more than one item and hands
 * the model to the binding. trackExpose sends the same exposure to two channels: a tracking event
 * and an app service event.
 */
package com.heytap.store.home.component.tradeIn

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.TradeInItemBinding

class TradeInProductAdapter : AsyncBaseQuickAdapter<TradeInProductModel>(R.layout.trade_in_product_item) {

    private val appServiceLazy = lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }
    private val appService: AppService? get() = appServiceLazy.value

    /**
     * The exposure goes out twice: as a JSON event through the tracking API, and as a string map
     * through AppService, which is skipped when the service is null.
     */
    private fun trackExpose(item: TradeInProductModel, position: Int) {
        val typeId = NearxAnalytics.HOME_EXPOSE.typeId
        val eventId = NearxAnalytics.HOME_EXPOSE.eventId
        val items = JSONObject()
        items.put(typeId, eventId)
        items.put("page_name", "HOME")
        items.put("mod_name", "Trade_in")
        items.put("mod_res", item.productCode)
        items.put("mod_pos", position)
        items.put("mod_cont", item.coverUrl.get())
        TrackApi.z.getInstance(20330L)
            .trackEvent(typeId, eventId, items)
        val data = mapOf(
            "current_screen" to "HOME",
            "product_name" to (item.productName.get() ?: ""),
            "product_id" to item.productCode,
            "position" to position.toString()
        )
        appService?.onEvent(
            "Home_Trade_in_product_View",
            data)
    }

    override fun convert(binding: ViewDataBinding?, holder: BaseViewHolder, item: TradeInProductModel) {
        var layoutParams:ViewGroup.LayoutParams? = null
        if(binding is TradeInItemBinding){
            layoutParams = binding.rootLayout?.layoutParams
        }
        try {
            // With several products, each card takes 13/36 of the screen width
            if(itemCount > 1 && layoutParams != null){
                // For example, on a 1080-pixel-wide screen each card is 1080 * 13 / 36 = 390
                // pixels; a single product keeps the width from the layout.
                layoutParams!!.width = context.resources.displayMetrics.widthPixels * 13 / 36
            }
        }catch (exception: java.lang.Exception){
            exception.printStackTrace()
        }
        (binding as? TradeInItemBinding)?.setModel(item)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is read after attaching and used to index data directly; a position of
        // -1 is not reported.
        if (holder.adapterPosition < 0) return
        // Because this runs on every attach, a card that is scrolled out of view and back is
        // reported again.
        trackExpose(data[holder.adapterPosition],holder.adapterPosition)
    }
}
