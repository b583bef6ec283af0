/*
 * Renders a module whose payload is a list of products as a nested grid and reports its clicks and
 * exposure. onViewHolderCreated builds the inner RecyclerView and its AsyncHomeProductAdapter once
 * per holder, and convert only swaps the list into that existing adapter, so setup must run before
 * binding. A tap goes from the inner adapter's listener to onProductItemClick, which opens the
 * product's detail URL through AppService and then calls trackClick. Each attach of the outer
 * holder sends one exposure event. AppService is looked up once per provider and may be null, in
 * which case navigation and the AppService events are skipped.
 */
package com.heytap.store.home.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.product.AsyncHomeProductAdapter
import com.heytap.store.home.component.product.ItemProductModel
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.RecyclerBinding

class HomeMultiProductProvider:AsyncBaseItemProvider<ModuleState>() {
    /**
     * The view type is the enum ordinal, so reordering the ModuleType constants changes this
     * value.
     */
    override val itemViewType: Int get() = ModuleType.MULTI_PRODUCT_IMAGE_MODULE.ordinal

    override val layoutId: Int get() = R.layout.home_multi_product_layout

    /**
     * Resolved on first use, not at construction; getService may return null, so every caller goes
     * through ?.
     */
    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * Does not create an adapter per bind: it reuses the one installed in initRecyclerView and
     * replaces its data with the payload list.
     */
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val recyclerBinding: RecyclerBinding? = binding as? RecyclerBinding
        val list = item.payload as MutableList<ItemProductModel>
        val adapter = recyclerBinding?.recyclerView?.adapter as AsyncHomeProductAdapter
        adapter.setList(list)
    }

    override fun onViewHolderCreated(itemView: View, viewType: Int) {
        // getBinding returns the binding already attached to itemView; if there is none, bind is
        // null and the inner list is left unconfigured.
        val bind: RecyclerBinding? = DataBindingUtil.getBinding(itemView)
        bind?.run {
            initRecyclerView(this.recyclerView)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The holder's adapter position becomes mod_pos in the exposure event.
        trackExposure(holder.adapterPosition)
    }

    private fun initRecyclerView(recyclerView: RecyclerView?) {
        // Keeps up to 16 detached product views ready for reuse without rebinding.
        recyclerView?.setItemViewCacheSize(16)
        // A new pool per inner list, so product views are not shared with other nested lists.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recyclerView?.setRecycledViewPool(recycledViewPool)
        // 平板显示三列，其余两列
        val spanCount = if (SplitUtils.isPad()) 3 else 2
        // Children without their own layout params fill the row width and wrap their height; with
        // spanCount 2 on a phone, two products sit side by side.
        val layoutManager = object : GridWrapperLayoutManager(context, spanCount) {
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                val params: RecyclerView.LayoutParams =
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                return params
            }
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        val adapter = AsyncHomeProductAdapter(false)
        // Passes the inner adapter and the tapped position on, so the handler reads the item from
        // the list set in convert.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onProductItemClick(baseAdapter, view, position)
        }
        recyclerView?.adapter = adapter
    }

    fun getAppService() = appServiceLazy.value

    private fun onProductItemClick( adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val item = adapter.data[position] as ItemProductModel
        // A null detail URL is passed as an empty string.
        getAppService()?.startCommonWebActivity(context, item.productDetailUrl.get() ?:"")
        trackClick(item,position)
    }

    /**
     * Reports one click twice: a TrackApi event built from NearxAnalytics.APP_CLICK with JSON
     * fields, then a flat string map through AppService.onEvent.
     */
    fun trackClick(model: ItemProductModel, position:Int) {

        val mEventModel = NearxAnalytics.APP_CLICK
        val jEventid = JSONObject()
        val jsonObject = JSONObject()
        jEventid.put("page_id", "HOME")
        jEventid.put("mod_name", "Flash_Sale")
        jEventid.put("mod_cate", model.originalPriceLabel.get())
        jEventid.put("button_name", "Product")
        jEventid.put("mod_pos", position)
        jEventid.put("mod_url", model.productDetailUrl.get())
        jEventid.put("mod_cont", model.name.get())
        jEventid.put("product_id", model.productCode)
        jEventid.put("product_name", model.name.get())
        jEventid.put("module_name", "Flash_Sale")
        jEventid.put("page_name", "HOME")
        jsonObject.put("product_id", model.productCode)
        jsonObject.put("product_name", model.name.get())
        // event_info holds the product id and name as a serialized JSON string, not as a nested
        // object.
        jEventid.put("event_info", jsonObject.toString())
        TrackApi.z.getInstance(20330L).trackEvent(mEventModel.typeId, mEventModel.eventId, jEventid)


        // String templates turn a null field into the text "null", whereas the JSON event above
        // takes the raw values.
        val eventMap = mapOf(
            "current_screen" to "Homepage",
            "module" to "Flash_Sale",
            "button_name" to "Product",
            "product_name" to "${model.name.get()}",
            "position" to "$position",
            "content_type" to "${model.originalPriceLabel.get()}",
            "page_content" to "${model.productDetailUrl.get()}",
        )

        getAppService()?.onEvent("Home_Product_List_Click", eventMap)
    }


    /**
     * Only module-level fields are sent; no product data is included.
     */
    private fun trackExposure(position: Int) {
        val mEventModel = NearxAnalytics.HOME_EXPOSE
        val jE = JSONObject()
        // The event type id is also written as a key with the event id as its value.
        jE.put(mEventModel.typeId, mEventModel.eventId)
        jE.put("exposure_type", "MOD")
        jE.put("page_name", "HOME")
        jE.put("mod_name", "Product List")
        jE.put("mod_pos", position)
        // When AppService is missing, the value is null, and org.json's put with null drops the
        // start_source key.
        jE.put("start_source", getAppService()?.getStartSource())
        TrackApi.z.getInstance(20330L)
            .trackEvent(mEventModel.typeId, mEventModel.eventId, jE)

        val eventMap = mapOf(
            "current_screen" to "Homepage",
            "module" to "Product List",
        )

        getAppService()?.onEvent("Home_Product_List_View", eventMap)

    }
    

}
