/*
 * Binds the membership card on the account page from a nullable membership response given at
 * construction. onViewAttached turns the member level into icon and background drawables plus a
 * level title. actionToVipPage maps the same level to an analytics label, then sends the user to
 * login, shows an error toast or opens the membership web page. Section titles are read from
 * localized strings when the item is built, while the level title and action title are set only
 * once the view attaches.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingItem
import com.blankj.utilcode.util.ToastUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemVipMemberShipBinding
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.CommonWebActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * The response may be null, and every level lookup below then falls back to -1.
 */
class ItemVipMemberShipViewModel(
    private val memberInfo: VipMemberShipInfoResponse?
) : BaseViewModel<BindingItem<ItemVipMemberShipBinding>>() {

    private val layoutRes = R.layout.item_vip_member_ship
    val visible = ObservableField<Boolean>(true)
    val title = ObservableField<String>(LocalStringUtil.getMe().vipTitle)
    val levelTitle = ObservableField<String>()
    val benefitsTitle = ObservableField<String>(LocalStringUtil.getMe().vipBenefitsTitle)
    val actionTitle = ObservableField<String>()
    val vouchersTitle = ObservableField<String>(LocalStringUtil.getMe().vipVouchersTitle)
    val giftsTitle = ObservableField<String>(LocalStringUtil.getMe().vipGiftsTitle)
    val serviceTitle = ObservableField<String>(LocalStringUtil.getMe().vipServiceTitle)
    // The response holds no remark, so the card's remark line stays empty.
    val remark = ObservableField<String>()

    override val layoutId: Int get() = layoutRes

    override fun onViewAttached(view: View) {
        // These defaults are reset first because the -1 branch overrides them; a level outside
        // -1..3 matches no branch, so these defaults stay and the level title and level drawables
        // are left unchanged.
        visible.set(true)
        actionTitle.set(LocalStringUtil.getMe().vipActionTitleView)

        // Any exception from the binding calls is printed and swallowed, leaving the card with
        // whatever was set before it.
        try {
            // -1 stands for a missing membership level
            when (memberInfo?.memberLevel ?: -1) {
                -1 -> {
                    // With no level, visible is switched off and the enjoy action title is shown;
                    // only the vip and help icons get backgrounds, while the level icon and level
                    // background are not touched.
                    visible.set(false)
                    actionTitle.set(LocalStringUtil.getMe().vipActionTitleEnjoy)
                    viewIF.binding.vipIcon.setBackgroundResource(R.drawable.bg_icon_vip)
                    viewIF.binding.helpIcon.setBackgroundResource(R.drawable.bg_setting_help)
                }
                // Levels 0 to 3 each pick four matching drawables and a level title numbered one
                // above the level; for example, level 2 gives the gold icon, the gold background
                // and vipLevelTitle3.
                0 -> {
                    viewIF.binding.vipIcon.setBackgroundResource(R.drawable.bg_icon_vip)
                    viewIF.binding.helpIcon.setBackgroundResource(R.drawable.bg_setting_help)
                    viewIF.binding.levelIcon.setBackgroundResource(R.drawable.bg_member_copper)
                    viewIF.binding.levelBackground.setBackgroundResource(R.drawable.bg_member_copper_bg)
                    levelTitle.set(LocalStringUtil.getMe().vipLevelTitle1)
                }
                1 -> {
                    viewIF.binding.vipIcon.setBackgroundResource(R.drawable.bg_icon_vip_2)
                    viewIF.binding.helpIcon.setBackgroundResource(R.drawable.bg_setting_help_2)
                    viewIF.binding.levelIcon.setBackgroundResource(R.drawable.bg_member_silver)
                    viewIF.binding.levelBackground.setBackgroundResource(R.drawable.bg_member_silver_bg)
                    levelTitle.set(LocalStringUtil.getMe().vipLevelTitle2)
                }
                2 -> {
                    viewIF.binding.vipIcon.setBackgroundResource(R.drawable.bg_icon_vip_3)
                    viewIF.binding.helpIcon.setBackgroundResource(R.drawable.bg_setting_help_3)
                    viewIF.binding.levelIcon.setBackgroundResource(R.drawable.bg_member_gold)
                    viewIF.binding.levelBackground.setBackgroundResource(R.drawable.bg_member_gold_bg)
                    levelTitle.set(LocalStringUtil.getMe().vipLevelTitle3)
                }
                3 -> {
                    viewIF.binding.vipIcon.setBackgroundResource(R.drawable.bg_icon_vip_4)
                    viewIF.binding.helpIcon.setBackgroundResource(R.drawable.bg_setting_help_4)
                    viewIF.binding.levelIcon.setBackgroundResource(R.drawable.bg_member_palliden)
                    viewIF.binding.levelBackground.setBackgroundResource(R.drawable.bg_member_pallidene_bg)
                    levelTitle.set(LocalStringUtil.getMe().vipLevelTitle4)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun actionToVipPage() {
        // This uses the same -1 fallback as onViewAttached; the label only feeds analytics, and -1
        // or any unknown level sends an empty title.
        val level = when (memberInfo?.memberLevel ?: -1) {
            -1 -> ""
            0 -> "Standard"
            1 -> "Sliver"
            2 -> "Golden"
            3 -> "Diamond"
            else -> ""
        }

        // Both tracking calls run before the null check, so a tap is tracked even when there is no
        // membership response.
        AnalyticsHelper.trackEventMap("OPPO_Membership",
            mapOf("current_screen"  to "Account Page",
                "title"          to level)
        )

        ItemMyPurchasesVModel.trackModuleClick("me_vip_card")

        // Without a response, the tap does nothing beyond tracking.
        memberInfo?.let {
            val user = LocalUser.get()
            // A signed-out user goes through requireLogin and the page opens from its callback
            // with no error-code check; the early return skips the checks below.
            if(!user.isLogin()) {
                user.requireLogin(context) {
                    CommonWebActivity.startActivity(context, memberInfo.memberUrl ?: "")
                }
                return
            }
            // For a signed-in user, each of the four listed codes shows its own localized toast,
            // any other non-empty code shows the response's errorMessage, and only a null or empty
            // code opens the page.
            if(memberInfo.errorCode == "90000004") {
                ToastUtils.showShort(LocalStringUtil.getGeneral().vipNotMatched)
            } else if(memberInfo.errorCode == "90000005") {
                ToastUtils.showShort(LocalStringUtil.getGeneral().vipUnAuthorized)
            } else if(memberInfo.errorCode == "90000006") {
                ToastUtils.showShort(LocalStringUtil.getGeneral().vipUnidentified)
            } else if(memberInfo.errorCode == "90000007") {
                ToastUtils.showShort(LocalStringUtil.getGeneral().vipLimited)
            } else if(memberInfo.errorCode?.isNotEmpty() == true) {
                ToastUtils.showShort(memberInfo.errorMessage)
            } else {
                // requireLogin is called again even though the user is signed in here; a null
                // memberUrl opens the page with an empty address.
                user.requireLogin(context) {
                    CommonWebActivity.startActivity(context, memberInfo.memberUrl ?: "")
                }
            }
        }
    }

}
