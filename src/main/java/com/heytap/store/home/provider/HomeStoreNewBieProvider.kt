/*
 * Binds the welcome-gifts module in the home list. convert takes the module payload and requests
 * its detail stream, and each emission fills a NewBieEntity with a formatted total, reward texts,
 * layout flags and click and slide callbacks. Logged-in users see received coupons and logged-out
 * users see offered rewards, both passed through the filters and formatted into texts. Once the
 * stream ends, doFinally hands the entity to the NewBieView whether it completed or failed, so an
 * error still renders the hidden state.
 */
package com.heytap.store.home.provider

import android.annotation.SuppressLint
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import com.heytap.store.home.component.newbie.NewBieEntity
import com.heytap.store.home.component.newbie.NewBieVModule
import com.heytap.store.home.component.newbie.NewBieView
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.enums.MoveOrientation
import com.heytap.store.home.http.response.NewBieDetailResponse
import com.heytap.store.home.http.response.ReceiveRewardResponse
import com.heytap.store.home.http.response.RewardResponse
import com.heytap.store.home.util.NewBieReportUtils
import com.heytap.store.home.viewmodels.ModuleState
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.user.UserService
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import schedulers.SchedulerProvider

class HomeStoreNewBieProvider : BaseItemProvider<ModuleState>() {

    /**
     * The adapter sends items with the NEWBIE_NEW_MODULE ordinal to this provider.
     */
    override val itemViewType: Int get() = ModuleType.NEWBIE_NEW_MODULE.ordinal

    override val layoutId: Int get() = R.layout.new_bie_layout
    /**
     * Either service can be null, and every use goes through a safe call, so a missing service
     * turns login checks into logged out and skips analytics.
     */
    private val userService =
        ServiceLocator.getInstance().getService(UserService::class.java)

    private val appService =
        ServiceLocator.getInstance().getService(AppService::class.java)

    @SuppressLint("CheckResult")
    override fun convert(viewHolder: BaseViewHolder, item: ModuleState) {
        // Returns before binding when the payload is not a NewBieVModule or has no activityCode,
        // leaving the recycled view with its previous data.
        val newBieVModule: NewBieVModule = item.payload as? NewBieVModule ?: return
        // Built fresh on each bind, so showNew keeps its default unless the stream sets it.
        val newBieEntity = NewBieEntity()
        val activityCode = newBieVModule.activityCode ?: return
        val newBieDetail = newBieVModule.getNewBieDetail(activityCode)

        newBieDetail
            ?.observeOn(SchedulerProvider.mainThread())
            ?.doOnNext { newBieDetailResponse ->
                val isLogin = userService?.isLogin()
                val data = newBieDetailResponse.data
                // Missing data or an inactive activity only hides the module; doFinally still
                // pushes the entity to the view.
                if (data == null || !isNewBieActive(data, isLogin)) {
                    newBieEntity.showNew = false
                    return@doOnNext
                }

                val receiveRewards = filterReceiveRewards(data.receiveRewardList)
                val rewards = filterRewards(data.rewardList)
                // The response-level symbol wins; otherwise the first filtered entry of the list
                // shown to this user is used, for example the first received coupon's symbol when
                // logged in.
                val currencySymbol =
                    data.currencySymbol
                        ?: if (isLogin == true) {
                            receiveRewards.getOrNull(0)?.currencySymbol
                        } else {
                            rewards.getOrNull(0)?.currencySymbol
                        }
                val totalValue =
                    data.newbieActivityRuleDTO?.newbiePageConfig?.newbieTop?.totalValue ?: ""

                val rewardTexts = buildRewardTexts(isLogin, receiveRewards, rewards)
                val params: MutableMap<String, String> = buildParams()
                val btnText = if (userService?.isLogin() == true) newBieVModule.action?.text
                else ResourceHelper.getString(R.string.claim_now)
                // An active activity with no formattable rewards is still hidden.
                newBieEntity.showNew = rewardTexts.isNotEmpty()
                newBieEntity.title = newBieVModule.title
                newBieEntity.buttonText =btnText
                newBieEntity.desc = "Value up to"
                newBieEntity.price = PriceUtils.formatPrice(currencySymbol, totalValue)
                // itemOne and itemLeft both hold the first text, and itemRight holds the second.
                newBieEntity.itemOne = rewardTexts.getOrNull(0)
                newBieEntity.itemLeft = rewardTexts.getOrNull(0)
                newBieEntity.itemRight = rewardTexts.getOrNull(1)
                newBieEntity.items = rewardTexts.toMutableList()
                // Exactly one flag set is chosen by count: one text gives the phone or pad single
                // view by isPad, two gives showTwoView, and three or more gives showMoreViews;
                // showUseNow is set for two or more.
                newBieEntity.showOneView = rewardTexts.size == 1 && !SplitUtils.isPad()
                newBieEntity.showOneViewPad = rewardTexts.size == 1 && SplitUtils.isPad()
                newBieEntity.showTwoView = rewardTexts.size == 2
                newBieEntity.showMoreViews = rewardTexts.size >= 3
                newBieEntity.showUseNow = rewardTexts.size > 1
                // Shares params with onScroll, so after a slide a later click event also carries
                // function_type. button_name is computed after login is called, so it reflects the
                // state when that call returns.
                newBieEntity.clickCallBack = {
                    if (userService?.isLogin() == true) {
                        ActionResponse.createActionCallback(
                            newBieVModule.action,
                            context
                        ).invoke()
                    } else {
                        userService?.login(context, "NewBie")
                    }
                    val buttonName = if (userService?.isLogin() == true) "Use now" else "Claim now"
                    params["button_name"] = buttonName
                    appService?.onEvent(
                        "welcome_gifts_click",
                        params
                    )
                    NewBieReportUtils.reportClick(
                        ModuleType.NEWBIE_NEW_MODULE.value,
                        false,
                    )
                }
                // A null isLeft counts as a right slide.
                newBieEntity.onScroll = { isLeft ->
                    val slideType =
                        if (isLeft == true) MoveOrientation.LEFT.type else MoveOrientation.RIGHT.type
                    params["function_type"] = slideType
                    appService?.onEvent(
                        "welcome_gifts_slide",
                        params
                    )
                    NewBieReportUtils.reportSlide(
                        ModuleType.NEWBIE_NEW_MODULE.value,
                        slideType,
                    )
                }

                // Exposure uses a fresh map so it carries no click or slide keys, and it is
                // reported on every emission, including each rebind.
                if (rewardTexts.isNotEmpty()) {
                    appService?.onEvent(
                        "welcome_gifts_exp",
                        buildParams()
                    )
                    NewBieReportUtils.reportExpose(ModuleType.NEWBIE_NEW_MODULE.value)
                }
            }
            ?.doOnError {
                // Any stream error hides the module; the subscribe error handler also prints it
                // under the getNewBieDetail tag.
                newBieEntity.showNew = false
            }
            ?.doFinally {
                (viewHolder.itemView as NewBieView).setData(newBieEntity)
            }
            ?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getNewBieDetail"))
    }

