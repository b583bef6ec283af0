/*
 * Backs a device card with four observable fields for image URL, name, price and description.
 * Nothing in this class sets them, so each holds null until a caller sets it through its getter. A
 * detail click opens CommonWebActivity.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductDeviceBinding
import com.heytap.mall.view.CommonWebActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemProductDeviceVModel : BaseViewModel<BindingItem<ItemProductDeviceBinding>>() {
    private var deviceImageUrl = ObservableField<String>()
    fun getDeviceImageUrl() = deviceImageUrl
    private var deviceName = ObservableField<String>()
    fun getDeviceName() = deviceName
    private var devicePrice = ObservableField<String>()
    fun getDevicePrice() = devicePrice
    private var deviceDesc = ObservableField<String>()
    fun getDeviceDesc() = deviceDesc
    override val layoutId: Int get() {
        return R.layout.item_product_device
    }

    override fun onViewAttached(view: View) {
    }

    fun onDetailClick() {
        CommonWebActivity.startActivity(context, "")
    }
}
