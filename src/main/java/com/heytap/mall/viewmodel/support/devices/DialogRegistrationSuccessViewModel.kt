package com.heytap.mall.viewmodel.support.devices

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogRegistrationSuccessBinding
import d.a.b.a.b.c_2
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * Success dialog with nothing to bind; it only offers dismissal.
 */
class DialogRegistrationSuccessViewModel :
    BaseViewModel<c_2<DialogRegistrationSuccessBinding>>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_registration_success
    }

    /**
     * Nothing to wire here: the layout binds directly to dismissDialog.
     */
    override fun r(view: View) {
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }
}
