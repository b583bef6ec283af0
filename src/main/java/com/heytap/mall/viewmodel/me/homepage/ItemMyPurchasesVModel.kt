/*
 * Drives the "my purchases" row of the account page by turning order counts per status into badge
 * text, visibility flags and redirect URLs that the item_my_purchases layout binds to. Counts
 * arrive first from the constructor list, which also supplies each status's redirect URL. After
 * that, "rx_event_update_order_count" events on RxBus refresh only the badges and region
 * visibility; the URLs stay as they were. Every count passes through applyBadge, so a badge shows
 * only for a positive count. Each click sends two analytics events and then opens the status's URL
 * behind a login check.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.ToastUtils
import com.heytap.mall.R
import com.heytap.mall.bean.CountryCode
import com.heytap.mall.bean.OrderType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemMyPurchasesBinding
import com.heytap.mall.http.response.account.AccountOrderCountResponse
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.PurchaseOrderCountHelper
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.view.CommonWebActivity
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 * A null orderCount leaves every badge hidden and every redirect URL at its empty default until an
 * update event arrives.
 */
class ItemMyPurchasesVModel(
    private val orderCount: List<AccountOrderCountResponse>?
) : BaseViewModel<BindingItem<ItemMyPurchasesBinding>>() {

    override val layoutId: Int get() = R.layout.item_my_purchases

    /**
     * 小红点显示
     */
    val allDotVisible = ObservableBoolean(false)
    val toPayDotVisible = ObservableBoolean(false)
    val toShipDotVisible = ObservableBoolean(false)
    val canceledDotVisible = ObservableBoolean(false)
    val pickupDotVisible = ObservableBoolean(false)
    val commentDotVisible = ObservableBoolean(false)

    /**
     * 数量显示
     */
    private val allNumVisibility = ObservableInt(View.GONE)
    /**
     * These start as GONE and become VISIBLE once initRegionVisibility runs, which init always
     * does.
     */
    val toPayNumVisibility = ObservableInt(View.GONE)

    val toShipNumVisibility = ObservableInt(View.GONE)

    val canceledNumVisibility = ObservableInt(View.GONE)
    /**
     * Only one of these two is switched on, for the ID or MY country code; any other region leaves
     * both as they were, which is GONE at first.
     */
    val myRegionNumVisibility = ObservableInt(View.GONE)
    val idRegionNumVisibility = ObservableInt(View.GONE)

    val contentVisible = ObservableBoolean(true)

    /**
     * 小红点显示数量
     */
    val allDotText = ObservableField<String>()
    val toPayDotText = ObservableField<String>()
    val toShipDotText = ObservableField<String>()
    val canceledDotText = ObservableField<String>()
    val pickupDotText = ObservableField<String>()
    val commentDotText = ObservableField<String>()


    /**
     * Redirect
     */
    private var allRedirectUrl: String? = ""
    /**
     * The URLs are written only by bindOrderCounts, so a status missing from the constructor list
     * opens an empty URL when clicked.
     */
    private var toPayRedirectUrl: String? = ""
    private var toShipRedirectUrl: String? = ""
    private var canceledRedirectUrl: String? = ""
    private var commentRedirectUrl: String? = ""

    val allLabel = ObservableField(LocalStringUtil.getMe().purchasesAll)
    val allTitle = ObservableField(LocalStringUtil.getMe().purchasesAllTitle)
    val allInfo = ObservableField(LocalStringUtil.getMe().purchasesAllInfo)
    val toPayLabel = ObservableField(LocalStringUtil.getMe().purchasesToPay)
    val toShipLabel = ObservableField(LocalStringUtil.getMe().purchasesToShip)
    val canceledLabel = ObservableField(LocalStringUtil.getMe().purchasesCancel)
    val pickupLabel = ObservableField(LocalStringUtil.getMe().purchasesToPickup)
    val commentLabel = ObservableField(LocalStringUtil.getMe().purchasesComment)

    /**
     * The names item_my_purchases binds: each cell's row visibility, badge visibility and label,
     * and the header's title and info, read from the fields above.
     */
    val toPayNum get() = toPayNumVisibility
    val toShipNum get() = toShipNumVisibility
    val canceledNum get() = canceledNumVisibility
    val myRegionNum get() = myRegionNumVisibility
    val idRegionNum get() = idRegionNumVisibility
    val allDotSelectType get() = allDotVisible
    val toPayDotSelectType get() = toPayDotVisible
    val toShipDotSelectType get() = toShipDotVisible
    val canceledDotSelectType get() = canceledDotVisible
    val pickupSelectType get() = pickupDotVisible
    val commentDotSelectType get() = commentDotVisible
    val allText get() = allLabel
    val toPayText get() = toPayLabel
    val toShipText get() = toShipLabel
    val canceledText get() = canceledLabel
    val pickupText get() = pickupLabel
    val commentText get() = commentLabel
    val allOrderInfo get() = allInfo
    val myRegionText get() = allTitle


    /**
     * bindOrderCounts runs before the RxBus subscription, so the constructor counts show first and
     * any later event overwrites them.
     */
    init {
        bindOrderCounts()
        initRegionVisibility()
        observeOrderCountUpdates()
    }

    override fun onViewAttached(view: View) {
    }

    /**
     * Each click handler sends the analytics events first and opens the page afterwards, even when
     * the URL is empty.
     */
    fun onAllClicked() {
        trackOrderStatusClick("All")
        reportModuleClick("me_orderall")
        openWebView(allRedirectUrl ?: "")
    }

    fun onToPayClicked() {
        trackOrderStatusClick("To Pay")
        reportModuleClick("me_orderpay")
        openWebView(toPayRedirectUrl ?: "")
    }

    fun onToShipClicked() {
        trackOrderStatusClick("To Ship")
        reportModuleClick("me_ordership")
        openWebView(toShipRedirectUrl ?: "")
    }

    fun onCommentClicked() {
        trackOrderStatusClick("Comment")
        reportModuleClick("me_ordercomment")
        // A value that does not start with "http" is shown as a short toast instead of being
        // opened, so a plain string in the comment status's redirectUrl reaches the user as text.
        if (commentRedirectUrl?.startsWith("http") == true || commentRedirectUrl?.startsWith("https") == true) {
            openWebView(commentRedirectUrl ?: "")
        } else ToastUtils.showShort(commentRedirectUrl)
    }

    fun onCancelClicked() {
        trackOrderStatusClick("Cancel")
        reportModuleClick("me_ordercancel")
        openWebView(canceledRedirectUrl ?: "")
    }

    private fun openWebView(url: String) {
        // The activity is started inside the requireLogin callback, so opening the page goes
        // through LocalUser's login handling.
        LocalUser.getInstance().requireLogin(context) {
            CommonWebActivity.startActivity(context, url)
        }
    }

    @MainThread
    private fun observeOrderCountUpdates() {
        // Events are observed on the main thread because the handler writes observable fields that
        // the layout binds to. Errors are printed under the given tag. The subscription is tied to
        // lifecycleComposite.
        RxBus.get()
            .receiveEvent("rx_event_update_order_count", PurchaseOrderCountHelper.PurchaseOrderCountResult::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { orderCounts ->
                initRegionVisibility()
                // Each event also runs initRegionVisibility again, so the region rows follow the
                // current country code and not only the one seen at construction.
                applyBadge(orderCounts.allNum, allDotText, allDotVisible)
                applyBadge(orderCounts.toPayNum, toPayDotText, toPayDotVisible)
                applyBadge(orderCounts.toShipNum, toShipDotText, toShipDotVisible)
                applyBadge(orderCounts.cancelNum, canceledDotText, canceledDotVisible)
                applyBadge(orderCounts.toPickUpNum, pickupDotText, pickupDotVisible)
                applyBadge(orderCounts.commentNum, commentDotText, commentDotVisible)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initShopCartBadgeObserver--"))
            .addTo(lifecycleComposite)
    }

    private fun bindOrderCounts() {
        orderCount?.forEach { item ->
            val status = item.orderStatus
            // A null count is treated as 0, which hides that status's badge.
            val displayCount = item.count ?: 0
            // Statuses that match none of the OrderType values are skipped. If a status appears
            // twice, the later entry overwrites both the badge and the URL.
            when (status) {
                OrderType.ALL.type -> {
                    applyBadge(displayCount, allDotText, allDotVisible)
                    allRedirectUrl = item.redirectUrl
                }

                OrderType.TO_PAY.type -> {
                    applyBadge(displayCount, toPayDotText, toPayDotVisible)
                    toPayRedirectUrl = item.redirectUrl
                }

                OrderType.TO_SHIP.type -> {
                    applyBadge(displayCount, toShipDotText, toShipDotVisible)
                    toShipRedirectUrl = item.redirectUrl
                }

                OrderType.CANCELED.type -> {
                    applyBadge(displayCount, canceledDotText, canceledDotVisible)
                    canceledRedirectUrl = item.redirectUrl
                }

                OrderType.TO_PICKUP.type -> {
                    applyBadge(displayCount, pickupDotText, pickupDotVisible)
                    item.redirectUrl
                }

                OrderType.COMMENT.type -> {
                    applyBadge(displayCount, commentDotText, commentDotVisible)
                    commentRedirectUrl = item.redirectUrl
                }
            }
        }
    }

    private fun trackOrderStatusClick(action: String) {
        // Sent under "Check_Order_Status" with a fixed screen name, and the tapped status as
        // button_name.
        val params = mapOf<String, String>(
            "current_screen" to "Account Page",
            "button_name" to action
        )
        AnalyticsHelper.trackEventMap("Check_Order_Status", params)
    }

    companion object {
        /**
         * Nearx 埋点
         * me_orderall     全部订单
         * me_orderpay     订单待支付点击量
         * me_ordership    订单待收货点击量
         * me_ordercomment 订单待评价点击量
         * me_ordercancel  订单取消点击量
         */
        fun trackModuleClick(module: String) {
            // Builds the same ME_FUN_CLICK event as reportModuleClick and can be called without an
            // instance.
            val evt = NearxAnalytics.ME_FUN_CLICK
            TrackEventBuilder.create(evt.typeId, evt.eventId).add("module_id", module).commit()
        }
    }

    /**
     * Sends the Nearx ME_FUN_CLICK event, with module_id set to the code passed in by the click
     * handler.
     */
    private fun reportModuleClick(module: String) {
        val evt = NearxAnalytics.ME_FUN_CLICK
        TrackEventBuilder.create(evt.typeId, evt.eventId).add("module_id", module).commit()
    }

    private fun initRegionVisibility() {
        // The four count rows are made visible every time, whatever the region.
        allNumVisibility.set(View.VISIBLE)
        toPayNumVisibility.set(View.VISIBLE)
        toShipNumVisibility.set(View.VISIBLE)
        canceledNumVisibility.set(View.VISIBLE)
        when {
            // The region comes from the two-letter country code that RegionHelper returns, checked
            // against ID first and then MY.
            CountryCode.ID.code == RegionHelper.getInstance().getCountryCode2() -> {
                myRegionNumVisibility.set(View.GONE)
                idRegionNumVisibility.set(View.VISIBLE)
            }
            CountryCode.MY.code == RegionHelper.getInstance().getCountryCode2() -> {
                myRegionNumVisibility.set(View.VISIBLE)
                idRegionNumVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Writes the text and the visibility together, so a hidden badge never keeps an old number.
     */
    private fun applyBadge(
        count: Int,
        dotNum: ObservableField<String>,
        dotVisible: ObservableBoolean
    ) {
        // Zero or negative hides the badge and clears the text; for example, 0 or -3 gives no dot,
        // 5 gives "5", 99 gives "99", and 150 gives "99+".
        if (count <= 0) {
            dotVisible.set(false)
            dotNum.set("")
            return
        }
        try {
            if (count > 99) {
                dotNum.set("99+")
            } else {
                dotNum.set(count.toString())
            }
            dotVisible.set(true)
        } catch (e: NumberFormatException) {
            Logger.e("updateBadgeNum: " + e.message)
        }
    }
}
