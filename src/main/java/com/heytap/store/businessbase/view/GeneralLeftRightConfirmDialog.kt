/*
 * A centered dialog whose layout is data-bound to a public view model, with a content text that
 * allows link taps. The binding is inflated when the dialog is constructed, and onCreate, which
 * runs on the first show(), sets the content view, connects the view model's dismiss callback to
 * dismiss() and binds the model.
 */
package com.heytap.store.businessbase.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.R
import com.heytap.store.businessbase.viewmodel.DialogGeneralLeftRightConfirmVModel
import app.databinding.DialogGeneralLeftRightConfirmBinding

/**
 * 通用左右点击dialog
 */

class GeneralLeftRightConfirmDialog(mContext: Context): Dialog(mContext, R.style.Dialog_Bottom_Center) {

    /**
     * With a null parent, attachToRoot has no effect; the root is attached later by
     * setContentView.
     */
    val binding: DialogGeneralLeftRightConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.dialog_general_left_right_confirm,
        null,
        true)

    val viewModel = DialogGeneralLeftRightConfirmVModel()

    // Set at construction, not in onCreate, so a caller's setCancelable(false) before show() still holds.
    init {
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        // Makes clickable spans in the content text respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.gravity = Gravity.CENTER

        viewModel.dismissCallBack = {
            dismiss()
        }
        binding.setViewModel(viewModel)
        // Applies the bound values right away instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object

}
