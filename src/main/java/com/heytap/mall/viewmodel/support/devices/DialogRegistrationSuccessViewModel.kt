/*
 * Backs the registration-success dialog: it supplies the layout, does nothing on attach, and
 * closes the dialog through dismissDialog.
 */
package com.heytap.mall.viewmodel.support.devices

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogRegistrationSuccessBinding
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class DialogRegistrationSuccessViewModel :
    BaseViewModel<DialogBindingHolder<DialogRegistrationSuccessBinding>>() {

    override val layoutId: Int get() {
        return R.layout.dialog_registration_success
    }

    override fun onViewAttached(view: View) {
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }
}
