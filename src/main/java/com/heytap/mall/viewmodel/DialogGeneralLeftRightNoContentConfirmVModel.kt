/*
 * Backs a two-button dialog with a title and content bound from observable fields. Both click
 * handlers dismiss the dialog first and only then invoke their optional callback.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogGeneralLeftRightNoContentConfirmBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class DialogGeneralLeftRightNoContentConfirmVModel : BaseViewModel<DialogBindingHolder<DialogGeneralLeftRightNoContentConfirmBinding>>() {

    val content = ObservableField<String>()
    val title = ObservableField<String>()

    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    /**
     * Unlike the other confirm dialog, these labels stay null rather than empty when no localized
     * text exists.
     */
    var noText: String? = LocalStringUtil.getDialog().no
    var yesText: String? = LocalStringUtil.getDialog().yes

    override val layoutId = R.layout.dialog_general_left_right_no_content_confirm
    override fun onViewAttached(view: View) {

    }

    fun onLeftClicked() {
        viewIF.dialog.dismiss()
        leftCallback?.invoke()
    }

    fun onRightClicked() {
        viewIF.dialog.dismiss()
        rightCallback?.invoke()
    }

}
