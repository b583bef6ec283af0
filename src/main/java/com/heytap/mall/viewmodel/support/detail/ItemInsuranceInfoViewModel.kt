/*
 * Presents one insurance entry: when the view attaches, bindInsurance copies values from the
 * InsuranceResponse into the observable fields and underlines the button text. handleBuyClick runs
 * the optional onBuyClick hook and then the action built from insurance.buyAction. itemData and
 * itemEquals let the diffing adapter tell entries apart.
 */
package com.heytap.mall.viewmodel.support.detail

import android.graphics.Paint
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemDeviceInsuranceInfoBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.support.InsuranceResponse
import com.heytap.store.businessbase.font.OppoFont
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemInsuranceInfoViewModel(
    val insurance: InsuranceResponse
) : BaseViewModel<BindingItem<ItemDeviceInsuranceInfoBinding>>(),
    DiffItem<InsuranceResponse> {
    override val layoutId: Int = R.layout.item_device_insurance_info

    val insuranceNameField = ObservableField<String>()
    val expireDateField = ObservableField<String>()
    val hasExpirationField = ObservableBoolean()
    val statusDescriptionField = ObservableField<String>()
    val hasWarrantyField = ObservableBoolean()
    val buyActionTextField = ObservableField<String>()
    val statusTextColorField = ObservableInt()
    val statusFontFamilyField = ObservableField<OppoFont>()

    /**
     * Assigned by the owner; while it stays null a buy click only runs the buy action.
     */
    var onBuyClick: (() -> Unit)? = null

    private fun bindInsurance() {
        insuranceNameField.set(insurance.insuranceName)
        // The expiry row's visibility flag comes from whether an expiration time exists, not from
        // the formatted date.
        hasExpirationField.set(insurance.expirationTime != null)
        expireDateField.set(insurance.expireFormattedDate)
        statusDescriptionField.set(insurance.statusDescription)
        statusTextColorField.set(insurance.statusTextColor)
        statusFontFamilyField.set(insurance.statusFontFamily)
        // Likewise true only when warrantyStatus is non-null.
        hasWarrantyField.set(insurance.warrantyStatus != null)
        // Null when there is no buy action.
        buyActionTextField.set(insurance.buyAction?.text)
        viewIF.binding.tvButton.apply {
            // Assigning instead of combining leaves underline as the only paint flag on the
            // button.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override val itemData: InsuranceResponse by lazy { insurance }

    /**
     * Formatted date, colour, font and buy action are not compared, so a change in only those
     * counts as unchanged content.
     */
    override fun itemEquals(t: InsuranceResponse): Boolean {
        return insurance.insuranceName == t.insuranceName &&
                insurance.expirationTime == t.expirationTime &&
                insurance.statusDescription == t.statusDescription &&
                insurance.warrantyStatus == t.warrantyStatus
    }

    override fun onViewAttached(view: View) {
        bindInsurance()
    }

    fun handleBuyClick() {
        // The hook runs before the action, so it sees the click before any navigation the action
        // performs.
        onBuyClick?.invoke()
        val shell = ActionResponse.createActionCallback(insurance.buyAction, context)
        shell.invoke()
    }
}
