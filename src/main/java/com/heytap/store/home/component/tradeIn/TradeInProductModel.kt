/*
 * Holds the data for one trade-in product card: plain fields for code and timing, and observable
 * fields that the card layout binds to, with visible starting as true.
 */
package com.heytap.store.home.component.tradeIn

import androidx.databinding.ObservableField
import com.heytap.store.platform.mvvm.BaseViewModel

class TradeInProductModel : BaseViewModel() {
    var pageStartMills = 0L
    var productCode = ""
    var mainModule = ""
    val coverUrl = ObservableField<String>()
    val productName = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val visible = ObservableField<Boolean>(true)
    val price = ObservableField<String>()
    val productDetailUrl = ObservableField<String>()
}
