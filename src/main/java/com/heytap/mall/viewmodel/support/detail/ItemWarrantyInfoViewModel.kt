/*
 * Shows one warranty entry, reusing the insurance layout's binding. When the view attaches,
 * bindWarranty sets the title from a string resource and copies the end date, status text and
 * status colour from the WarrantyResponse into observable fields. Unlike the insurance item it has
 * no click handling and leaves the button's paint flags unchanged.
 */
package com.heytap.mall.viewmodel.support.detail

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemDeviceInsuranceInfoBinding
import com.heytap.mall.http.response.support.WarrantyResponse
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemWarrantyInfoViewModel(
    val warranty: WarrantyResponse
) : BaseViewModel<BindingItem<ItemDeviceInsuranceInfoBinding>>(),
    DiffItem<WarrantyResponse> {
    override val layoutId: Int = R.layout.item_device_insurance_info

    val warrantyTitleField = ObservableField<String>()
    val expireDateField = ObservableField<String>()
    val hasEndTimeField = ObservableBoolean()
    val statusTextField = ObservableField<String>()
    val statusTextColorField = ObservableInt()

    private fun bindWarranty() {
        warrantyTitleField.set(getString(R.string.warranty_center))
        // The date row's flag depends on whether endTime exists, not on the formatted text.
        hasEndTimeField.set(warranty.endTime != null)
        expireDateField.set(warranty.expireFormattedDate)
        statusTextField.set(warranty.status)
        statusTextColorField.set(warranty.statusTextColor)
    }

    /**
     * Lazily returns the constructor warranty, which never changes.
     */
    override val itemData: WarrantyResponse by lazy { warranty }

    override fun onViewAttached(view: View) {
        bindWarranty()
    }

    override fun itemEquals(t: WarrantyResponse): Boolean {
        // Status colour is not compared, so a change only in colour counts as the same content.
        return warranty.endTime == t.endTime &&
                warranty.expireFormattedDate == t.expireFormattedDate &&
                warranty.status == t.status
    }
}
