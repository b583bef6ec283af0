package com.heytap.store.businessbase.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.heytap.store.businessbase.view.LoadingDialog

object LoadingDialogHelper {

    private var context: Context? = null
    private var dialog: LoadingDialog? = null

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context?, message: String, owner: LifecycleOwner?) {
        if (context == null) {
            Log.e("OnePlusLoadingHelper", "OnePlusLoadingHelper:context must be not null!!!")
            return
        }
        // One dialog is reused across calls from the same context, so a second show only updates
        // the text of the open dialog.
        if (dialog == null || this.context !== context) {
            // A dialog still open on the previous screen is closed first, so it is not left
            // showing with no way to dismiss it.
            if (dialog?.isShowing == true) runCatching { dialog?.dismiss() }
            dialog = LoadingDialog(context)
        }
        this.context = context
        // The owner argument is not used here.
        dialog?.getViewModel()?.setText(message)
        dialog?.show()
    }

    fun showMessage(context: Context?, message: String) {
        show(context, message, null)
    }

    fun dismiss() {
        // Returns early if show was never reached with a non-null context.
        if (context == null) {
            return
        }
        if (dialog == null) {
            return
        }
        if (dialog!!.isShowing) {
            dialog?.dismiss()
        }
        // Clearing the reference makes the next show build a fresh dialog.
        dialog = null
    }
}
