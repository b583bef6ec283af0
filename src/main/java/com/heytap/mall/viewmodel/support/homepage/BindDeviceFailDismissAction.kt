/*
 * Implements a no-argument function that dismisses the dialog it was built with.
 */
package com.heytap.mall.viewmodel.support.homepage

import com.heytap.mall.view.CommonDialog

/**
 * @description bind fail dialog dismiss
 */
private class BindDeviceFailDismissAction(private val dialog: CommonDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
