/*
 * Binds the home-page flash-sale module, a ModuleState whose payload is a
 * HomeStoreSurpriseProductModule, to a product grid that does not scroll and a banner frame that
 * can be hidden. convert creates the grid adapter only when the recycled RecyclerView has none. On
 * every bind it pushes the title, start time and products into whichever adapter is attached. It
 * also installs callbacks on the module, so later product lists, banner actions and height changes
 * reach the binding bound most recently. Product taps, the banner action and the action button
 * each send a tracking event through the same TrackApi instance.
 */
package com.heytap.store.home.provider

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.home.view.adapter.HomeStoreSurpriseProductAdapter
import com.heytap.store.home.viewmodels.HomeStoreSurpriseProductModule
import com.heytap.store.home.viewmodels.ModuleState
import com.heytap.store.service.IWebViewService
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.HomeStoreSurpriseProductBinding

class HomeStoreSurpriseProductProvider : AsyncBaseItemProvider<ModuleState>() {
    companion object

    /**
     * Derived from the enum ordinal and returned by itemViewType, so reordering ModuleType changes
     * which items are routed here.
     */
    private val viewType: Int = ModuleType.LIMITED_TIME_PRODUCT_MODULE.ordinal
    override val layoutId = R.layout.home_item_store_surprise_product_layout
    private val appService: AppService? by lazy {
        ServiceLocator.Companion
            .getInstance()
            .getService(AppService::class.java)
    }

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        // The binding is a safe cast, so a foreign binding turns every view step below into a
        // no-op. The payload cast is hard and throws if the payload is another type or null.
        val surpriseProductBinding = binding as? HomeStoreSurpriseProductBinding
        val moduleItem = item.payload as HomeStoreSurpriseProductModule
        var surpriseProductAdapter: HomeStoreSurpriseProductAdapter? = null

        // Runs only on the first bind of a view, because recycled holders keep their adapter and
        // listeners. If the binding is null this is also true, and the new adapter is never
        // attached.
        if (surpriseProductBinding?.recyclerView?.adapter == null) {
            // Both scroll directions are disabled, and nested scrolling is turned off below, so
            // the grid never scrolls by itself and scrolling is left to the enclosing list.
            val gridLayoutManager = object : GridWrapperLayoutManager(context, 3, 1, false) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            surpriseProductAdapter = HomeStoreSurpriseProductAdapter()

            // Records the tap first and then opens the product's own detail URL. If
            // IWebViewService is not registered, nothing opens, but the event is still sent.
            surpriseProductAdapter.setOnItemClickListener { adapter, view, position ->
                val module = adapter.data[position] as StoreProductSaleResponse
                trackItemEvent(position, module)
                ServiceLocator.Companion
                    .getInstance()
                    .getService(IWebViewService::class.java)
                    ?.startWeb(context, module.productDetailUrl)
            }

            surpriseProductBinding?.recyclerView?.setLayoutManager(gridLayoutManager);
            surpriseProductBinding?.recyclerView?.isNestedScrollingEnabled = false;
            surpriseProductBinding?.recyclerView?.adapter = surpriseProductAdapter
        }

        // Re-read from the RecyclerView so that first and later binds both update the adapter
        // actually attached. This overwrites the local created above.
        surpriseProductAdapter = surpriseProductBinding?.recyclerView?.adapter as? HomeStoreSurpriseProductAdapter
        surpriseProductAdapter?.apply {
            // A null title becomes an empty code. A missing pageStartMills falls back to the bind
            // time.
            activityCode = item.title ?: ""
            mainTitle = moduleItem.mainTitle ?: ""
            setPageStartMills2(moduleItem.pageStartMills ?: System.currentTimeMillis())
            setDatas(moduleItem.saleProducts)
        }

        // A bannerSwitch that is null or false hides the sale frame.
        if (moduleItem.bannerSwitch == true) {
            surpriseProductBinding?.saleFrame?.visibility = View.VISIBLE
        } else {
            surpriseProductBinding?.saleFrame?.visibility = View.GONE
        }

        // Each bind replaces the previous callback, so new product lists go only to the adapter of
        // the view bound last.
        moduleItem.callback = {
            surpriseProductAdapter?.setDatas(it)
        }

        // Opens the module-level productDetailUrl, not a product's URL, and then records the
        // banner event.
        moduleItem.actionCallback = {
            ServiceLocator.Companion
                .getInstance()
                .getService(IWebViewService::class.java)
                ?.startWeb(context, moduleItem.productDetailUrl)
            trackBannerEvent(moduleItem)
        }

        // The module's status value is used directly as the container height in pixels.
        surpriseProductBinding?.mediaContainer?.layoutParams?.height =
            moduleItem.status
        // Later height changes must call requestLayout, because editing layoutParams alone does
        // not trigger a new measure pass.
        moduleItem.statusCallback = {
            surpriseProductBinding?.mediaContainer?.layoutParams?.height = it
            surpriseProductBinding?.mediaContainer?.requestLayout()
        }

        surpriseProductBinding?.apply {
            // Runs the module's action, then tracks it with the button's current text as its name.
            actionButton?.setOnClickListener {
                ActionResponse.createActionCallback(moduleItem.action, context).invoke()
                trackMoreEvent(
                    actionButton.text.toString(),
                    moduleItem.moduleId
                )
            }
            // Done last so the layout's bindings see the module after all callbacks are installed.
            setViewModel(moduleItem)
        }
    }

    /**
     * 闪购区banner跳转后埋点
     */
    private fun trackBannerEvent(moduleItem: HomeStoreSurpriseProductModule) {
        val eventData = NearxAnalytics.FLASH_SALES_BANNER
        val jsonObject = JSONObject()
        // Each event JSON starts with the typeId→eventId pair, duplicating the ids passed to
        // trackEvent.
        jsonObject.put(eventData.typeId, eventData.eventId)
        jsonObject.put("module", moduleItem.moduleId)
        // Reads the current value of productName at tap time.
        jsonObject.put("banner_name", moduleItem.productName.get())

        TrackApi.z.getInstance(20330L).
            trackEvent(eventData.typeId, eventData.eventId, jsonObject)
    }

    /**
     * 更多按钮点击时埋点
     */
    private fun trackMoreEvent(buttonName: String, moduleId: String?) {
        val eventData = NearxAnalytics.FLASH_SALES_MORE
        val jsonObject = JSONObject()
        jsonObject.put(eventData.typeId, eventData.eventId)
        jsonObject.put("module", moduleId)
        jsonObject.put("button_name", buttonName)

        TrackApi.z.getInstance(20330L).
            trackEvent(eventData.typeId, eventData.eventId, jsonObject)
    }

    /**
     * 闪购区商品点击时埋点
     */
    private fun trackItemEvent(position: Int, item: StoreProductSaleResponse?) {
        // Android's JSONObject.put drops a key whose value is null, so a null item omits
        // product_id and product_name.
        val eventData = NearxAnalytics.FLASH_SALES_ITEMS
        val jsonObject = JSONObject()
        jsonObject.put(eventData.typeId, eventData.eventId)
        jsonObject.put("page_id", "HOME")
        jsonObject.put("mod_name", ModuleType.LIMITED_TIME_PRODUCT_MODULE)
        jsonObject.put("product_id", item?.productCode)
        jsonObject.put("product_name", item?.productName)
        // Zero-based adapter position of the tapped product within the grid.
        jsonObject.put("position_id", position)

        TrackApi.z.getInstance(20330L).
            trackEvent(eventData.typeId, eventData.eventId, jsonObject)
    }

    override val itemViewType: Int get() {
        return viewType
    }
}
