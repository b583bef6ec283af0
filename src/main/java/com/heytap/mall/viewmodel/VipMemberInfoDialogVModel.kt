/*
 * Drives a VIP member info dialog. When the view attaches, it picks a background from vipLevel and
 * fills the observable title, subtitle, points text, button name and points visibility from
 * localized dialog strings chosen by vipType. The layout reads these fields through the getters.
 * The action button closes the dialog and waits for login. It then reports a "Pop_up" analytics
 * event built from the current tab and the shown texts, and opens pageUrl in a web page.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.bean.HomeTab
import com.heytap.mall.databinding.DialogVipMemberInfoBinding
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.CommonWebActivity
import com.heytap.mall.view.MainActivity
import dialog.core.view.binding.holder.DialogBindingHolder
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class VipMemberInfoDialogVModel(
    private val vipType: Int,
    private val vipLevel: Int,
    private val pageUrl: String,
    private val expPoints:Int
) : BaseViewModel<DialogBindingHolder<DialogVipMemberInfoBinding>>() {

    private val layoutRes: Int = R.layout.dialog_vip_member_info

    private val title = ObservableField<String>()
    private  val subtitle = ObservableField<String>()
    private val pointsText = ObservableField<String>()
    private val buttonName = ObservableField<String>()
    /**
     * Only vipType 0 sets this to true. Types 1 and 2 set false, and any other type leaves it
     * null.
     */
    private val pointsVisible = ObservableField<Boolean>()

    override val layoutId: Int get() = layoutRes

    /**
     * A vipLevel outside 0..3 sets no background. A vipType outside 0..2 leaves every observable
     * field null.
     */
    override fun onViewAttached(view: View) {
        when(vipLevel){
            0 -> {viewIF.binding.contentLayout.setBackgroundResource(R.drawable.shape_dialog_vip_star_bg)}
            1 -> {viewIF.binding.contentLayout.setBackgroundResource(R.drawable.shape_dialog_vip_star_bg_l1)}
            2 -> {viewIF.binding.contentLayout.setBackgroundResource(R.drawable.shape_dialog_vip_star_bg_l2)}
            3 -> {viewIF.binding.contentLayout.setBackgroundResource(R.drawable.shape_dialog_vip_star_bg_l3)}
        }

        when (vipType){
            0 ->{//vip积分
                title.set(LocalStringUtil.getDialog().vipMemberShipTitleNew)
                // When the localized template is null, the ?.let yields null and the field is
                // cleared rather than formatted. Otherwise the template's placeholder takes
                // vipLevel.
                subtitle.set(LocalStringUtil.getDialog().vipMemberShipTitleNew?.let { String.format(it, vipLevel) })
                // For example, a template with one %d and expPoints 120 becomes that template with
                // 120 in place of %d.
                pointsText.set(LocalStringUtil.getDialog().vipMemberShipPointNew?.let { String.format(it, expPoints) })
                buttonName.set(LocalStringUtil.getDialog().vipMemberShipActionNew)
                pointsVisible.set(true)
            }
            1 ->{ //老版本
                title.set(LocalStringUtil.getDialog().vipMemberShipTitleOld)
                subtitle.set(LocalStringUtil.getDialog().vipMemberShipTitleOld?.let { String.format(it, vipLevel) })
                buttonName.set(LocalStringUtil.getDialog().vipMemberShipActionOld)
                pointsVisible.set(false)
            }
            2 ->{  //vip升级
                title.set(LocalStringUtil.getDialog().vipMemberShipTitleUpgrade)
                subtitle.set(LocalStringUtil.getDialog().vipMemberShipTitleUpgrade?.let { String.format(it, vipLevel) })
                buttonName.set(LocalStringUtil.getDialog().vipMemberShipActionUpgrade)
                pointsVisible.set(false)
            }
        }

    }

    /**
     * 关闭弹窗，登录后上报点击并打开会员页面
     */
    fun onMemberActionClick(){
        // The dialog is dismissed before the login check, so it closes even if the user never logs
        // in. The lambda body runs only when requireLogin calls it back.
        dismissDialog()
        LocalUser.getInstance().requireLogin(context) {
            val currentPage = getCurrentPage()
            // The fields are read back at callback time, so they hold whatever onViewAttached set.
            // Null values are sent as empty strings in the map.
            val buttonName = getButtonName().get()
            val title = getTitle().get()

            // 将多个键值对添加到 map 中
            val map = mapOf(
                "current_screen" to currentPage,
                "button_name" to (buttonName ?: ""),
                "title" to (title ?: "")
            )

            // 调用 trackEventMap 方法，传递事件名称和参数 map
            AnalyticsHelper.trackEventMap("Pop_up", map)
            CommonWebActivity.startActivity(context,pageUrl)

        }
    }

    private fun getCurrentPage(): String {
        // Falls back to "Account Page" when there is no current activity, when it is finishing, or
        // when it is not MainActivity.
        val activity = ActivityHelper.currentActivity()?.takeIf { !it.isFinishing && it is MainActivity } as? MainActivity ?: return "Account Page"
        // A null anywhere in the chain gives -1, which reaches the else branch unless a tab uses
        // that index. For example, a current item equal to HomeTab.CART.index yields "Cart Page".
        return when (activity.viewModel?.viewPageVModel?.currentItem?.get() ?: -1) {
            HomeTab.HOME.index -> "Home Page"
            HomeTab.CATEGORY.index -> "Category Page"
            HomeTab.CART.index -> "Cart Page"
            HomeTab.SUPPORT.index -> "Support Page"
            HomeTab.ME.index -> "Account Page"
            else -> "Account Page"
        }
    }



    fun dismissDialog(){
        viewIF.dialog.dismiss()
    }

    fun getButtonName(): ObservableField<String> {
        return buttonName
    }

    fun getPointsText(): ObservableField<String> {
        return pointsText
    }

    fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    fun getTitle(): ObservableField<String> {
        return title
    }
    fun getPointsVisible(): ObservableField<Boolean> {
        return pointsVisible
    }

}
