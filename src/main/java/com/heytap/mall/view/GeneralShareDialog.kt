/*
 * Full-screen share dialog. The ShareEntity given at construction goes into a new
 * DialogGeneralShareVModel, and the window matches its parent in both directions; onViewAttached
 * adds nothing.
 */
package com.heytap.mall.view

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogGeneralShareBinding
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.mall.viewmodel.DialogGeneralShareVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class GeneralShareDialog(context: Context, private val data: ShareEntity) : ViewModelDialog<DialogGeneralShareBinding, DialogGeneralShareVModel>(
    context,
    R.style.CommentFullScreenDialog
) {

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewAttached(viewModel: DialogGeneralShareVModel) {

    }

    override fun createViewModel(): DialogGeneralShareVModel {
        // The constructor's data instance is handed over as it is, with no checks at this level.
        return DialogGeneralShareVModel(data)
    }
}
