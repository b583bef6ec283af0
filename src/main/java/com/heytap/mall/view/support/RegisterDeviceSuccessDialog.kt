/*
 * Shows a full-screen registration success dialog backed by a view model built with no arguments.
 * No extra setup runs once the view is attached.
 */
package com.heytap.mall.view.support

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.databinding.DialogRegistrationSuccessBinding
import com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class RegisterDeviceSuccessDialog(
        context: Context
) : ViewModelDialog<DialogRegistrationSuccessBinding, DialogRegistrationSuccessViewModel>(context, 2132017439) {
    override fun onViewAttached(viewModel: DialogRegistrationSuccessViewModel) {}

    override fun createViewModel(): DialogRegistrationSuccessViewModel = DialogRegistrationSuccessViewModel()

    /**
     * MATCH_PARENT for both width and height stretches the dialog window to fill its parent in
     * each direction.
     */
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
