/*
 * Binds the home feed's limited-time surprise module. onViewHolderCreated gives each new holder a
 * non-scrolling two-column grid and an adapter whose item clicks report an analytics event and
 * open the product page in a web view. convert then gives that holder's own adapter the label,
 * title, start time and products from the HomeStoreSurpriseModule. It also registers callbacks on
 * the module, so later product lists, action clicks and height changes reach the views bound here.
 * exposure_time is measured from startTime, which is set when the provider is constructed.
 */
package com.heytap.store.home.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.databinding.HomeStoreSurpriseBinding
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.home.view.adapter.HomeStoreSurpriseAdapter
import com.heytap.store.home.viewmodels.ModuleState as HomeModuleItem
import com.heytap.store.home.viewmodels.HomeStoreSurpriseModule
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.service.IWebViewService
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class HomeStoreSurpriseProvider : AsyncBaseItemProvider<HomeModuleItem>() {

    private val viewType = ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.ordinal
    override val layoutId = R.layout.home_item_store_surprise

    private var adapter: HomeStoreSurpriseAdapter? = null

    override val itemViewType: Int get() = viewType
    /**
     * The router lookup runs on the first getAppService call, and the result, including null, is
     * cached for this provider.
     */
    private val appServiceLazy: Lazy<AppService?> = lazy {
        HtRouter.Companion.getInstance().getService(AppService::class.java)
    }

    fun getAppService(): AppService? = appServiceLazy.value

    /**
     * This runs once per new holder and before any convert, so the adapter that convert reads from
     * recyclerView.adapter already exists.
     */
    override fun onViewHolderCreated(itemView: View, viewType: Int) {
        val binding = DataBindingUtil.getBinding<HomeStoreSurpriseBinding>(itemView)
        initRecyclerView(binding?.recyclerView)
    }

    private fun initRecyclerView(view: RecyclerView?) {
        val context = context
        val layoutManager: GridWrapperLayoutManager =
            object : GridWrapperLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // Only the most recently created holder's adapter is kept in this field; convert feeds
        // data to the bound holder's own adapter.
        val adapter = HomeStoreSurpriseAdapter()
        this.adapter = adapter
        // position indexes the clicked adapter's own data, and each item is expected to be a
        // StoreProductSaleResponse.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val product = quickAdapter.data[position] as StoreProductSaleResponse
            reportClick(position, product)
            val webViewService = HtRouter.Companion.getInstance().getService(IWebViewService::class.java)
            // If no web view service is registered, nothing opens, but the click has already been
            // reported.
            webViewService?.startWeb(this@HomeStoreSurpriseProvider.context, product.productDetailUrl)
        }
        view?.layoutManager = layoutManager
        view?.isNestedScrollingEnabled = false
        view?.adapter = adapter
    }

    private var pageSource = ""
    /**
     * startTime is never reset in this class, so duration counts milliseconds since the provider
     * was created, not since the item became visible.
     */
    private var startTime = System.currentTimeMillis() // 当前时间的毫秒数

    /**
     * mod_cont joins pageSource and the product code. With pageSource empty and code P1, it
     * becomes ",P1", and a product that is null gives ",null".
     */
    private fun reportClick(index:Int, product: StoreProductSaleResponse?){
        val analytics: NearxAnalytics = NearxAnalytics.HOME_CLICK
        val duration = System.currentTimeMillis() - startTime
        val modName = "LIMITED_TIME_ACTIVITY_MOUDLE"
        val EXTERNAL_FROM_SPLASH_SCHEME ="splash"
        val jsonObject = JSONObject()
        jsonObject.put(analytics.typeId, analytics.eventId)
        jsonObject.put("page_id", "HOME")
        jsonObject.put("mod_name", modName)
        jsonObject.put("mod_pos", index)
        jsonObject.put("mod_cont", "$pageSource,${product?.productCode}")
        jsonObject.put("mod_cate", "0")
        jsonObject.put("pre_page_url", EXTERNAL_FROM_SPLASH_SCHEME)
        jsonObject.put("exposure_time", duration)
        jsonObject.put("start_source", getAppService()?.getStartSource())
        // The event is tracked under HOME_CLICK's type and event ids, with the JSON built above as
        // its properties.
        TrackApi.z.getInstance(20330L)
            .trackEvent(analytics.typeId, analytics.eventId, jsonObject)
    }

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: HomeModuleItem) {
        val module = item.payload as HomeStoreSurpriseModule

        val binding = binding as? HomeStoreSurpriseBinding
        // If the binding is not a HomeStoreSurpriseBinding, adapter is null and every adapter call
        // below is skipped.
        val adapter = binding?.recyclerView?.adapter as? HomeStoreSurpriseAdapter

        // Settings and data go to the adapter of the holder being bound.
        adapter?.apply {
            this.setSourceTag(item.label ?: "")
            this.setMainTitle(module.mainTitle ?: "")
            // When the module has no page start time, the current time is used.
            this.setPageStartMillis(module.getPageStartMillis() ?: System.currentTimeMillis())
        }

        adapter?.setDatas(module.getOtherProducts())

        // This callback captures this holder's adapter, so later product lists from the module
        // replace what it shows.
        module.setCallback { products: ArrayList<StoreProductSaleResponse> ->
            adapter?.setDatas(products)
        }

        module.setActionCallback {
            val webViewService = HtRouter.Companion.getInstance().getService(IWebViewService::class.java)
            webViewService?.startWeb(context, module.getProductDetailUrl())
        }
        // The container's height comes from the module's state when the item is bound.
        binding?.container?.layoutParams?.height = module.getState()

        // Changing layoutParams alone does not re-measure, so requestLayout is called after each
        // height update.
        module.setStateListener {
            binding?.container?.layoutParams?.height = it
            binding?.container?.requestLayout()
        }

        // Setting module lets the layout's binding expressions read it.
        binding?.module = module
    }
}
