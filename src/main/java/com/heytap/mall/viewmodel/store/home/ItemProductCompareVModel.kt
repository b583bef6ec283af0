/*
 * Backs a product comparison card whose image, name, feature list and price are fixed values set
 * at construction, not taken from any input. The action label comes from a string resource and is
 * underlined over its full length. The detail click and the buy click both open CommonWebActivity
 * with the same argument.
 */
package com.heytap.mall.viewmodel.store.home

import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductCompareBinding
import com.heytap.mall.view.CommonWebActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.binaryfork.spanny.Spanny

class ItemProductCompareVModel : BaseViewModel<BindingItem<ItemProductCompareBinding>>() {
    private var imageUrl =
        ObservableField("https://image01.shop.example/ebp/202003/30/1-m00-12-6c-rb8lb16bky-azrapaag4rrgwpdm208_840_840.png")

    fun getImageUrl(): ObservableField<String> = imageUrl
    private var productName = ObservableField("Example Phone X")

    fun getProductName(): ObservableField<String> = productName
    private var description =
        ObservableField(
            "120 Hz Fluid Display\nQualcomm® Snapdragon™ 865 and 5G\nWarp Charge 30 Wireless\n48 MP Quad Camera"
        )

    fun getDescription(): ObservableField<String> = description

    private var actionText = ObservableField(
        Spanny().apply {
            append(getString(2131952616), UnderlineSpan())
        }
    )

    fun getActionText() = actionText
    /**
     * This is a plain String, not an observable field, so a later change is not pushed to a bound
     * view.
     */
    private var priceText = "From \u20b9499.00"

    fun getPriceText() = priceText
    override val layoutId: Int get() {
        return R.layout.item_product_compare
    }

    override fun onViewAttached(view: View) {
    }

    fun onDetailClick() {
        CommonWebActivity.startActivity(context, "")
    }

    fun onBuyClick() {
        CommonWebActivity.startActivity(context, "")
    }
}
