/*
 * Turns one trade-in homepage module response into observable fields for data binding, all set
 * once in the init block. When support is true, the sku list becomes TradeInProductModel entries
 * with localized prices and optional installment subtitles; otherwise products stays empty and the
 * second button text is shown. The expose and action callbacks are stored by their setters and run
 * by fireExposeCallback and actionClick, which do nothing until a callback is set.
 */
package com.heytap.store.home.component.tradeIn

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.ParseUtils
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.ModuleMediaResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator

class TradeInVModule(item: HomepageModuleResponse) : BaseViewModel() {
    private var onExposeCallback: (() -> Unit)? = null
    private var onActionClick: (() -> Unit)? = null
    private val appServiceLazy = lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }
    val appService: AppService? get() = appServiceLazy.value
    private var moduleId: String = ""
    private var mainModule: String = ""
    val title = ObservableField<String>()
    val desc = ObservableField<String>()
    val tradeInDescription = ObservableField<String>()
    val deviceDescription = ObservableField<String>()
    val bigDiscountPrice = ObservableField<String>()
    val actionText = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    val rightMediaUrl = ObservableField<String>()
    var support: Boolean? = false
        private set
    var products: MutableList<TradeInProductModel>? = mutableListOf<TradeInProductModel>()
        private set
    var action: ActionResponse? = null
        private set
    private var media: ModuleMediaResponse? = null
    private var pageStartMillis: Long = 0

    init {
        this.moduleId = item.moduleId ?: ""
        this.mainModule = item.mainModule ?: ""
        title.set(item.title ?: "")
        support = item.support
        deviceDescription.set(item.deviceDescription + " " + item.productCommonName)
        tradeInDescription.set(item.tradeInDescription)
        var priceValue = item.bigDiscountPrice
        if(priceValue != null){
            // A numeric discount also includes the top product bonus
            if(ParseUtils.isNumeric(priceValue)){
                val price = priceValue.toDouble()
                val topProductBonus = item.topProductBonus ?: 0
                priceValue = (price + topProductBonus).toString()
            }
            bigDiscountPrice.set(item.bigDiscountCurrency + PriceUtils.formatPrice(priceValue))
        }
        actionText.set(item.action?.text ?: "")
        coverUrl.set(item.backgroundMedia?.mediaUrl)
        rightMediaUrl.set(item.rightMedia?.mediaUrl)
        action = item.action
        // A missing page start time falls back to the current time when the model is built.
        pageStartMillis = item.pageStartMills ?: System.currentTimeMillis()
        media = item.media
        if (support == true) {
            desc.set(item.buttonText ?: "")
            buildProducts(item)
        }else{
            desc.set(item.buttonTextTwo ?: "")
        }
    }

    private fun buildProducts(item: HomepageModuleResponse) {
        // Products are rebuilt from the sku list; a missing sku list leaves the list empty.
        products?.clear()
        item.skuList?.forEach {
            val moduleModel = TradeInProductModel()
            moduleModel.pageStartMills = item.pageStartMills ?: System.currentTimeMillis()
            // Each product's mainModule is set from the module id, not from the response's
            // mainModule.
            moduleModel.mainModule = item.moduleId ?: ""
            moduleModel.productCode = it.skuCode ?: ""
            moduleModel.coverUrl.set(it.imageUrl)
            moduleModel.productName.set(it.displayName)

            // Without installment data, the subtitle is hidden and left unset. With it, the
            // subtitle is the currency followed by the localized template filled with the
            // formatted per-period amount and the period count, or just the currency if the
            // template is unavailable.
            if(it.installment != null){
                moduleModel.visible.set(true)
                val perPrice = PriceUtils.formatPrice(it.installment?.perAmount.toString())
                moduleModel.subtitle.set(item.bigDiscountCurrency +
                        String.format(
                            appService?.getLocalStringUtilMain()?.installmentMo ?: "",
                            perPrice,
                            it.installment?.period
                        )
                )
            }else{
                moduleModel.visible.set(false)
            }
            // A missing current price is formatted as "0".
            val price = PriceUtils.formatPrice(it.nowPrice ?: "0")
            moduleModel.price.set(appService?.getLocalStringUtilMain() ?.from.plus(" ").plus(price) as String)
            moduleModel.productDetailUrl.set(it.productDetailUrl)
            products?.add(moduleModel)
        }
    }

    fun setOnExposeCallback(callback: (() -> Unit)?){
        onExposeCallback = callback
    }

    fun setOnActionClick(click: (() -> Unit)?){
        onActionClick = click
    }

    fun fireExposeCallback(){
        onExposeCallback?.invoke()
    }

    fun actionClick(){
        onActionClick?.invoke()
    }
}
