/*
 * Shows a full-screen country picker dialog whose view model receives the confirm callback.
 * Calling setCancelable(false) and leaving onBackPressed empty stop the back key and outside
 * touches from dismissing it. Closing the dialog is therefore left to the view model or its
 * callers.
 */
package com.heytap.mall.view.store.country

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.databinding.DialogCountryPickerBinding
import com.heytap.mall.viewmodel.store.country.DialogCountryPickerVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class CountryPickerDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : ViewModelDialog<DialogCountryPickerBinding, DialogCountryPickerVModel>(context, 2132017436) {

    override fun onViewAttached(viewModel: DialogCountryPickerVModel) {
        setCancelable(false)
    }

    override fun createViewModel(): DialogCountryPickerVModel = DialogCountryPickerVModel(confirmCallback)

    /**
     * This empty override swallows the back key instead of running the default dismissal.
     */
    override fun onBackPressed() {
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
