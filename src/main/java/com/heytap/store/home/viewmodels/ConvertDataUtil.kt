/*
 * Turns homepage module responses into UI models: product sales become ItemProductModel rows, and
 * grid media items get an aspect ratio, span flag and order that depend on the module style. Each
 * product passes through shared helpers in a fixed order: base fields and price strings first,
 * then an optional installment badge, then at most three promotion labels joined into
 * originalPriceLabel, then a WebView preload of its detail URL. The grid builders change the
 * response's own GridMediaResponse objects and return them, so running both builders on one
 * response leaves the values written by the later call.
 */
package com.heytap.store.home.viewmodels

import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.component.product.BankType
import com.heytap.store.home.component.product.ItemProductModel
import com.heytap.store.home.http.response.GridMediaResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.StoreProductSaleResponse
import locator.ServiceLocator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Description 首页数据转换
 **/
object ConvertDataUtil {

    /**
     * Resolved lazily, once, on first access; when it is null, the installment template falls back
     * to an empty string and the badge stays empty.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * 构建产品列表数据
     */
    fun buildProductModels(response: HomepageModuleResponse?): MutableList<ItemProductModel> {
        val items = mutableListOf<ItemProductModel>()
        // A null response or a null storeProductSales list yields an empty list, not null.
        if (response != null && response.storeProductSales != null) {
            val sales = response.storeProductSales!!
            for (sale in sales) {
                val productModel = ItemProductModel()
                // Without a server start time, each product gets the current time at conversion.
                productModel.pageStartMills = sale.pageStartMills ?: System.currentTimeMillis()
                productModel.productCode = sale.productCode
                productModel.discount = sale.discountRateTag ?: ""
                productModel.isNewProduct = sale.newProduct ?: false
                productModel.mainTitle = "Product List"
                productModel.videoCoverUrl = sale.videoCoverImageUrl ?: ""
                productModel.coverUrl.set(sale.productMediaUrl)
                productModel.name.set(sale.productName)
                productModel.desc.set(sale.desc ?: "")
                // remark holds the sale price and subtitle the current price; both are passed to
                // formatOriginPrice in the order (current, sale).
                productModel.remark = sale.salePrice ?: ""
                productModel.subtitle = sale.nowPrice ?: ""
                productModel.priceDisplay.set(PriceUtils.formatPrice(sale.nowPrice ?: ""))
                productModel.originPriceDisplay.set(
                    PriceUtils.formatOriginPrice(
                        productModel.subtitle, productModel.remark
                    )
                )
                // The original price is always hidden here, while buildProductListModels shows it
                // when the two raw price strings differ.
                productModel.originPriceVisible.set(false)
                productModel.filterData = sale.filterData ?: ""
                productModel.productStartIndex = sale.productStartPos ?: 0
                productModel.haveGift = sale.haveGift
                productModel.comingSoon.set(sale.comingSoon)
                productModel.productDetailUrl.set(sale.productDetailUrl)

                // 使用 badge 显示分期文案
                val badgeText = buildInstallmentText(sale)
                // Set even when empty, so a product without installment data gets an empty badge.
                productModel.badgeText.set(badgeText)

                val coinsAmount = sale.coinsAmount
                // Without coinsAmount, deductRatio and rewardCoins keep the model's default
                // values.
                if (coinsAmount != null) {
                    productModel.deductRatio = coinsAmount.deductRatio ?: ""
                    productModel.rewardCoins = coinsAmount.rewardCoins ?: ""
                }
                // Only the first tag is used; null or empty tags give "".
                productModel.tag = sale.tags?.getOrNull(0) ?: ""
                productModel.outStock.set(sale.outStock)
                // 添加促销标签
                addPromotionLabels(productModel, sale)
                // Starts one preload per product; a null detail URL is passed as "".
                WebViewManager.preloadUrls(arrayListOf(productModel.productDetailUrl.get() ?: ""))
                items.add(productModel)
            }
        }
        return items
    }

