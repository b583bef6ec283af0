/*
 * Shows a bottom-anchored share dialog for one ShareData. The binding is inflated when the dialog
 * is constructed, but it is attached, styled and given its view model only in onCreate. The view
 * model gets a dismissCallBack that routes back to dismissDialog, so the share UI can close its
 * own dialog.
 */
package com.heytap.store.impl

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.ui.binding.ShareBinding
import com.heytap.store.impl.viewmodels.DialogGeneralShareVModel
import share.ShareData

/**
 * 通用化分享弹窗
 */
class GeneralShareDialog(private val mContext: Context, private val data: ShareData) :
    Dialog(mContext, R.style.Dialog_Bottom) {

    // 初始化binding
    private val binding: ShareBinding =
        DataBindingUtil.inflate<ShareBinding>(
            LayoutInflater.from(context), R.layout.dialog_share,
            null, false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView; Android rejects window feature requests after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A later call overrides this one, so outside touches end up dismissing the dialog.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // true为点击外部关闭
        window?.setGravity(Gravity.BOTTOM)

        // 创建viewModel
        val vModel = DialogGeneralShareVModel(mContext, data)
        // 设置控制弹窗关闭回调
        vModel.dismissCallBack = {
            dismissDialog()
        }
        // 设置viewModel
        binding.setViewModel(vModel)
        // Applies the new view model to the views right away, rather than on the next frame, so
        // the first draw already shows the share data.
        binding.executePendingBindings()
    }

    /**
     * 关闭弹窗
     */
    fun dismissDialog() {
        dismiss()
    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        show()
    }

}
