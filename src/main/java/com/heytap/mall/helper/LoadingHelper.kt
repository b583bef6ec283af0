package com.heytap.mall.helper

import android.content.Context
import com.heytap.mall.view.GeneralLoadingDialog

/** The one loading dialog shown over the screen while a request runs. */
object LoadingHelper {

    private var dialog: GeneralLoadingDialog? = null

    /** Shows the loading dialog with [message], replacing one already shown. */
    fun show(context: Context, message: String) {
        dismiss()
        dialog = GeneralLoadingDialog(context).apply {
            viewModel.setMessage(message)
            show()
        }
    }

    fun show(context: Context, messageRes: Int) = show(context, context.getString(messageRes))

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
