/*
 * Lists sale products through a data-binding quick adapter, where each row gets a fresh view model
 * with formatted prices, a cover URL and a name. setDatas keeps its own reference to the list and
 * also passes it to setList, so row positions can be matched to products later. When a row
 * attaches to the window, an exposure event is sent with its position, the source tag, its product
 * code and the time since pageStartMillis. The tag, title and start time are read at bind or
 * attach time, so values set afterwards only affect rows bound or attached afterwards.
 */
package com.heytap.store.home.view.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import home.databinding.AbstractProductCardBinding as HomeItemStoreSurpriseItemBinding
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.mvvm.BaseViewModel
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class HomeStoreSurpriseAdapter :
        AsyncBaseQuickAdapter<StoreProductSaleResponse>(R.layout.home_item_store_surprise_item) {
    /**
     * This list is used only to look up the product for an exposure report by position, and only
     * setDatas changes it.
     */
    private var datas: List<StoreProductSaleResponse>? = arrayListOf()
    /**
     * It defaults to the adapter's construction time until setPageStartMillis replaces it.
     */
    private var pageStartMillis = System.currentTimeMillis()
    private val appServiceLazy = lazy { HtRouter.Companion.getInstance().getService(AppService::class.java) }
    private val mainModule = "Limited Activity Mod"
    private var mainTitle = ""
    private var sourceTag = ""

    fun setSourceTag(e: String) {
        sourceTag = e
    }

    fun setMainTitle(d: String) {
        mainTitle = d
    }

    fun setPageStartMillis(c: Long) {
        pageStartMillis = c
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(datas: List<StoreProductSaleResponse>?) {
        this.datas = datas
        setList(datas)
    }

    /**
     * If the binding is not the expected type, the row is left unbound. Null prices are turned
     * into empty strings before formatting.
     */
    override fun convert(binding: ViewDataBinding?, holder: BaseViewHolder, item: StoreProductSaleResponse) {
        (binding as? HomeItemStoreSurpriseItemBinding)?.setItem(
                SurpriseItemViewModel(item.nowPrice ?: "", item.salePrice ?: "").apply {
                    setMainModule(mainModule)
                    setPageStartMills(pageStartMillis)
                    setSourceTag(sourceTag)
                    setProductCode(item.productCode)
                    setMainTitle(mainTitle)
                    coverUrl.set(item.productMediaUrl)
                    name.set(item.productName)
                }
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Positions come from the list passed to setDatas; a null list gives a null item, and the
        // product code then reports as "null".
        // A holder with no position yet (-1) is not reported; indexing with it throws.
        if (holder.adapterPosition < 0) return
        reportExposure(holder.adapterPosition, datas?.get(holder.adapterPosition))
    }

    /**
     * Prices are formatted once in init, so a row shows the values it had when it was bound.
     */
    inner class SurpriseItemViewModel(
            private var price: String,
            private var originPrice: String
    ) : BaseViewModel() {
        private val pageStartMills = System.currentTimeMillis()
        val coverUrl = ObservableField<String>()
        var name = ObservableField<String>()
        val priceDisplay = ObservableField<String>()
        var originPriceDisplay = ObservableField<SpannableStringBuilder>()

        /**
         * The display price comes from the current price alone, while the struck original price is
         * built from both the current and the sale values.
         */
        init {
            priceDisplay.set(PriceUtils.formatPrice(price))
            originPriceDisplay.set(PriceUtils.formatOriginPrice(price, originPrice))
        }

        // The following setters accept a value but do not keep it.
        fun setMainModule(mainModule: String) {
        }

        fun setPageStartMills(start: Long) {
        }

        fun setMainTitle(title: String) {
        }

        fun setSourceTag(sourceTag: String) {
        }

        fun setProductCode(code: String) {
        }
    }

    /**
     * The mod_cont value joins the source tag and product code with a comma, for example
     * "tagA,P123", and a null product gives "tagA,null".
     */
    private fun reportExposure(position: Int, response: StoreProductSaleResponse?) {
        val nearxAnalytics = NearxAnalytics.HOME_EXPOSE
        // The time is measured from the adapter's pageStartMillis, not from the per-row view
        // model.
        val stayTime = System.currentTimeMillis() - pageStartMillis
        val data = JSONObject()
        data.put(nearxAnalytics.typeId, nearxAnalytics.eventId)
        data.put("exposure_type", "MOD")
        data.put("mod_name", "LIMITED_TIME_ACTIVITY_MOUDLE")
        data.put("mod_pos", position)
        data.put("mod_cont", sourceTag + "," + response?.productCode)
        data.put("mod_cate", "0")
        data.put("pre_page_url", "splash")
        data.put("pre_mod_name", "bottom_button")
        data.put("exposure_time", stayTime)
        // A null service gives a null value, which JSONObject.put treats as removing the key.
        data.put("start_source", getAppService()?.getStartSource())
        TrackApi.z.getInstance(20330L)
                .trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, data)
    }

    private fun getAppService(): AppService? {
        return appServiceLazy.value
    }
}
