/*
 * Shows a dialog with a member's level, points, link and status. The four constructor values go
 * unchanged into a new VipMemberInfoDialogVModel, and the overridden ViewModelDialog hooks supply
 * that view model and fixed window dimensions.
 */
package com.heytap.mall.view

import android.content.Context
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogVipMemberInfoBinding
import com.heytap.mall.viewmodel.VipMemberInfoDialogVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class VipMemberInfoDialog constructor(
    context: Context,
    private val memberLevel: Int,
    private val memberPoints: Int,
    private val url: String,
    private val memberStatus: Int
) : ViewModelDialog<DialogVipMemberInfoBinding, VipMemberInfoDialogVModel>(
    context,
    R.style.AppTheme_Dialog
){

    /**
     * Fixed at -1 and returned unchanged by getWindowWidth. The height field below works the same
     * way with getWindowHeight.
     */
    private val windowWidth = -1

    private val windowHeight = -1

    override fun createViewModel(): VipMemberInfoDialogVModel {
        return VipMemberInfoDialogVModel(memberLevel, memberPoints, url, memberStatus)
    }

    override fun getWindowHeight(): Int {
        return windowHeight
    }

    override fun getWindowWidth(): Int {
        return windowWidth
    }

    override fun onViewAttached(viewModel: VipMemberInfoDialogVModel) {

    }
}