    /**
     * Reads storeProductSalesList and fills fewer fields than buildProductModels: no desc, gift,
     * coming-soon, coins, badge or stock state, but the discount tag is copied to hintText.
     */
    fun buildProductListModels(response: HomepageModuleResponse?): MutableList<ItemProductModel> {
        val items = mutableListOf<ItemProductModel>()
        if (response != null && response.storeProductSalesList != null) {
            val sales = response.storeProductSalesList!!
            for (sale in sales) {
                val productModel = ItemProductModel()
                productModel.pageStartMills = sale.pageStartMills ?: System.currentTimeMillis()
                productModel.productCode = sale.productCode
                productModel.discount = sale.discountRateTag ?: ""
                productModel.isNewProduct = sale.newProduct ?: false
                productModel.mainTitle = "Product List"
                productModel.videoCoverUrl = sale.videoCoverImageUrl ?: ""
                productModel.coverUrl.set(sale.productMediaUrl)
                productModel.name.set(sale.productName)
                productModel.remark = sale.salePrice ?: ""
                productModel.subtitle = sale.nowPrice ?: ""
                productModel.priceDisplay.set(PriceUtils.formatPrice(sale.nowPrice ?: ""))
                productModel.originPriceDisplay.set(
                    PriceUtils.formatOriginPrice(
                        productModel.subtitle, productModel.remark
                    )
                )
                // Compares raw strings. For example, nowPrice "99" and salePrice "129" show the
                // original price, while equal strings or two missing prices hide it.
                productModel.originPriceVisible.set(productModel.subtitle != productModel.remark)
                productModel.filterData = sale.filterData ?: ""
                productModel.productStartIndex = sale.productStartPos ?: 0
                productModel.productDetailUrl.set(sale.productDetailUrl)
                productModel.tag = sale.tags?.getOrNull(0) ?: ""
                // Runs after discount is set above; otherwise hintText would stay unset.
                applyDiscount(productModel)
                //添加促销标签
                addPromotionLabels(productModel, sale)
                WebViewManager.preloadUrls(arrayListOf(productModel.productDetailUrl.get() ?: ""))
                items.add(productModel)
            }
        }
        return items
    }

    /**
     * 构建分期文案
     */
    private fun buildInstallmentText(sale: StoreProductSaleResponse): String {
        // Returns "" unless installment exists with a non-null perAmount and a period above 0; a
        // null period counts as 0.
        sale.installment?.let { installment ->
            if (installment.perAmount != null && (installment.period
                    ?: 0) > 0
            ) {
                val installmentAmount = installment.perAmount.toString()
                val perAmount = PriceUtils.formatPrice(installmentAmount)
                val template =
                    appService?.getLocalStringUtilMain()?.installmentMo ?: ""
                // The template's placeholders are filled with the formatted per-period amount
                // first and the period second.
                return String.format(template, perAmount, installment.period)
            }
        }
        return ""
    }

    /**
     * 添加促销标签：一共只显示3个 优先级为银行标签>换麦豆>积分标签>自定义标签
     */
    private fun addPromotionLabels(
        productModel: ItemProductModel, sale: StoreProductSaleResponse
    ) {
        // The order of the adds below sets the priority, because only the first three labels are
        // kept.
        val labels = mutableListOf<String>()

        // 1. 银行优惠（最高优先级）
        if (sale.showBankOffer == true) {
            val bankDiscount = sale.bankDiscount
            // Only an instant-type bank discount produces a label, and only when showBankOffer is
            // exactly true.
            if (bankDiscount?.type == BankType.INSTANT.type) {
                // A missing maxDiscount, or a zero at any scale (for example 0.00), adds no
                // label.
                if (sale.bankDiscount?.maxDiscount?.let { it.compareTo(BigDecimal.ZERO) != 0 } == true) {
                    // maxDiscount is printed with BigDecimal.toString and then formatted as a
                    // price after the localized bank-offer prefix.
                    val discountAmount = PriceUtils.formatPrice(sale.bankDiscount?.maxDiscount.toString())
                    labels.add("${appService?.getLocalStringUtilMain()?.bankOffer} $discountAmount")
                }
            }
        }
        // 2. 麦豆奖励
        if (sale.showBonus == true) {
            val bonus = sale.skuBonus
            // A null, empty or exactly "0" bonus string adds no label.
            if (!bonus.isNullOrEmpty() && bonus != "0") {
                val bonusAmount = PriceUtils.formatPrice(bonus)
                labels.add("${appService?.getLocalStringUtilMain()?.exchangeBonus} $bonusAmount")
            }
        }

        // 3. 积分抵扣比例（优先级较低）
        if (sale.showPointsDiscount == true) {
            // A missing pointsInfo or ratio counts as 0.0, and a ratio of 0 or less adds no label.
            val discountRatio = sale.pointsInfo?.deductRatio ?: 0.0
            if (discountRatio > 0) {
                // 小数点后1位四舍五入，动态判断是否显示小数位
                val ratioStr = formatDecimal(discountRatio * 100)
                labels.add("${appService?.getLocalStringUtilMain()?.pointsDiscount} $ratioStr%")
            }
        }
        //自定义标签
        sale.customLabelTextList?.let {
            // Custom labels come last, in list order, so they only show in the slots left after
            // the built-in labels.
            for (item in it) {
                labels.add(item)
            }
        }
        // Keeps the first three. For example, bank, bonus and points labels plus two custom ones
        // keep only the first three; one bank label plus four custom ones keeps the bank label and
        // the first two custom ones.
        val limitLabels =
            if (labels.size >= 3) ArrayList<String>().apply {
                for (i in labels.indices) {
                    if (i < 3) add(labels[i])
                }
            } else labels
        for (label in limitLabels) {
            appendLabel(productModel, label)
        }
    }

