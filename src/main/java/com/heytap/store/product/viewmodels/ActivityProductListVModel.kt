/*
 * Loads a tagged product activity's category configuration and its product list from the network,
 * and turns product rows into item models for display. Both requests run on the IO scheduler,
 * switch to the main thread and pass only non-empty results to the optional listener; failures are
 * only printed. Every subscription goes into one composite that is disposed in onCleared, so
 * pending requests stop delivering once the view model is cleared. getData does no network work;
 * it only maps rows the caller already holds.
 */
package com.heytap.store.product.viewmodels

import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.http.api.ProductService
import com.heytap.store.product.http.response.category.StoreProductSaleResponse
import com.heytap.store.product.http.response.product.ProductFilterRequest
import com.heytap.store.product.listener.IProductListResp
import com.heytap.store.product.viewmodels.category.ItemProductModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import app.network.RetrofitManager

class ActivityProductListVModel(private val tagCode: String, private val listener: IProductListResp?) :
    BaseViewModel() {
    private val lifecycleComposite = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        lifecycleComposite.dispose()
    }

    /**
     * Only the first configuration entry is handed to the listener; a null or empty data list is
     * filtered out, so the listener is not called at all in that case.
     */
    fun getCategoryConfig() {
        val request = RetrofitManager.create2(ProductService::class.java)
            .getProductCategoryConfig(HttpParameterHelper.buildRequestBody("tagCode" to tagCode))
        val disposable =
            request.subscribeOn(schedulers.IoScheduler.io())
                .observeOn(schedulers.SchedulerProvider.mainThread())
                .filter { configResponse -> !configResponse.data.isNullOrEmpty() }
                .doOnNext { configResponse -> listener?.onProductCategoryConfig(configResponse.data!![0]) }
                .subscribe(Functions.emptyConsumer(), { throwable -> throwable.printStackTrace() })
        disposable.addTo(lifecycleComposite)
    }

    /**
     * The filter list is serialized to a single JSON string and sent as the filterGroupQuery field
     * next to the tag code.
     */
    fun getCategoryGoods(filterRequests: List<ProductFilterRequest>) {
        val filterItem: String = Gsons.toJson(filterRequests)
        val request = RetrofitManager.create2(ProductService::class.java)
            .getProductCategoryGoods(
                HttpParameterHelper.buildRequestBody(
                    "tagCode" to tagCode,
                    "filterGroupQuery" to filterItem
                )
            )
        // doFinally runs after completion, error or disposal, so listener.doFinally is called even
        // when the data was empty and filtered out or the request failed.
        val disposable =
            request.subscribeOn(schedulers.IoScheduler.io())
                .observeOn(schedulers.SchedulerProvider.mainThread())
                .filter { listResponse -> !listResponse.data.isNullOrEmpty() }
                .doOnNext { listResponse -> listener?.onProductCategoryGoods(listResponse.data!!) }
                .doFinally { listener?.doFinally() }
                .subscribe(Functions.emptyConsumer(), { throwable -> throwable.printStackTrace() })
        disposable.addTo(lifecycleComposite)
    }

    fun getData(list: List<StoreProductSaleResponse>): List<ItemProductModel> {
        val modelList: MutableList<ItemProductModel> = ArrayList()

        // Null rows are skipped, so the result can be shorter than the input, and its order
        // follows the input.
        list.forEach { rs ->
            rs?.let {
                val model = ItemProductModel().apply {
                    // A missing start time falls back to the current clock time at the moment of
                    // mapping.
                    pageStartMills = it.pageStartMills ?: System.currentTimeMillis()
                    mainModule = "product list"
                    productCode = it.productCode.toString()
                    discount = it.discountRateTag ?: ""
                    isNewProduct = it.newProduct ?: false
                    mainTitle = "Product List"
                    videoCoverUrl = it.videoCoverImageUrl ?: ""
                    coverUrl.set(it.productMediaUrl)
                    name.set(it.productName)
                    desc.set(it.desc ?: "")
                    originPrice = it.salePrice
                    price = it.nowPrice
                    haveGift = it.haveGift ?: false
                    // Only the first tag is kept: tags ["A", "B"] give "A", while null or empty
                    // tags give an empty string.
                    tag = it.tags?.firstOrNull() ?: ""
                    comingSoon.set(it.comingSoon ?: false)
                    outStock.set(it.outStock ?: false)
                    productDetailUrl.set(it.productDetailUrl)
                    filterData = it.filterData ?: ""
                    productStartIndex = it.productStartPos ?: 0
                    bgUrl.set(it.backgroundImageUrl)
                    priceDisplay.set(PriceUtils.formatPrice(it.nowPrice))
                    // The original price text is derived from both the current and the sale price,
                    // while price and originPrice keep the raw values.
                    originPriceDisplay.set(PriceUtils.formatOriginPrice(it.nowPrice, it.salePrice))
                    // Coin fields are set only when coinsAmount is present; otherwise they keep
                    // whatever defaults ItemProductModel gives them.
                    it.coinsAmount?.let { coins ->
                        deductRatio = coins.deductRatio.toString()
                        rewardCoins = coins.rewardCoins.toString()
                    }
                }
                modelList.add(model)
            }

        }
        return modelList
    }

}
