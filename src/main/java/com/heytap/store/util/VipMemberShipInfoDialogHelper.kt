/*
 * Fetches the logged-in user's VIP membership and shows VipMemberInfoDialog when the record cached
 * from an earlier fetch belongs to another user or has a lower level. show checks login and,
 * unless the call comes from the settings login, canShow. The request runs on the IO scheduler and
 * the result is handled on the main thread. There needsUpdate compares the result with
 * UserInfoStore's cached record, the dialog may be shown, and the new ssoid and level are cached.
 * The dialog field holds the open dialog until it is dismissed.
 */
package com.heytap.store.util

import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.entity.VipMemberShipCacheInfo
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.util.rx.RxFilter
import com.heytap.store.util.rx.RxHelper
import com.heytap.user.UserService
import com.heytap.usercenter.VipMemberInfoDialog
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator
import schedulers.SchedulerProvider
import app.network.RetrofitManager
import app.user.store.UserInfoStore

object VipMemberShipInfoDialogHelper {
    private var dialog: VipMemberInfoDialog?=null

    /**
     * True when the region has no countries or the access token is valid.
     */
    private fun canShow(): Boolean =
        !RegionHelper.instance.hasCountries() ||AccessTokenHelper.isAccessTokenValid()

    //缓存的会员信息不属于当前用户或等级低于minLevel时返回true
    private fun needsUpdate(minLevel: Int): Boolean {
        // When the user is not logged in or nothing is cached, the result is false, so the first
        // fetch only caches the level. For example, with a cached level of 2 for the same user, a
        // fetched level of 3 shows the dialog, while a fetched level of 2 does not.
        val memberInfo = UserInfoStore.getVipMemberInfo()
        val loginService = ServiceLocator.instance.getService(UserService::class.java)
        if (loginService?.isLogin() == true && memberInfo != null) {
            if (memberInfo.ssoid != ServiceLocator.instance.getService(UserService::class.java)?.getSsoid() || memberInfo.memberLevel < minLevel) {
                return true
            }
        }
        return false
    }
    //vip成长会员展示
    fun show(fromSettingLogin: Boolean) {
        if (!fromSettingLogin&& !canShow()) return
        val loginService = ServiceLocator.instance.getService(UserService::class.java)
        if (loginService?.isLogin() != true) return

        // Errors are only printed by errorPrint, and nothing is retried.
        RetrofitManager.create(StoreService::class.java).getVipMemberShipInfo()
            .compose(RxFilter.filterCommon())
            .compose(RxHelper.dataProcessor())
            .subscribeOn(IoScheduler.io())
            .map { it }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                val activity = ActivityHelper.currentActivity()
                if (activity != null && !activity.isFinishing) {
                    // A negative level skips the dialog, but it is still cached below.
                    if (it.memberLevel >= 0 && needsUpdate(it.memberLevel)) {
                        dialog = VipMemberInfoDialog(
                            activity,
                            it.memberType,
                            it.memberLevel,
                            it.memberUrl.orEmpty(),
                            it.expPoints,
                            it.levelNames?.get(RegionHelper.instance.getLocaleTag())
                        )
                        // Dismissing the dialog clears the field so no reference to it remains.
                        dialog?.setOnDismissListener {
                            dialog?.onDetachedFromWindow()
                            dialog=null
                        }
                        dialog?.showDialog()
                    }
                }
                // 记录上一次的值
                val userInfoService = ServiceLocator.instance.getService(UserService::class.java)
                // The cache is written after needsUpdate has compared against the old value. It is
                // also written when no dialog appears, for example when the activity is finishing.
                UserInfoStore.setVipMemberInfo(VipMemberShipCacheInfo(userInfoService?.getSsoid().orEmpty(), it.memberLevel))
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--getVipMemberShipInfo--"))
    }
}
