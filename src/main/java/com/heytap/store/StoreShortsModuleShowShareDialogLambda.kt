/*
 * Builds a fresh GeneralShareDialog from the captured context and share data on every invocation,
 * then shows it.
 */
package com.heytap.store

import android.content.Context

import com.heytap.store.impl.GeneralShareDialog

import share.ShareData

internal class StoreShortsModuleShowShareDialogLambda(
    private val context: Context,
    private val share: ShareData
) : () -> Unit {
    override fun invoke() {
        GeneralShareDialog(context, share).showDialog()
    }
}
