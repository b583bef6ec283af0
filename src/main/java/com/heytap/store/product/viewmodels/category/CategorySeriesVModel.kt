/*
 * Turns one CategoryResponseBean into bindable state for a category series section: header
 * background, title and subtitle come only from the first module, and each product card becomes an
 * ItemProductModel added to products. All work happens in the constructor. For each card it fills
 * the item's fields, builds its color swatches with getCircleList and its name with getName, then
 * calls initTagVModels. Colors come from server strings through getFontColor, with resource colors
 * as fallbacks. A null bean leaves the text observables unset, gives default colors and adds no
 * products.
 */
package com.heytap.store.product.viewmodels.category

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.R
import com.heytap.store.product.bean.DisplayStyle
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.http.response.category.CategoryCardResponseResponse
import com.heytap.store.product.http.response.category.CategoryCircleResponseResponse
import com.heytap.store.product.http.response.category.CategoryResponseBean
import com.heytap.store.product.http.response.category.StoreProductSaleResponse
import locator.ServiceLocator

class CategorySeriesVModel(bean: CategoryResponseBean?) : BaseViewModel() {
    /**
     * Resolved on first access, which only happens in initTagVModels for items with a gift; if the
     * locator returns null, the gift tag text stays null.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }
    var seriesBg = ObservableField<String>()
    var seriesTitle = ObservableField<String>()
    var seriesSubtitle = ObservableField<String>()
    var seriesTitleFontColor = ObservableInt()
    var seriesSubtitleFontColor = ObservableInt()
    /**
     * Filled only during construction, in the same order as productCardList.
     */
    val products = mutableListOf<ItemProductModel>()
    var seriesBgName = ObservableField<String>()

    init {
        // getOrNull keeps an empty or missing module list from throwing; every header field reads
        // index 0 only.
        seriesBg.set(bean?.modules?.getOrNull(0)?.media?.mediaUrl)
        seriesBgName.set(bean?.categoryName)
        seriesTitle.set(bean?.modules?.getOrNull(0)?.mainTitle)
        seriesSubtitle.set(bean?.modules?.getOrNull(0)?.subTitle)
        seriesTitleFontColor.set(getFontColor(R.color.color_ffffff, bean?.modules?.getOrNull(0)?.mainTitleFontColor))
        seriesSubtitleFontColor.set(
            getFontColor(
                R.color.color_ffffff,
                bean?.modules?.getOrNull(0)?.subTitleFontColor
            )
        )

        // The lambda parameter shadows the constructor's bean, so bean inside this block is the
        // product card.
        bean?.productCardList?.forEach { bean ->
            val item = ItemProductModel()
            // Falls back to the time of construction when the card carries no start time.
            item.pageStartMills = bean?.spuInfo?.pageStartMills ?: System.currentTimeMillis()
            item.mainModule = "Category Page"
            item.productCode = bean?.spuInfo?.productCode ?: ""
            item.discount = bean?.spuInfo?.discountRateTag ?: ""
            item.isNewProduct = bean?.spuInfo?.newProduct ?: false
            item.mainTitle = "Product List"
            item.videoCoverUrl = bean?.spuInfo?.videoCoverImageUrl ?: ""
            item.name.set(getName(bean))
            item.originPrice = bean?.spuInfo?.salePrice
            item.price = bean?.spuInfo?.nowPrice
            item.filterData = bean?.spuInfo?.filterData ?: ""
            item.tag = bean?.spuInfo?.tags?.getOrNull(0) ?: ""
            item.haveGift = bean?.spuInfo?.haveGift ?: false
            // Only lifestyle cards get a background image; every other style gets an empty string.
            item.bgUrl.set(
                if (bean?.displayStyle == DisplayStyle.LIFESTYLE_CARD.style) bean?.media?.mediaUrl else ""
            )
            // The default name color depends on style: product cards use the store product name
            // color, all others the translucent white.
            item.nameTextColor = getFontColor(
                if (bean?.displayStyle == DisplayStyle.PRODUCT_CARD.style) R.color.color_store_product_name else R.color.color_F2FFFFFF,
                bean?.spuTextColor
            )
            item.subTitleTextColor =
                getFontColor(R.color.color_8C000000, bean?.subTitleTextColor)
            // A card subtitle wins over the product's short description; null or empty subtitles
            // fall back to it.
            if (bean?.subTitle.isNullOrEmpty()) {
                item.desc.set(bean?.spuInfo?.shortDesc)
            } else {
                item.desc.set(bean?.subTitle)
            }

            item.mainAction = bean?.mainAction
            item.mainButtonTextColor =
                getFontColor(R.color.color_F2000000, bean?.mainButtonTextColor)
            item.mainButtonBackgroundColor =
                getFontColor(R.color.color_ffffff, bean?.mainButtonBackgroundColor)
            item.subAction = bean?.subAction
            item.subButtonTextColor =
                getFontColor(R.color.color_ffffff, bean?.subButtonTextColor)
            item.subButtonBackgroundColor =
                getFontColor(R.color.color_000000, bean?.subButtonBackgroundColor)
            item.categoryCircleList = getCircleList(item = bean?.spuInfo)
            item.productDetailUrl.set(bean?.spuInfo?.productDetailUrl)
            item.comingSoon.set(bean?.spuInfo?.comingSoon ?: false)
            item.outStock.set(bean?.spuInfo?.outStock ?: false)
            item.productStartIndex = bean?.spuInfo?.productStartPos ?: 0
            item.priceDisplay.set(PriceUtils.formatPrice(bean?.spuInfo?.nowPrice))
            item.originPriceDisplay.set(
                PriceUtils.formatOriginPrice(
                    bean?.spuInfo?.nowPrice,
                    bean?.spuInfo?.salePrice
                )
            )
            // Inside run, deductRatio and rewardCoins are the coins object's fields; when
            // coinsAmount is null the item keeps its own defaults.
            bean?.spuInfo?.coinsAmount?.run {
                item.deductRatio = deductRatio ?: ""
                item.rewardCoins = rewardCoins ?: ""
            }

            // Must come after haveGift, tag, discount and deductRatio are set, because the tag
            // choice reads them.
            initTagVModels(item)
            products.add(item)
        }
    }

