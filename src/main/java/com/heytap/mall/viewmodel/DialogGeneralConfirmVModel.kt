/*
 * Backs a confirm dialog whose title, message and confirm text are set by the caller. Each button
 * handler runs its optional callback and then dismisses the dialog held by viewIF.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogGeneralConfirmBinding
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class DialogGeneralConfirmVModel : BaseViewModel<DialogBindingHolder<DialogGeneralConfirmBinding>>() {

    var title: String = ""
    var message: String = ""
    var confirmText: String = ""

    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    override val layoutId: Int get() {
        return R.layout.dialog_general_confirm
    }

    override fun onViewAttached(view: View) {
    }

    private fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    /**
     * 点击确认事件
     */
    fun onConfirmClicked() {
        // The callback runs before dismissal, so it runs while the dialog is still showing. A null
        // callback just closes the dialog.
        confirmCallback?.invoke()
        dismissDialog()
    }

    /**
     * 点击取消事件
     */
    fun onCancelClicked() {
        cancelCallback?.invoke()
        dismissDialog()
    }

}
