/*
 * Shows a centered loading dialog with a transparent background that the user cannot cancel, built
 * from a data-bound layout. The binding is inflated when the dialog is constructed and linked to
 * its TextViewModel in onCreate. getViewModel hands out that same model, so callers can change
 * what the dialog shows.
 */
package com.heytap.store.businessbase.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DialogGeneralLoadingBinding
import com.heytap.store.base.R
import com.heytap.store.businessbase.viewmodel.TextViewModel

/**
 *  通用加载框
 */
class LoadingDialog(mContext: Context) : Dialog(mContext,  R.style.Dialog_Loading) {
    private var viewModel = TextViewModel()
    /**
     * Inflated during construction, so the view already exists when onCreate sets it as the
     * content.
     */
    private val binding: DialogGeneralLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_general_loading,null,true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉dialog 的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // Neither the back key nor an outside touch closes the dialog; only dismiss does.
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)

        binding.setViewModel(viewModel)
        // Flushes pending bindings at once, so the first frame already shows the model's current
        // values.
        binding.executePendingBindings()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }


    /**
     * Returns the instance bound in onCreate, so edits made before or after show reach the layout.
     */
    fun getViewModel(): TextViewModel {
        return viewModel
    }
}