    /**
     * 添加单个促销标签到originalPriceLabel
     */
    private fun appendLabel(product: ItemProductModel, label: String) {
        // 如果已有标签，直接追加到末尾，用分隔符分开
        val currentDesc = product.originalPriceLabel.get()
        // Adding "A" and then "B" gives "A | B"; running the label step twice on one model would
        // repeat the labels.
        if (!currentDesc.isNullOrEmpty()) {
            product.originalPriceLabel.set("$currentDesc | $label")
        } else {
            // 第一个标签，直接设置
            product.originalPriceLabel.set(label)
        }
    }

    /**
     * 格式化小数：如果小数部分为0则不显示小数位，否则保留1位小数并四舍五入
     */
    private fun formatDecimal(value: Double): String {
        // BigDecimal(Double) keeps the exact binary value of the double, which is why the rounding
        // below is needed. A value such as 9.96 rounds to 10.0, counts as whole and prints as
        // "10".
        val bd = java.math.BigDecimal(value)
        // Values that are whole after rounding to one decimal place print with no decimal place.
        // For example, 0.1 * 100 gives 10.000000000000002, which prints as "10". A value of 12.34
        // prints as "12.3".
        return if (bd.setScale(1, RoundingMode.HALF_UP).remainder(BigDecimal.ONE).signum() == 0) {
            // 整数，不显示小数位
            bd.setScale(0, RoundingMode.HALF_UP).toString()
        } else {
            // 有小数，保留1位小数并四舍五入
            bd.setScale(1, RoundingMode.HALF_UP).toString()
        }
    }

    /**
     * 设置优惠标签
     */
    private fun applyDiscount(productModel: ItemProductModel) {
        // A blank discount leaves hintText unchanged.
        if (productModel.discount.isNotBlank()) {
            productModel.hintText.set(productModel.discount)
        }
    }

