/*
 * Full-screen dialog that binds the Laku exchange request layout to a DialogLakuTestRequestVModel
 * built with no arguments, so all of its state starts in the view model.
 */
package com.heytap.mall.view

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogLakuExchangeRequestBinding
import com.heytap.mall.viewmodel.DialogLakuTestRequestVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class LakuTestRequestDialog(context: Context) : ViewModelDialog<DialogLakuExchangeRequestBinding, DialogLakuTestRequestVModel>(
    context,
    R.style.CommentFullScreenDialog
) {

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewAttached(viewModel: DialogLakuTestRequestVModel) {

    }

    override fun createViewModel(): DialogLakuTestRequestVModel {
        // The dialog supplies no data; the view model is created empty whenever the base class
        // asks for one.
        return DialogLakuTestRequestVModel()
    }
}
