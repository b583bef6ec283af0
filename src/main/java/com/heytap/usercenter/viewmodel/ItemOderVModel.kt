/*
 * Builds the display model for one order line item. At construction it copies the product's image,
 * name, price with the currency symbol, quantity and option labels into observable fields for data
 * binding. If no product is given, those fields stay unset. actionOrdersDetail refreshes the
 * session and cookies through the lazily resolved app service, then opens the order detail URL in
 * the in-app web view.
 */
package com.heytap.usercenter.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.service.IWebViewService
import com.heytap.usercenter.data.Accessory
import com.heytap.usercenter.data.Product
import com.heytap.usercenter.data.selectOption
import locator.ServiceLocator
import com.binaryfork.spanny.Spanny

class ItemOderVModel(
    val context: Context,
    private val symbol: String?,
    val products: Product? = null,
    val accessorie: Accessory? = null,
    val orderDetailUrl: String? = ""
) : BaseViewModel() {

    companion object {
        /**
         * Prefix for the quantity text, so a qty of 2 shows as "x2".
         */
        const val NUMBER = "x"
    }

    /**
     * Resolved on first use and null when the locator has no AppService, in which case the refresh
     * calls below are skipped.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    var goodsUrl: ObservableField<String> = ObservableField()
    var name: ObservableField<Spanny> = ObservableField()
    var price: ObservableField<String> = ObservableField()
    var num: ObservableField<String> = ObservableField()
    var options: ObservableField<String> = ObservableField()

    /**
     * This block sits after the field initializers, so the observable fields already exist when
     * initVModel writes to them.
     */
    init {
        initVModel()
    }

    /**
     * Joins each option label with " | ", so labels "Red" and "128GB" give "Red | 128GB". A null
     * option list yields an empty string.
     */
    private fun getOptionsText(): String? {
        var options: String? = ""
        val selectOptions: List<selectOption>? = products?.selectOptions
        selectOptions?.let {
            for (i in 0.until(selectOptions.size)) {
                options = if (i == 0) {
                    "${selectOptions[i].label}"
                } else {
                    options + " | ${selectOptions[i].label}"
                }
            }
        }
        return options
    }

    private fun initVModel() {
        products?.let {
            goodsUrl.set(products.image)
            name.set(Spanny(products.name))
            // A missing salePrice is formatted as an empty string and appended after the symbol.
            price.set(symbol + PriceUtils.formatPrice("", products.salePrice ?: ""))
            num.set(NUMBER + products.qty)
            options.set(getOptionsText())
        }
    }

    /**
     * Refreshes the session and cookies first, then asks the web view service to open the URL.
     * Each step is skipped when its service is not registered.
     */
    private fun startInnerWebView(context: Context, url: String) {
        appService?.refreshSession(context, false)
        appService?.refreshCookies()
        ServiceLocator.Companion.getInstance().getService(IWebViewService::class.java)?.startWeb(context, url)
    }

    fun actionOrdersDetail() {
        // A null detail URL is passed on as an empty string.
        startInnerWebView(context, orderDetailUrl ?: "")
    }
}