    /**
     * Texts keep list order, and entries for which formatPrice returns null are dropped, so the
     * count can be smaller than the list.
     */
    private fun buildRewardTexts(
        isLogin: Boolean?,
        receiveRewards: List<ReceiveRewardResponse>,
        rewards: List<RewardResponse>,
    ): List<String> {
        val rewardTexts = mutableListOf<String>()
        if (isLogin == true) {  //已登录时使用已领取的奖励
            receiveRewards.forEach {
                PriceUtils.formatPrice(it.currencySymbol, it.amount)?.let {
                    rewardTexts.add(it)
                }
            }
        } else {
            rewards.forEach {
                PriceUtils.formatPrice(it.currencySymbol, it.amount)?.let {
                    rewardTexts.add(it)
                }
            }
        }
        return rewardTexts
    }

    /**
     * Keeps only entries with rewardType 0 and couponStatus 1; a null list yields an empty result.
     */
    private fun filterReceiveRewards(list: List<ReceiveRewardResponse>?): List<ReceiveRewardResponse> {
        val result = mutableListOf<ReceiveRewardResponse>()
        list?.forEach {
            if (it.rewardType != 0) {
                return@forEach
            }
            if (it.couponStatus != 1) {
                return@forEach
            }
            result.add(it)
        }
        return result
    }

    /**
     * Offered rewards only need rewardType 0, with no coupon status check.
     */
    private fun filterRewards(list: List<RewardResponse>?): List<RewardResponse> {
        val result = mutableListOf<RewardResponse>()
        list?.forEach {
            if (it.rewardType != 0) {
                return@forEach
            }
            result.add(it)
        }
        return result
    }

    /**
     * Returns a new map on each call so callers can add keys without affecting each other.
     */
    private fun buildParams(): MutableMap<String, String> {
        return mutableMapOf(
            "current_screen" to "Home",
            "module" to "Enter",
            "nav_name" to "APP"
        )
    }

    /**
     * Logged in needs hasNewbie true and status 2, while logged out needs only status 2. A null
     * status counts as 0 and is inactive; for example, logged out with hasNewbie false and status
     * 2 is active.
     */
    private fun isNewBieActive(
        response: NewBieDetailResponse,
        isLogin: Boolean?
    ): Boolean {
        val hasNewbie = response.hasNewbie == true
        val status = response.status ?: 0
        return if (isLogin == true) {
            hasNewbie && status == 2
        } else {
            status == 2
        }
    }
}
