/*
 * Holds the display state of one product row as a view model. Fixed values are plain strings,
 * while the values a bound layout tracks are observable fields and flags. The adapter reads
 * priceDisplay, bgUrl, hintText, comingSoon and outStock, writes the visibility flags and
 * comingSoonString, and then binds the whole model.
 */
package com.heytap.store.home.component.product

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator

class ItemProductModel : BaseViewModel() {
    /**
     * The service is looked up only on first use and may be null, so string lookups through it can
     * give null.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.get().getService(AppService::class.java)
    }
    val appService: AppService? get() = appServiceLazy.value

    var productCode: String = ""
    var mainTitle: String = ""
    var subTitle: String = ""
    var brandName: String = ""
    var tag: String = ""
    var coverUrl = ObservableField<String>()
    var shareText = ObservableField<String>()
    var videoCoverUrl: String = ""
    var name = ObservableField<String>()
    var desc = ObservableField<String>()
    var discount: String = ""


    var remark: String = ""
    var filterData: String = ""

    var subtitle: String = ""
    var hintText= ObservableField<String>()
    val priceDisplay = ObservableField<String>()
    var originalPriceLabel= ObservableField<String>()
    val showBadge =  ObservableBoolean(false)
    val showTag =  ObservableBoolean(false)
    var badgeText = ObservableField<String>()
    var newString = ObservableField<String>()
    var originPriceDisplay= ObservableField<SpannableStringBuilder>()
    val originPriceVisible = ObservableBoolean(false)
    /**
     * Starts false. The adapter sets it on each bind from priceDisplay and the two stock flags.
     */
    val priceDisplayVisible = ObservableBoolean()
    val comingSoonString= ObservableField<String>()
    //奖励金币
    var rewardCoins: String = ""
    //抵扣比例
    var deductRatio: String = ""
    //抵扣比例文案
    var deductRatioText: String = ""

    val showGiftIcon = ObservableBoolean(false)
    var bgUrl = ObservableField<String>()
    var haveGift: Boolean = false
    var productDetailUrl = ObservableField<String>()
    var pageStartMills: Long = 0L
    var isNewProduct:Boolean=false
    var productStartIndex:Int=0
    //即将到货
    val comingSoon = ObservableBoolean(false)

    //缺货
    val outStock = ObservableBoolean(false)

    /**
     * The new-product label is filled once, when the model is constructed, and is not refreshed
     * afterwards.
     */
    init {
        newString.set(appService?.getLocalStringUtilGeneral()?.productNewTag)
    }
}