    /**
     * 构建宫格列表（160宽度比例）
     */
    fun buildGridMediaList160(item: HomepageModuleResponse): MutableList<GridMediaResponse> {
        val list = mutableListOf<GridMediaResponse>()
        // A style other than the three listed leaves the list empty, and the result is empty.
        when (item.style) {
            "4-1" -> {
                // A null or empty gridMedias adds nothing; items beyond the fourth are ignored.
                item.gridMedias?.takeIf { it.isNotEmpty() }?.let { originList ->
                    originList[0].apply {
                        dimensionRatio = "160:204"
                        fullSpan = false
                        list.add(this)
                    }
                    if (originList.size > 1) {
                        originList[1].apply {
                            dimensionRatio = "160:106"
                            fullSpan = false
                            list.add(this)
                        }
                    }
                    if (originList.size > 2) {
                        originList[2].apply {
                            dimensionRatio = "160:106"
                            fullSpan = false
                            list.add(this)
                        }
                    }
                    if (originList.size > 3) {
                        originList[3].apply {
                            dimensionRatio = "160:204"
                            fullSpan = false
                            // The fourth item is inserted at index 2, so four items come out as
                            // [0, 1, 3, 2]: tall, short, tall, short. The size check ensures three
                            // items are already in the list.
                            list.add(2, this)
                        }
                    }
                }
            }

            "3-1" -> {
                // The first two items keep whatever fullSpan they already had; only the third is
                // forced full width. Items beyond the third are ignored.
                item.gridMedias?.takeIf { it.isNotEmpty() }?.let { originList ->
                    originList[0].apply {
                        dimensionRatio = "160:204"
                        list.add(this)
                    }
                    if (originList.size > 1) {
                        originList[1].apply {
                            dimensionRatio = "160:204"
                            list.add(this)
                        }
                    }
                    if (originList.size > 2) {
                        originList[2].apply {
                            dimensionRatio = "328:128"
                            fullSpan = true
                            list.add(this)
                        }
                    }
                }
            }

            "2-1" -> {
                // Every item gets the same ratio, including any beyond the second, and none is
                // dropped.
                item.gridMedias?.let { originList ->
                    for (gridMedia in originList) {
                        gridMedia.apply {
                            dimensionRatio = "160:204"
                            list.add(this)
                        }
                    }
                }
            }
        }
        // Module-level style, colorModeType and pageStartMills are copied onto every returned
        // item.
        list.forEach {
            it.style = item.style
            it.colorModeType = item.colorModeType
            it.pageStartMills = item.pageStartMills
        }
        return list
    }

    /**
     * 构建宫格列表（195/297宽度比例）
     */
    fun buildGridMediaList195(item: HomepageModuleResponse): MutableList<GridMediaResponse> {
        // Same structure as buildGridMediaList160, but with the 195/297 ratios and a different 4-1
        // order.
        val list = mutableListOf<GridMediaResponse>()
        when (item.style) {
            "4-1" -> {
                item.gridMedias?.takeIf { it.isNotEmpty() }?.let { originList ->
                    originList[0].apply {
                        dimensionRatio = "195:240"
                        fullSpan = false
                        list.add(this)
                    }
                    // The fourth item is added second, so four items come out as [0, 3, 1, 2]:
                    // both tall items first, then both short ones.
                    if (originList.size > 3) {
                        originList[3].apply {
                            dimensionRatio = "195:240"
                            fullSpan = false
                            list.add(this)
                        }
                    }
                    if (originList.size > 1) {
                        originList[1].apply {
                            dimensionRatio = "195:116"
                            fullSpan = false
                            list.add(this)
                        }
                    }
                    if (originList.size > 2) {
                        originList[2].apply {
                            dimensionRatio = "195:116"
                            fullSpan = false
                            list.add(this)
                        }
                    }
                }
            }

            "3-1" -> {
                item.gridMedias?.takeIf { it.isNotEmpty() }?.let { originList ->
                    originList[0].apply {
                        dimensionRatio = "297:240"
                        list.add(this)
                    }
                    if (originList.size > 1) {
                        originList[1].apply {
                            dimensionRatio = "297:240"
                            list.add(this)
                        }
                    }
                    // The third item is forced full width with the wide ratio, while the first two
                    // keep their existing fullSpan.
                    if (originList.size > 2) {
                        originList[2].apply {
                            dimensionRatio = "620:140"
                            fullSpan = true
                            list.add(this)
                        }
                    }
                }
            }

            "2-1" -> {
                // All items are kept with one shared ratio; a null list gives an empty result.
                item.gridMedias?.let { originList ->
                    for (gridMedia in originList) {
                        gridMedia.apply {
                            dimensionRatio = "297:240"
                            list.add(this)
                        }
                    }
                }
            }
        }
        // This is the same copy of module-level fields as in buildGridMediaList160, applied to the
        // items that were reordered here.
        list.forEach {
            it.style = item.style
            it.colorModeType = item.colorModeType
            it.pageStartMills = item.pageStartMills
        }
        return list
    }
}
