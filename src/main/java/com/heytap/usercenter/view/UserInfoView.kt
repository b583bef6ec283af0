/*
 * Account-page header view that shows the user's avatar, name, a summary line, login state and a
 * membership badge. The layout reads this view's observable fields through data binding, so the
 * update methods mostly set fields and the UI follows. The host pushes data in through
 * updateUserInfo (account), updateUserTitle (join time and order count) and setData (membership).
 * actionVipCenter and actionUserName handle clicks, and the membership one uses the response
 * stored by setData. Both services are looked up lazily and may be null, in which case the calls
 * that depend on them do nothing.
 */
package com.heytap.usercenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.util.DateUtil
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountResponse
import com.heytap.usercenter.data.VipMemberShipInfoResponse
import com.heytap.usercenter.databinding.ViewUserInfoBinding
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.credits.UCCreditAgent
import locator.ServiceLocator

class UserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use. The type is nullable, so every use is a safe call, and a missing
     * service makes each login check read as logged out.
     */
    private val userService: UserService? by lazy {
        ServiceLocator.holder.getInstance()
            .getService(UserService::class.java)
    }

    private val appService: AppService? by lazy {
        ServiceLocator.holder.getInstance().getService(
            AppService::class.java
        )
    }

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this ConstraintLayout's child.
     * This runs during construction, before init, so the binding is ready when init assigns data.
     */
    val binding: ViewUserInfoBinding =
        DataBindingUtil.inflate<ViewUserInfoBinding>(
            LayoutInflater.from(context), R.layout.view_user_info, this, true
        )

    val avatarUrl = ObservableField<String>()
    val userName = ObservableField<String>()
    val userInfo = ObservableField<String>()
    /**
     * Read once at construction. After that only updateUserInfo changes it.
     */
    val isLogin = ObservableBoolean(userService?.isLogin() ?: false)
    /**
     * Drawable id that the layout binds to. updateUserInfo switches it between the login and
     * logged-out header backgrounds.
     */
    val bgRes = ObservableInt(R.drawable.bg_me_header_unlogin)

    /**
     * Last response passed to setData. It stays null until then, and in that case actionVipCenter
     * only logs the event and runs the login check.
     */
    private var vipMemberShipInfoResponse: VipMemberShipInfoResponse? = null

    /**
     * 个人信息页面开始时间
     */
    private var pageStartMills: Long = 0

    /**
     * Binding this view as data lets layout expressions read the observable fields. The name
     * starts as the sign-in prompt whatever the login state, until updateUserInfo runs.
     */
    init {
        binding.data = this
        userName.set(appService?.getMe()?.signInSignUp)
    }

    /**
     * Logged-in users go to the account center, and everyone else goes into the sign-up flow. The
     * account center is skipped if no context is available.
     */
    private fun actionInfo() {
        if (userService?.isLogin() == true) {
            getContext()?.let {
                userService?.startAccountCenter(it)
            }
        } else {
            actionSignUp()
        }
    }

    /**
     * Logs the analytics first, then starts login tagged with the ACCOUNT source.
     */
    private fun actionSignUp() {
        logAccountClick("SIGN_IN_BOTTON")
        logSignIn("Signup_Entry")
        userService?.login(context, LoginSourceFrom.ACCOUNT.type)
    }

    private fun logAccountClick(buttonName: String) {
        val analytics = NearxAnalytics.ACCOUNT_CLICK
        System.currentTimeMillis()
    }

    /**
     * The button name is used both as the event name and as a parameter. For "Signup_Entry" the
     * event "Signup_Entry" is sent with button_name "Signup_Entry" and current_screen "Account
     * Page".
     */
    private fun logSignIn(signInBotton: String) {
        val params = mapOf(
            "current_screen" to "Account Page",
            "button_name" to signInBotton
        )
        appService?.onEvent(signInBotton, params)
    }

    /**
     * The membership level name is looked up by the current language/country code. toString on a
     * missing response or key gives the text "null" as the title. The event is sent before any
     * login or error checks.
     */
    fun actionVipCenter() {
        val title = vipMemberShipInfoResponse?.levelNames?.get(
            appService?.getCurrentLanguageCodeAndCCountryCode()
        ).toString()
        val params = mapOf(
            "current_screen" to "Account Page",
            "title" to title
        )
        appService?.onEvent(
            "OPPO_Membership",
            params
        )

        // Not logged in means a login starts and the click ends here. If the user service is null,
        // this check is skipped and the error handling below still runs.
        userService?.let { service ->
            if (!service.isLogin()) {
                service.login(context, LoginSourceFrom.ACCOUNT.type)
                return
            }
        }

        vipMemberShipInfoResponse?.let {
            // Three known error codes each show a localized toast from the general strings, or an
            // empty toast if the string is missing.
            when (it.errorCode) {
                "90000005" -> {
                    ToastUtils.showToast(
                        appService?.getGeneral()?.vipUnAuthorized ?: "",
                        1, 1
                    )
                }
                "90000006" -> {
                    ToastUtils.showToast(
                        appService?.getGeneral()?.vipUnidentified ?: "",
                        1, 1
                    )
                }
                "90000007" -> {
                    ToastUtils.showToast(
                        appService?.getGeneral()?.vipLimited ?: "",
                        1, 1
                    )
                }
                else -> {
                    // Any other non-empty code shows the server's own message. No code at all
                    // opens the member activity, which runs only once the service confirms login.
                    if (!it.errorCode.isNullOrEmpty()) {
                        ToastUtils.showToast(
                            it.errorMessage ?: "",
                            1, 1
                        )
                    } else {
                        userService?.isLoginStartNext(context) {
                            UCCreditAgent.startMemberActivity(context, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null start time is stored as 0. The badge is redrawn right away from the new data.
     */
    fun setData(data: VipMemberShipInfoResponse?, pageStartMills: Long?) {
        this.vipMemberShipInfoResponse = data
        this.pageStartMills = pageStartMills ?: 0L
        updateVipView(data)
    }

    /**
     * 账户
     */
    fun updateUserInfo(data: AcAccountInfo?) {
        // Login state comes from the service, not from data. When logged out, data is ignored.
        // When logged in with null data, the avatar and name are set to null.
        val isLogin = userService?.isLogin() == true
        if (isLogin) {
            avatarUrl.set(data?.avatarUrl)
            userName.set(data?.userName)
            this.isLogin.set(true)
            bgRes.set(R.drawable.bg_me_header_login)
        } else {
            avatarUrl.set("")
            userName.set(appService?.getMe()?.signInSignUp)
            // Both text views are set through safe calls, so a missing view or string leaves the
            // old text unchanged.
            binding.tvSignIn?.text = appService?.getLocalString()?.signInJoinFree
            binding.tvFriend?.text = appService?.getLocalString()?.helloFriend
            this.isLogin.set(false)
            bgRes.set(R.drawable.bg_me_header_unlogin)
        }
    }

    /**
     * count takes the entry whose orderStatus is "all". If several match, the last one wins, and
     * if none match it stays 0. Example: [{paid,2},{all,5}] gives 5.
     */
    fun updateUserTitle(
        accountResponse: AccountResponse?,
        orderData: List<AccountOrderCountResponse>?
    ) {
        var count = 0
        orderData?.forEach {
            if (it.orderStatus == "all") {
                count = it.count ?: 0
            }
        }
        // createTime must parse as a Long; a non-numeric string throws NumberFormatException here,
        // which nothing catches. No createTime gives "0".
        val createTime = accountResponse?.createTime?.let { DateUtil.getPastTime(it.toLong()) } ?: "0"
        // The format string takes the past-time text as its first argument and the count as its
        // second. A missing string formats to an empty line.
        val formatValue = appService?.getMe()?.userInfo ?: ""
        userInfo.set(
            String.format(
                formatValue,
                createTime,
                count
            )
        )
    }

    /**
     * The checks run in this order: isShow false hides the badge, then the labels are set, then
     * code 80000035 hides the badge. Otherwise the background is shown and styled by memberLevel.
     * A null data shows the basic card background with the icon hidden.
     */
    fun updateVipView(data: VipMemberShipInfoResponse?) {
        // Any exception is printed and swallowed, so the badge can be left half-updated.
        try {
            if (data != null && data.isShow == false) {
                binding.vipLevelBackground.visibility = View.GONE
                binding.vipLevelIcon.visibility = View.GONE
                return
            }
            binding.vipLevelCenter.text = appService?.getLocalString()?.membershipCentre
            binding.vipLevelJoin.text = appService?.getLocalString()?.joinToBenefits
            if ("80000035" == data?.errorCode) {//无会籍
                binding.vipLevelBackground.visibility = View.GONE
                binding.vipLevelIcon.visibility = View.GONE
                return
            }
            binding.vipLevelBackground.visibility = View.VISIBLE
            if (data != null) {
                binding.vipLevelIcon.visibility = View.VISIBLE
                // The icon text is the level name for the current language/country code, or null
                // if there is no entry.
                val languageCode = appService?.getCurrentLanguageCodeAndCCountryCode()
                binding.vipLevelIcon.text = data.levelNames
                    ?.get(languageCode)

                // Within each branch the icon text color is set twice, and the later call wins.
                // For level 2 the icon text ends up color_E5000000. Levels outside -1..3 keep
                // whatever styling was applied before.
                when (data.memberLevel) {
                    -1 -> {
                        // Level -1 hides the icon but keeps the basic card background and dark
                        // label colors.
                        binding.vipLevelIcon.visibility = View.GONE
                        binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_1_background)
                        binding.icVipArrow.setBackgroundResource(R.drawable.ic_vip_right_arrow)
                        binding.vipLevelCenter.setTextColor(
                            ResourceHelper.getColor(
                                R.color.color_000000
                            )
                        )
                        binding.vipLevelJoin.setTextColor(ResourceHelper.getColor(R.color.color_80000000))
                        //vip文案
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_0D2236))
                    }
                    0 -> {//普卡
                        binding.vipLevelIcon.setBackgroundResource(R.drawable.ic_vip_1)
                        binding.icVipArrow.setBackgroundResource(R.drawable.ic_vip_right_arrow)
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_0D3622))
                        binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_1_background)
                        binding.vipLevelCenter.setTextColor(
                            ResourceHelper.getColor(
                                R.color.color_000000
                            )
                        )
                        binding.vipLevelJoin.setTextColor(ResourceHelper.getColor(R.color.color_80000000))
                        //vip文案
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_0D2236))
                    }
                    1 -> {
                        //银卡
                        binding.vipLevelIcon.setBackgroundResource(R.drawable.ic_vip_2)
                        binding.icVipArrow.setBackgroundResource(R.drawable.ic_vip_right_arrow)
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_41564E))
                        binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_2_background)
                        binding.vipLevelCenter.setTextColor(
                            ResourceHelper.getColor(
                                R.color.color_000000
                            )
                        )
                        binding.vipLevelJoin.setTextColor(ResourceHelper.getColor(R.color.color_80000000))
                        //vip文案
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_46463E))
                    }
                    2 -> {
                        //金卡
                        binding.vipLevelIcon.setBackgroundResource(R.drawable.ic_vip_3)
                        binding.icVipArrow.setBackgroundResource(R.drawable.ic_vip_right_arrow)
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_5B4C22))
                        binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_3_background)
                        binding.vipLevelCenter.setTextColor(
                            ResourceHelper.getColor(
                                R.color.color_000000
                            )
                        )
                        binding.vipLevelJoin.setTextColor(ResourceHelper.getColor(R.color.color_80000000))
                        //vip文案
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_E5000000))
                    }
                    3 -> {
                        //钻卡
                        binding.vipLevelIcon.setBackgroundResource(R.drawable.ic_vip_4)
                        // Level 3 is the only branch that uses the white arrow and light label and
                        // icon text colors.
                        binding.icVipArrow.setBackgroundResource(R.drawable.ic_vip_right_white_arrow)
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_2D3B70))
                        binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_4_background)
                        binding.vipLevelCenter.setTextColor(
                            ResourceHelper.getColor(
                                R.color.color_FAFAFA
                            )
                        )
                        binding.vipLevelJoin.setTextColor(ResourceHelper.getColor(R.color.color_99FFFFFF))
                        //vip文案
                        binding.vipLevelIcon.setTextColor(ResourceHelper.getColor(R.color.color_ffffff))
                    }
                    else -> {}
                }
            } else {
                // 无信息也显示普卡
                binding.vipLevelIcon.visibility = View.GONE
                binding.vipLevelBackground.setBackgroundResource(R.drawable.ic_vip_1_background)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The user-name click does the same as the header click: account center when logged in,
     * sign-up otherwise.
     */
    fun actionUserName() {
        actionInfo()
    }
}
