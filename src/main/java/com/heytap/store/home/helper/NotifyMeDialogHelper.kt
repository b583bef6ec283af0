package com.heytap.store.home.helper

import android.content.Context
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.view.NotifyMeDialog

/**
 * Keeps at most one dialog alive, reusing it for repeated calls until the dialog's callback clears
 * the cache.
 */
class NotifyMeDialogHelper {

    private var dialog: NotifyMeDialog? = null

    fun show(context: Context, action: ActionResponse) {
        if (null == dialog) {
            // Drop the cached dialog once it reports back, so the next call builds a fresh one
            dialog = NotifyMeDialog(mContext = context) { clearDialog() }
        }
        // Rebinding on every call lets a reused dialog show the latest action rather than the one
        // it was built with.
        dialog?.bindAction(action = action)
        dialog?.showIfNotShowing()
    }

    private fun clearDialog() {
        dialog = null
    }
}