    /**
     * A first pass takes the first image URL of the group whose code is "default"; if several
     * match, the last one wins. With no color styles the result is a single swatch carrying only
     * that URL. Otherwise there is one swatch per color style, and iMageBg is replaced by the
     * first image of the group whose code equals the style's optCode. Example: styles A and B with
     * groups default and A give two swatches; A gets group A's image, and B keeps what its
     * constructor set.
     */
    private fun getCircleList(item: StoreProductSaleResponse?): MutableList<CategoryCircleResponseResponse> {
        val cList = mutableListOf<CategoryCircleResponseResponse>()
        var defaultImageUrl: String? = null
        if (item != null) {
            val defaultCode = "default"
            if (item.imageGroups != null) {
                item.imageGroups!!.forEach { cg ->
                    if (!cg.code.isNullOrBlank()
                        && cg.code == defaultCode
                    ) {
                        defaultImageUrl = cg.images.getOrNull(0)?.url
                    }
                }
            }
        }
        // A null product also lands here, so the list is never empty.
        if (item == null || item.colorStyleImgs.isNullOrEmpty()) {
            cList.add(CategoryCircleResponseResponse(null, null, null, defaultImageUrl, null))
        } else {
            item.colorStyleImgs!!.forEach { c ->
                val circleInfo = CategoryCircleResponseResponse(
                    c.imageUrl ?: "", null,
                    c.optCode ?: "", defaultImageUrl, c.optLabel
                )
                if (item.imageGroups != null) {
                    item.imageGroups!!.forEach { cg ->
                        if (!c.optCode.isNullOrEmpty()
                            && c.optCode == cg.code
                        ) {
                            cg.images.getOrNull(0)?.url?.let { it ->
                                circleInfo.iMageBg = it
                            }
                        }
                    }
                }
                cList.add(circleInfo)
            }
        }
        return cList
    }

    /**
     * A blank spuName such as "  " falls through to productName; null comes back only when spuName
     * is blank and spuInfo is absent.
     */
    private fun getName(bean: CategoryCardResponseResponse?): String? {
        if (!bean?.spuName.isNullOrBlank()) return bean?.spuName
        else if (bean?.spuInfo != null) return bean?.spuInfo?.productName
        return null
    }

    /**
     * Picks exactly one tag by priority: gift, then explicit tag, then discount, then deduct
     * ratio, otherwise both fields cleared. Example: no gift, empty tag and discount "20%" gives a
     * DISCOUNT tag. An explicit tag is typed as Gift, like a real gift.
     */
    private fun initTagVModels(itemProductModel: ItemProductModel) {
        when {
            itemProductModel.haveGift -> {
                itemProductModel.tagString = appService?.getLocalStringUtilGeneral()?.gift
                itemProductModel.tagType = TagType.Gift.type
            }
            itemProductModel.tag.isNotEmpty() -> {
                itemProductModel.tagString = itemProductModel.tag
                itemProductModel.tagType = TagType.Gift.type
            }
            // The literal string "null" counts as no discount, and the same holds for deductRatio
            // below.
            itemProductModel.discount.isNotEmpty() && itemProductModel.discount != "null" -> {
                itemProductModel.tagString = itemProductModel.discount
                itemProductModel.tagType = TagType.DISCOUNT.type
            }
            itemProductModel.deductRatio.isNotEmpty() && itemProductModel.deductRatio != "null" -> {
                itemProductModel.tagString = itemProductModel.deductRatio
                itemProductModel.tagType = TagType.DEDUCTRATIO.type
            }
            else -> {
                itemProductModel.tagString = ""
                itemProductModel.tagType = ""
            }
        }
    }

    /**
     * Null or blank strings use the resource color. Anything else goes to Color.parseColor, and
     * any exception it throws, for example on "#GG0000", also falls back to the resource color. So
     * "#FF0000" yields opaque red and "" yields the colorId resource.
     */
    fun getFontColor(
        @ColorRes colorId: Int = R.color.color_ffffff,
        color: String?
    ): Int {
        return if (color.isNullOrBlank()) {
            ResourcesHelper.getAppColor(colorId)
        } else {
            return try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ResourcesHelper.getAppColor(colorId)
            }
        }
    }
}
