package com.heytap.usercenter.adpter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.usercenter.api.AccountService
import com.heytap.usercenter.data.OrderResponseInfo
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.MenuEntity
import com.heytap.usercenter.rx.RxAction
import app.network.RetrofitManager
import com.heytap.user.UserService
import locator.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The "reviews" menu row of the account page (a menu whose uri holds ".action.reviews"): a menu row
 * with the number of orders still waiting for a review, refreshed by observerReviewedOrders.
 */
class ReviewItemProvider(pageStartMills: Long) : MenuItemProvider(pageStartMills) {
    override val itemViewType: Int by lazy { AccountListEntity.ModuleType.REVIEW_MODULE.ordinal }

    private var menuEntity: MenuEntity? = null
    private var unReviewCount = 0
    private var request: Disposable? = null   // the last count asked for: an older answer (e.g. the signed-out user's) is dropped

    override fun createMenuEntity(menu: ActionResponse?): MenuEntity {
        return super.createMenuEntity(menu).also {
            menuEntity = it
            showCount(it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        super.convert(helper, item)
    }

    private fun showCount(entity: MenuEntity) {
        entity.showNumDot.set(unReviewCount > 0)
        entity.numTip.set(if (unReviewCount > 99) "99+" else unReviewCount.toString())
    }

    /** Asks for the first page of unreviewed orders and shows their count on the row. */
    @SuppressLint("CheckResult")
    fun observerReviewedOrders() {
        request?.dispose()
        if (ServiceLocator.instance.getService(UserService::class.java)?.isLogin() != true) {   // the user's orders: a signed-in call
            unReviewCount = 0
            menuEntity?.let { entity -> showCount(entity) }
            return
        }
        val params = HttpParameterHelper.buildRequestBody(
            "type" to OrderResponseInfo.ORDER_UN_REVIEWED_STATUS, "currentPage" to 1
        )
        request = RetrofitManager.create2(AccountService::class.java)
            .getOrders(params = params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                unReviewCount = it.data?.unReviewCount ?: 0
                menuEntity?.let { entity -> showCount(entity) }
            }, RxAction.errorPrint("observerReviewedOrders"))
    }
}
