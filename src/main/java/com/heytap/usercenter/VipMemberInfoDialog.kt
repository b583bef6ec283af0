/*
 * Shows VIP member details as a bottom-anchored dialog whose layout is inflated through data
 * binding as soon as the object is built. onCreate attaches that layout, styles the window, and
 * passes the constructor values plus the binding to VipMemberInfoDialogVModel, which becomes the
 * binding's data; the view model closes the dialog through dismissCallBack.
 */
package com.heytap.usercenter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.heytap.usercenter.databinding.DialogVipMemberInfoBinding
import com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel

class VipMemberInfoDialog(
    private val mContext: Context,
    private val vipType: Int,
    private val vipLevel: Int,
    private val url: String,
    private val expPoints: Int=0,
    private var levelName: String?) : Dialog(mContext, R.style.Dialog_Bottom){
    /**
     * Inflated with no parent so it can be set as the dialog's content view in onCreate.
     */
    private val binding: DialogVipMemberInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_vip_member_info,
        null,
        false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM);
        val viewModel =
            VipMemberInfoDialogVModel(mContext,vipType, vipLevel,url,expPoints,levelName,binding)
        viewModel.dismissCallBack = {
            dismissDialog()
        }
        binding.data = viewModel
        // Applies the view model to the layout at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun dismissDialog() {
        this.dismiss()
    }

    fun showDialog() {
        this.show()
    }
}
