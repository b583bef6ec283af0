/*
 * Backs a two-button confirmation dialog. The host sets the callbacks, labels and flags before the
 * dialog is shown, and onViewAttached then configures the content text view. Each click handler
 * dismisses the dialog through the view holder and runs its callback: the left handler runs the
 * callback before dismissing, and the right handler runs it after.
 */
package com.heytap.mall.viewmodel

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogGeneralLeftRightConfirmBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.binaryfork.spanny.Spanny

class DialogGeneralLeftRightConfirmVModel : BaseViewModel<DialogBindingHolder<DialogGeneralLeftRightConfirmBinding>>() {

    val content = ObservableField<String?>()
    val icon = ObservableField<Spanny>()

    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Labels are read once, when the view model is created, and fall back to an empty string when
     * the localized dialog text has none.
     */
    var noText: String = LocalStringUtil.getDialog().no ?: ""
    var yesText: String = LocalStringUtil.getDialog().yes ?: ""
    var dismissOnConfirm = true
    var enabled = true
    var centerContent = true
    override val layoutId by lazy { R.layout.dialog_general_left_right_confirm }
    override fun onViewAttached(view: View) {
        // This movement method lets clickable spans inside the content text respond to taps.
        viewIF.binding.tvContent.movementMethod = LinkMovementMethod()
        if (centerContent) viewIF.binding.tvContent.gravity = Gravity.CENTER
    }

    fun setCancelable(newState: Boolean) {
    }


    fun onLeftClicked() {
        leftCallback?.invoke()
        viewIF.dialog.dismiss()
    }

    fun onRightClicked() {
        viewIF.dialog.dismiss()
        rightCallback?.invoke()
    }

    fun onConfirmClicked() {
        // dismissCallback still runs when dismissOnConfirm keeps the dialog open.
        if (dismissOnConfirm) viewIF.dialog.dismiss()
        dismissCallback?.invoke()
    }

}
