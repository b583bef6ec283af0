/*
 * Builds the view state for one category series from a NewCategoryResponseBean, all inside the
 * constructor. The header background, titles and title colors come from the first module, and
 * every product card becomes an ItemProductModel appended to products in response order. Server
 * color strings go through getFontColor, which falls back to a resource color when a string is
 * blank or cannot be parsed. For each card, getCircleList pairs swatch images with background
 * images, and initTagVModels picks a single tag by priority after the card's other fields are
 * filled.
 */
package com.heytap.store.product.viewmodels.category

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.R
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.http.response.category.CategoryCardResponseBean
import com.heytap.store.product.http.response.category.CategoryCircleResponseResponse
import com.heytap.store.product.http.response.category.NewCategoryResponseBean
import com.heytap.store.product.http.response.category.StoreProductSaleResponse

class NewCategorySeriesVModel(
    newCategoryResponseBean: NewCategoryResponseBean
) : BaseViewModel() {

    /**
     * AppService
     */
    val appService: AppService? by lazy {
        // Looked up through HtRouter on first access only and may be null, in which case the gift
        // tag string below also ends up null.
        HtRouter.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * 背景图
     */
    var seriesBg = ObservableField<String>()

    /**
     * 系列标题
     */
    var seriesTitle = ObservableField<String>()

    /**
     * 系列副标题
     */
    var seriesSubtitle = ObservableField<String>()

    /**
     * 系列标题的颜色
     */
    var seriesTitleFontColor = ObservableInt()

    /**
     * 系列副标题的颜色
     */
    var seriesSubtitleFontColor = ObservableInt()

    /**
     * 当前系列下的商品列表
     */
    val products: MutableList<ItemProductModel> = ArrayList()

    /**
     * Only module index 0 feeds the header. When modules is null or empty, getOrNull makes every
     * header string null and both title colors fall back to the white resource.
     */
    init {
        //背景图
        seriesBg.set(
            newCategoryResponseBean.modules?.getOrNull(0)?.media?.mediaUrl
        )

        //系列标题
        seriesTitle.set(
            newCategoryResponseBean.modules?.getOrNull(0)?.mainTitle
        )

        //系列副标题
        seriesSubtitle.set(
            newCategoryResponseBean.modules?.getOrNull(0)?.subTitle
        )

        //系列标题颜色
        seriesTitleFontColor.set(
            getFontColor(
                R.color.color_ffffff,
                newCategoryResponseBean.modules?.getOrNull(0)?.mainTitleFontColor
            )
        )

        //系列副标题颜色
        seriesSubtitleFontColor.set(
            getFontColor(
                R.color.color_ffffff,
                newCategoryResponseBean.modules?.getOrNull(0)?.subTitleFontColor
            )
        )

        //商品列表
        newCategoryResponseBean.productCardList.forEach {
            val itemProductModel = ItemProductModel()
            // When spuInfo or its start time is missing, the time this model is built is used
            // instead.
            itemProductModel.pageStartMills =
                it.spuInfo?.pageStartMills ?: System.currentTimeMillis()
            itemProductModel.mainModule = "Category Page"
            itemProductModel.productCode = it.spuInfo?.productCode ?: ""
            itemProductModel.discount = it.spuInfo?.discountRateTag ?: ""
            itemProductModel.isNewProduct = it.spuInfo?.newProduct ?: false
            itemProductModel.mainTitle = "Product List"
            itemProductModel.videoCoverUrl = it.spuInfo?.videoCoverImageUrl ?: ""
            // Prefers the card's own spuName and uses the product name only when that is blank, so
            // the name may still be null.
            itemProductModel.name.set(getName(it))
            // The raw sale and current prices are kept here, and their formatted display strings
            // are set further down.
            itemProductModel.originPrice = it.spuInfo?.salePrice
            itemProductModel.price = it.spuInfo?.nowPrice
            itemProductModel.filterData = it.spuInfo?.filterData ?: ""

            //商品标签 获取第一个tag
            itemProductModel.tag = it.spuInfo?.tags?.getOrNull(0) ?: ""
            itemProductModel.haveGift = it.spuInfo?.haveGift == true

            //背景图 type=2时
            itemProductModel.bgUrl.set(if (it.displayStyle == 2) it.media?.mediaUrl else "")
            //商品名称颜色
            itemProductModel.nameTextColor = getFontColor(
                defaultColor = if (it.displayStyle == 1) {
                    // Only displayStyle 1 uses the regular product-name color. Every other style,
                    // including 2 with its image background, defaults to the light color.
                    R.color.color_store_product_name
                } else {
                    //图片背景
                    R.color.color_F2FFFFFF
                },
                fontColor = it.spuTextColor
            )
            //副标题颜色
            itemProductModel.subTitleTextColor = getFontColor(
                defaultColor = R.color.color_8C000000,
                fontColor = it.subTitleTextColor
            )
            itemProductModel.desc.set(it.subTitle)
            itemProductModel.mainAction = it.mainAction
            //首要按钮字体颜色
            itemProductModel.mainButtonTextColor = getFontColor(
                defaultColor = R.color.color_F2000000,
                fontColor = it.mainButtonTextColor
            )
            // Unlike the text colors, the primary button background defaults to white.
            itemProductModel.mainButtonBackgroundColor = getFontColor(
                defaultColor = R.color.color_ffffff,
                fontColor = it.mainButtonBackgroundColor
            )
            itemProductModel.subAction = it.subAction
            itemProductModel.subButtonTextColor = getFontColor(
                defaultColor = R.color.color_ffffff,
                fontColor = it.subButtonTextColor
            )
            itemProductModel.subButtonBackgroundColor = getFontColor(
                defaultColor = R.color.color_000000,
                fontColor = it.subButtonBackgroundColor
            )
            // Always holds at least one entry, because getCircleList adds a placeholder when no
            // swatch images exist.
            val list = getCircleList(it.spuInfo)
            itemProductModel.categoryCircleList = list
            itemProductModel.productDetailUrl.set(it.spuInfo?.productDetailUrl)
            itemProductModel.comingSoon.set(it.spuInfo?.comingSoon == true)
            itemProductModel.outStock.set(it.spuInfo?.outStock == true)
            // Defaults to 0 when spuInfo or the start position is absent.
            itemProductModel.productStartIndex = it.spuInfo?.productStartPos ?: 0
            itemProductModel.priceDisplay.set(
                PriceUtils.formatPrice(it.spuInfo?.nowPrice)
            )
            // Both prices are passed in, so the formatter can decide how the original price is
            // shown against the current one.
            itemProductModel.originPriceDisplay.set(
                PriceUtils.formatOriginPrice(
                    it.spuInfo?.nowPrice,
                    it.spuInfo?.salePrice
                )
            )
            // Coin fields are only assigned when coinsAmount is present; otherwise they keep the
            // model's own defaults.
            it.spuInfo?.coinsAmount?.let { coinsBean ->
                itemProductModel.deductRatio = coinsBean.deductRatio ?: ""
                itemProductModel.rewardCoins = coinsBean.rewardCoins ?: ""
            }
            //商品标签
            initTagVModels(itemProductModel)
            // initTagVModels reads haveGift, tag, discount and deductRatio, so it has to run after
            // those are set and before the model is added.
            products.add(itemProductModel)
        }
    }

    /**
     * Example: image groups [default→a.jpg, red→r.jpg] and color styles [red, blue] give two
     * entries. Red gets r.jpg as its background and blue keeps a.jpg.
     */
    private fun getCircleList(productInfo: StoreProductSaleResponse?): List<CategoryCircleResponseResponse> {
        val circleList = mutableListOf<CategoryCircleResponseResponse>()
        //获取背景图，以最后一个 default 分组为准
        var backBg: String? = null
        productInfo?.imageGroups?.run {
            for (imageGroup in this) {
                // Each matching "default" group overwrites backBg, so the last one wins. A group
                // whose image list is empty writes null over an earlier URL.
                if (imageGroup.code?.isBlank() == false && imageGroup.code == "default") {
                    val url = imageGroup.images.getOrNull(0)?.url
                    backBg = url
                }
            }
        }
        val colorStyleImgs = productInfo?.colorStyleImgs
        // With no swatch images, a single entry carries only the default background, which may
        // itself be null.
        if (productInfo == null || colorStyleImgs.isNullOrEmpty()) {
            //如果没有规格列表图片，只添加一张占位图
            circleList.add(
                CategoryCircleResponseResponse(
                    iMageBg = backBg
                )
            )
        } else {
            productInfo.colorStyleImgs?.forEach { colorStyle ->
                val circleBean = CategoryCircleResponseResponse(
                    circleBg = colorStyle.imageUrl,
                    optCode = colorStyle.optCode,
                    iMageBg = backBg
                )
                // Every group whose code equals the swatch's optCode and has a first image URL
                // replaces the default background. When several groups match, the last one wins.
                productInfo.imageGroups?.forEach { imageGroupsBean ->
                    if (colorStyle.optCode?.isNullOrBlank() == false && colorStyle.optCode == imageGroupsBean.code) {
                        val url = imageGroupsBean.images.getOrNull(0)?.url
                        url?.let {
                            circleBean.iMageBg = it
                        }
                    }
                }
                circleList.add(circleBean)
            }
        }
        return circleList
    }

    /**
     * desc：获取商品名称
     */
    private fun getName(product: CategoryCardResponseBean): String? {
        // Returns the card name unless it is null or blank, and otherwise the product name, which
        // can also be null.
        var name = product.spuName

        if (name.isNullOrBlank()) {
            name = product.spuInfo?.productName
        }
        return name
    }

    /**
     * desc：商品标签
     */
    private fun initTagVModels(model: ItemProductModel) {
        // Tags are picked in a fixed priority: gift first, then the product's own tag, then
        // discount, then deduct ratio. The first hit returns, so only one tag is ever shown.
        if (model.haveGift) {
            // 获取赠品
            model.tagString = appService?.getLocalStringUtilGeneral()?.gift
            model.tagType = TagType.Gift.type
            return
        }

        // A non-empty tag from the first entry of spuInfo.tags is shown as text as it is.
        if (model.tag.isNotEmpty()) {
            // 商品自带标签
            model.tagString = model.tag
            model.tagType = TagType.Gift.type
            return
        }

        // The literal text "null" is treated the same as an empty value, so no discount tag is
        // shown for it.
        if (model.discount.isNotEmpty() && model.discount != "null") {
            // 折扣标签
            model.tagString = model.discount
            model.tagType = TagType.DISCOUNT.type
            return
        }

        // This is reached only when there is no gift, own tag or usable discount, and it uses the
        // same "null" text check.
        if (model.deductRatio.isNotEmpty() && model.deductRatio != "null") {
            // 现金抵扣
            model.tagString = model.deductRatio
            model.tagType = TagType.DEDUCTRATIO.type
            return
        }

        // When nothing qualifies, both fields are cleared to empty strings so the view shows no
        // tag.
        model.tagString = ""
        model.tagType = ""
    }

    /**
     * desc：获取字体颜色
     */
    fun getFontColor(
        @ColorRes defaultColor: Int = R.color.color_ffffff,
        fontColor: String?
    ): Int {
        // Blank or null strings skip parsing and resolve the default resource color straight away.
        return if (fontColor.isNullOrBlank()) {
            ResourcesHelper.getAppColor(defaultColor)
        } else {
            // Color.parseColor accepts forms like "#RRGGBB", "#AARRGGBB" and a few color names.
            // For example, "#80000000" gives half-transparent black, while "abc" throws and the
            // catch falls back to the default color.
            try {
                Color.parseColor(fontColor)
            } catch (e: Exception) {
                ResourcesHelper.getAppColor(defaultColor)
            }
        }
    }
}
