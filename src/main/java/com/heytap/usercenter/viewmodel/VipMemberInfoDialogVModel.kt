/*
 * Backs the VIP member info dialog. Construction picks a background image for vipLevel 0 to 3 and
 * fills the title, message, benefit points, button text and benefit visibility from the app
 * service's dialog text templates, chosen by vipType. The action button first closes the dialog
 * through dismissCallBack. It then requires login through the user service before opening the
 * member activity and logging a click event built from the current button text and title.
 */
package com.heytap.usercenter.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.DialogVipMemberInfoBinding
import com.oplus.nearx.track.TrackApi
import com.platform.usercenter.credits.UCCreditAgent
import locator.ServiceLocator
import org.json.JSONObject

class VipMemberInfoDialogVModel(
    val mContext: Context,
    vipType: Int,
    private val vipLevel: Int,
    private val url: String,
    private val expPoints: Int = 0,
    var levelName: String?,
    binding: DialogVipMemberInfoBinding
) : BaseViewModel() {
    /**
     * Set by the dialog's host and invoked by actionClose. While it is null, closing does nothing.
     */
    var dismissCallBack: (() -> Unit)? = null

    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    var title: ObservableField<String> = ObservableField()
    var message: ObservableField<String> = ObservableField()
    var benefitsPoints: ObservableField<String> = ObservableField()
    var actionButtonMsg: ObservableField<String> = ObservableField()
    var isBenefitsVisible: ObservableField<Boolean> = ObservableField()

    /**
     * These are the vipType values that choose a text set. Any other value leaves every field
     * unset.
     */
    companion object {
        const val NEW_VIP = 0
        const val OLD_VIP = 1
        const val UPGRADE_VIP = 2
    }

    init {
        // Levels 0 to 3 map to backgrounds 1 to 4. Any other level keeps the view's existing
        // background.
        when (vipLevel) {
            0 -> {
                binding.ivVip.setBackgroundResource(R.drawable.vip_info_background_1)
            }
            1 -> {
                binding.ivVip.setBackgroundResource(R.drawable.vip_info_background_2)
            }
            2 -> {
                binding.ivVip.setBackgroundResource(R.drawable.vip_info_background_3)
            }
            3 -> {
                binding.ivVip.setBackgroundResource(R.drawable.vip_info_background_4)
            }
        }
        // Templates get vipLevel + 1, so level 2 is shown as 3. When the service or template is
        // missing, the field is set to null.
        when (vipType) {
            NEW_VIP -> {
                title.set(appService?.getDialog()?.vipMemberShipTitleNew)
                message.set(
                    appService?.getDialog()?.vipMemberShipMsgNew?.format(vipLevel + 1)
                )
                benefitsPoints.set(
                    appService?.getDialog()?.vipMemberShipPointNew?.format(expPoints)
                )
                actionButtonMsg.set(appService?.getDialog()?.vipMemberShipActionNew)
                isBenefitsVisible.set(true)
            }
            // Reuses the new-member button text and hides benefits. benefitsPoints is not set in
            // this branch.
            OLD_VIP -> {
                title.set(appService?.getDialog()?.vipMemberShipTitleOld)
                message.set(
                    appService?.getDialog()?.vipMemberShipMsgOld?.format(vipLevel + 1, levelName)
                )
                actionButtonMsg.set(appService?.getDialog()?.vipMemberShipActionNew)
                isBenefitsVisible.set(false)
            }
            UPGRADE_VIP -> {
                title.set(appService?.getDialog()?.vipMemberShipTitleUpgrade)
                message.set(
                    appService?.getDialog()?.vipMemberShipMsgUpgrade?.format(vipLevel + 1, levelName)
                )
                actionButtonMsg.set(appService?.getDialog()?.vipMemberShipActionUpgrade)
                isBenefitsVisible.set(false)
            }
        }
    }

    /**
     * Puts typeId mapped to eventId into the event, along with the screen, button name and title.
     * Missing text is sent as an empty string.
     */
    private fun logClick() {
        val data = NearxAnalytics.APP_CLICK
        val click = JSONObject().apply {
            put(data.typeId, data.eventId)
            put("current_screen", "Account Page") // 当前展示屏幕名
            put("button_name", actionButtonMsg?.get() ?: "") // 按钮名称
            put("title", title?.get() ?: "") // 当前屏幕标题
        }
        TrackApi.z.getInstance(20330L).trackEvent(data.typeId, data.eventId, click)
    }

    /**
     * The dialog closes before the login check. The member activity and the click log run only
     * inside the callback passed to isLoginStartNext, and nothing runs if UserService is absent.
     */
    fun actionCheckMemberShip(){
        actionClose()
        ServiceLocator.Companion.getInstance().getService(UserService::class.java)?.apply {
            isLoginStartNext(mContext){
                UCCreditAgent.startMemberActivity(mContext,null)
                //跳转会员中心
                logClick()
            }
        }

    }

    fun actionClose() {
        dismissCallBack?.invoke()
    }
}
