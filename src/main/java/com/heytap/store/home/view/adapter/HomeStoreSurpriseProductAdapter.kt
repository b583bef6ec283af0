/*
 * Binds a list of surprise-sale products to rows through data binding and builds a fresh
 * SurpriseProductItem view model for each bound row. convert copies the product's fields and the
 * adapter-wide mainTitle, activityCode and pageStartMills into that item. Those three should
 * therefore be set before setDatas so that new rows carry them.
 */
package com.heytap.store.home.view.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import home.databinding.SurpriseProductItemBinding
import locator.ServiceLocator

class HomeStoreSurpriseProductAdapter :
    AsyncBaseQuickAdapter<StoreProductSaleResponse>(R.layout.home_item_store_surprise_product_item) {

    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    private var datas: List<StoreProductSaleResponse>? = ArrayList()

    /**
     * Defaults to the adapter's creation time; setPageStartMills2 replaces it, but rows already
     * bound keep the value they were built with.
     */
    private var pageStartMills = System.currentTimeMillis()

    var mainTitle: String = ""

    var activityCode: String = ""

    override fun convert(
        binding: ViewDataBinding?,
        holder: BaseViewHolder,
        item: StoreProductSaleResponse
    ) {
        // If the row's binding is not a SurpriseProductItemBinding, the item is still built but
        // nothing is bound.
        val dataBinding = binding as? SurpriseProductItemBinding
        // Missing prices become empty strings before they are formatted.
        val surpriseProductItem =
            SurpriseProductItem(item.nowPrice ?: "", item.salePrice ?: "")
        surpriseProductItem.pageStartMills = pageStartMills
        surpriseProductItem.activityCode = activityCode
        surpriseProductItem.productCode = item.productCode
        surpriseProductItem.mainTitle = mainTitle
        surpriseProductItem.coverUrl.set(item.productMediaUrl)
        surpriseProductItem.discountRateTag.set(item.discountRateTag)
        surpriseProductItem.name.set(item.productName)
        dataBinding?.item = surpriseProductItem
        // Applies the new values immediately instead of waiting for the next frame.
        dataBinding?.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(list: List<StoreProductSaleResponse>?) {
        // Keeps its own reference to the list and also passes it to setList, which replaces the
        // adapter's data.
        this.datas = list
        setList(list)
    }

    fun setPageStartMills2(pageStartMills2: Long) {
        this.pageStartMills = pageStartMills2
    }

    inner class SurpriseProductItem(private val price: String, private val originPrice: String) :
        BaseViewModel() {

        var activityCode = ""

        var productCode = ""

        private var sourceCode = ""

        var mainTitle = ""

        val coverUrl: ObservableField<String> = ObservableField()

        val name: ObservableField<String> = ObservableField()

        val discountRateTag: ObservableField<String> = ObservableField()

        val originPriceDisplay: ObservableField<SpannableStringBuilder> = ObservableField()

        val priceDisplay: ObservableField<String> = ObservableField()

        var pageStartMills = System.currentTimeMillis()

        /**
         * Both prices are formatted once, at construction, and nothing here updates them
         * afterwards.
         */
        init {
            priceDisplay.set(PriceUtils.formatPrice(price))
            originPriceDisplay.set(
                PriceUtils.formatOriginPrice(
                    price,
                    originPrice
                )
            )
        }

    }

}
