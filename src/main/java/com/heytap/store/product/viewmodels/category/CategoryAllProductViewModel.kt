/*
 * Loads a filtered, paged product list for one category and turns each product into an
 * ItemProductModel for the list screen. getCategoryProduct posts the category code, filter group,
 * page and page size through CategoryService on the IO scheduler and maps the reply so the product
 * list is never null. A caller then passes that response to getData, which copies and formats each
 * product's fields and ends by choosing a single tag through initTagVModels. currentPage is public
 * mutable state held for callers; getCategoryProduct reads only its own page argument.
 */
package com.heytap.store.product.viewmodels.category

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.http.api.CategoryService
import com.heytap.store.product.http.response.category.CategoryPageResponse
import io.reactivex.Observable
import locator.ServiceLocator
import app.network.RetrofitManager
import schedulers.IoScheduler

/**
 *
 * 带筛选的商品列表VModel
 *
 */
class CategoryAllProductViewModel : BaseViewModel() {

    /**
     * Resolved on first use and nullable; when no AppService is registered the gift tag text ends
     * up null.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    companion object {
        const val TAG = "CategoryAllProductViewModel"
    }

    var currentPage = 1

    /**
     * Chooses at most one tag per item by priority: gift, then the first server tag, then
     * discount, then deduct ratio, else both fields empty. The literal string "null" counts as
     * absent for discount and deduct ratio. Example: haveGift false, tag "", discount "null",
     * deductRatio "10%" gives tagString "10%" with the DEDUCTRATIO type.
     */
    private fun initTagVModels(itemModel: ItemProductModel) {
        itemModel.tagString = ""
        itemModel.tagType = ""
        if (itemModel.haveGift) {
            itemModel.tagString = appService?.getLocalStringUtilGeneral()?.gift
            itemModel.tagType = TagType.Gift.type
        } else if (itemModel.tag.isNotEmpty()) {
            itemModel.tagString = itemModel.tag
            itemModel.tagType = TagType.Gift.type
        } else if (itemModel.discount.isNotBlank() && itemModel.discount != "null") {
            itemModel.tagString = itemModel.discount
            itemModel.tagType = TagType.DISCOUNT.type
        } else if (itemModel.deductRatio.isNotBlank() && itemModel.deductRatio != "null") {
            itemModel.tagString = itemModel.deductRatio
            itemModel.tagType = TagType.DEDUCTRATIO.type
        } else {
            itemModel.tagString = ""
            itemModel.tagType = ""
        }
    }


    /**
     * Nothing runs until the returned Observable is subscribed; a null dataCode is sent as an
     * empty string.
     */
    fun getCategoryProduct(
        dataCode: String?,
        filterGroup: String,
        currentPage: Int,
        pageSize: Int
    ): Observable<CategoryPageResponse?> {
        return RetrofitManager.create2(CategoryService::class.java)
            .getFindGoods(
                HttpParameterHelper.buildRequestBody(
                    Pair("categoryCode", dataCode ?: ""),
                    Pair("filterGroupQuery", filterGroup),
                    Pair("currentPage", currentPage),
                    Pair("pageSize", pageSize)
                )
            )
            .subscribeOn(IoScheduler.io())
            .map {
                // A missing or empty product list is replaced by a new empty list, while the page
                // info is always kept, so subscribers always receive a non-null list.
                it.data?.productList?.takeIf { productList -> productList.isNotEmpty() }?.let { productList ->
                    CategoryPageResponse(productList, it.page)
                } ?: CategoryPageResponse(arrayListOf(), it.page)
            }
    }

    /**
     * Returns an empty list when the response or its product list is null; otherwise one model per
     * product, in server order.
     */
    fun getData(it: CategoryPageResponse?): MutableList<ItemProductModel> {
        val data = arrayListOf<ItemProductModel>()
        it?.let { categoryProductResponse ->
            categoryProductResponse.productList?.forEach { productResponse ->
                val itemModel = ItemProductModel()
                // A missing start time falls back to the current clock.
                itemModel.pageStartMills = productResponse.pageStartMills ?: System.currentTimeMillis()
                itemModel.mainModule = "Category Page"
                itemModel.productCode = productResponse.productCode.toString()
                itemModel.discount = productResponse.discountRateTag ?: ""
                itemModel.isNewProduct = productResponse.newProduct ?: false
                itemModel.mainTitle = "Product List"
                itemModel.videoCoverUrl = productResponse.videoCoverImageUrl.orEmpty()
                itemModel.coverUrl.set(productResponse.productMediaUrl)
                itemModel.name.set(productResponse.productName)
                itemModel.desc.set(productResponse.desc ?: "")
                itemModel.originPrice = productResponse.salePrice
                itemModel.price = productResponse.nowPrice
                itemModel.haveGift = productResponse.haveGift ?: false
                // Only the first server tag is used; no tags gives an empty string, which lets
                // initTagVModels fall through to discount.
                itemModel.tag = productResponse.tags?.getOrNull(0) ?: ""
                itemModel.comingSoon.set(productResponse.comingSoon ?: false)
                itemModel.outStock.set(productResponse.outStock ?: false)
                itemModel.productDetailUrl.set(productResponse.productDetailUrl)
                itemModel.filterData = productResponse.filterData ?: ""
                itemModel.productStartIndex = productResponse.productStartPos ?: 0
                itemModel.bgUrl.set(productResponse.backgroundImageUrl)
                // Display strings are built from the raw prices: the current price alone, and the
                // origin price from both current and sale price.
                itemModel.priceDisplay.set(PriceUtils.formatPrice(productResponse.nowPrice))
                itemModel.originPriceDisplay.set(
                    PriceUtils.formatOriginPrice(
                        productResponse.nowPrice,
                        productResponse.salePrice
                    )
                )
                // Without coin data, deductRatio and rewardCoins keep whatever the new model
                // already holds.
                productResponse.coinsAmount?.let { coinsAmount ->
                    itemModel.deductRatio = coinsAmount.deductRatio ?: ""
                    itemModel.rewardCoins = coinsAmount.rewardCoins ?: ""
                }
                // Must run last, since it reads haveGift, tag, discount and deductRatio set above.
                initTagVModels(itemModel)
                data.add(itemModel)
            }
        }
        return data
    }

}
