/*
 * Shows the user's latest order on an account page card, built from the first order of a request
 * for one order of type all. Callers first set callback and then call observerOrderInfo, which
 * re-reads login state and calls getOrderList. getOrderList runs the request on the IO scheduler,
 * observes it on the main thread, and passes the result to handleData. handleData keeps the first
 * order and calls setStepCodeView, which sets the status, button text and visibility flags for
 * that order's step code. An unpaid order also starts a countdown that refreshes the order when it
 * ends. actionClick acts on the same order: pay, review or reorder.
 */
package com.heytap.usercenter.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.base.core.util.DateUtil
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.service.IWebViewService
import com.heytap.user.UserService
import com.heytap.usercenter.api.AccountService
import com.heytap.usercenter.bean.OrderListType
import com.heytap.usercenter.data.AccountOrderListResponse
import com.heytap.usercenter.data.CartItems
import com.heytap.usercenter.data.PayInfoResponse
import com.oplus.nearx.track.TrackApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import schedulers.IoScheduler
import schedulers.SchedulerProvider
import app.network.RetrofitManager
import locator.ServiceLocator
import okhttp3.RequestBody
import org.json.JSONObject

class ItemAllOrdersVModel(
    val context: Context,
    var response: ActionResponse
) : BaseViewModel() {

    /**
     * The time constants let onTick split the remaining milliseconds into hours, minutes and
     * seconds. The paging constants ask the server for page 1 with one order per page.
     */
    companion object {
        const val DAY_SEC = 86400

        const val HOUR_SEC = 3600

        const val MINUTE_SEC = 60

        const val SEC_MILLS = 1000

        const val ORDER_TYPE = "all"

        const val ORDER_CURRENT_PAGE = 1

        const val ORDER_PAGE_SIZE = 1

        const val OPPO_NAME = "oppo"

        const val REVIEW_EDIT_ROUTE_PATH = "/order/review/edit"

        const val REVIEW_EDIT_ORDER_NO_KEY = "orderNo"

    }

    /**
     * Receives view models for at most two products. handleData invokes it only for a non-empty
     * response, so it must be set before the first load or that list is lost.
     */
    var callback: ((list: ArrayList<ItemOderVModel>) -> Unit)? = null

    /**
     * Non-null only after a waiting-payment order with a positive price whose end time had not
     * passed. It is cancelled before every reload and in onCleared.
     */
    private var timer: CountDownTimer? = null

    /**
     * Holds index 0 of the last non-empty response. An empty response or a logout does not reset
     * it, so actionClick and logClick still see the earlier order.
     */
    private var orderResponse: AccountOrderListResponse? = null

    private val lifecycleComposite = CompositeDisposable()

    private val appService: AppService? by lazy { ServiceLocator.instance.getService(AppService::class.java) }

    private val userService: UserService? by lazy { ServiceLocator.instance.getService(UserService::class.java) }

    val title = ObservableField(response.text ?: "")

    val info = ObservableField(appService?.getMe()?.viewAll ?: "")

    val actionArrowUrl = ObservableField(response.img)

    val actionArrowVisible = ObservableBoolean(true)

    val rightButtonVisible = ObservableBoolean(false)

    val orderStatus = ObservableField<String>()

    val orderTime = ObservableField<String>()

    val shippingTime = ObservableField<String>()

    val viewMore = ObservableField<String>()

    /**
     * Only setOrderCardVisibility changes this value, and it starts as GONE.
     */
    val clyOrderCardVisibility = ObservableField(View.GONE)

    val btPayNowVisibility = ObservableField(View.GONE)

    val btPayNowText = ObservableField<String>()

    val isShowViewMore = ObservableBoolean(false)

    /**
     * setStepCodeView and setOrderCardVisible always set this flag and isShowViewMore to opposite
     * values.
     */
    val isShowViewMore2 = ObservableBoolean(true)

    val isShowShippingTime = ObservableBoolean(false)

    val shippingText = ObservableField<String>()

    val orderText = ObservableField<String>()

    /**
     * Stays empty until an order loads. actionOrdersDetail opens it and passes "" when it is null.
     */
    var orderDetailUrl: String? = ""

    var accountOrderList: ArrayList<AccountOrderListResponse> = ArrayList()

    /**
     * Read once at construction and again in observerOrderInfo. getOrderList and
     * setOrderCardVisible both check it, so it decides whether anything loads or shows.
     */
    private var isLogin: Boolean = false

    init {
        // If isLogin throws here, the exception is printed and the user is treated as logged out.
        try {
            isLogin = userService?.isLogin() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reorders the items of orderResponse through the batch cart endpoint. A ret of 1 opens the
     * cart activity with the caller's class simple name as the source. Any other ret shows errMsg
     * as a toast. Stream errors are only printed, and the subscription is disposed in onCleared.
     */
    private fun addCartBatch() {
        RetrofitManager.create2(AccountService::class.java)
            .addCartBatch(
                HttpParameterHelper.buildRequestBody(
                    "cartItems" to getAddCartItems(orderResponse),
                    "invite" to "false",
                    "userId" to userService?.getUserId().toString()))

            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { response ->
                if (1 == response.ret) {
                    appService?.startCartActivity(context, context::class.java.simpleName)
                } else {
                    ToastUtils.showToast(response.errMsg)
                }
            }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
            }
            .addTo(lifecycleComposite)
    }

    /**
     * Pads a single-digit value to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private fun formatTime(timestamp: Long) =
        if (timestamp < 10) "0$timestamp" else "$timestamp"

    /**
     * Copies only qty and sku from each product. A null order or null products gives an empty
     * list.
     */
    private fun getAddCartItems(bean: AccountOrderListResponse?): ArrayList<CartItems> {
        val list = ArrayList<CartItems>()
        bean?.products?.forEach {
            val carItems = CartItems()
            carItems.apply {
                qty = it.qty
                sku = it.sku
            }
            list.add(carItems)
        }
        return list
    }

    private fun getParameter(): RequestBody {
        return HttpParameterHelper.buildRequestBody(
            "type" to ORDER_TYPE,
            "filterTimeOutCancelOrder" to true,
            "userId" to userService?.getUserId().toString(),
            "currentPage" to ORDER_CURRENT_PAGE,
            "pageSize" to ORDER_PAGE_SIZE
        )
    }

    /**
     * The timer is cancelled first so a countdown from the earlier order stops writing into
     * btPayNowText. An empty or null list hides the card and shows the arrow, but leaves the
     * earlier text fields as they were.
     */
    private fun handleData(orderListResponse: List<AccountOrderListResponse>?) {

        timer?.cancel()
        accountOrderList.clear()
        if (orderListResponse.isNullOrEmpty()) {
            setOrderCardVisibility(false)
            actionArrowVisible.set(true)
            rightButtonVisible.set(false)
        } else {
            accountOrderList.clear()
            accountOrderList.addAll(orderListResponse)
            orderResponse = accountOrderList[0]
            orderDetailUrl = orderResponse?.orderDetailRedirectUrl
            shippingText.set(appService?.getMe()?.shippingTimeText ?: "")
            orderText.set(appService?.getMe()?.orderPlaced ?: "")

            orderTime.set(
                DateUtil.formatOrderListDate(
                    orderResponse?.createAtStamp
            ))

            // An order with no amount to pay is shown as already paid
            if ((orderResponse?.grandTotalPrice?.toDoubleOrNull() ?: 0.0) <= 0 &&
                orderResponse?.stepCode == OrderListType.WAITING_PAYMENT.type
            ) {
                // Rewrites the step code on the stored order itself. Both setStepCodeView and
                // actionClick then treat it as a paid order. For example, a grandTotalPrice of
                // "0.00" or an unparsable string counts as 0.0.
                orderResponse?.stepCode = OrderListType.COMPLETE_PAYMENT.type
            }
            // orderResponse was just assigned from index 0 of a non-empty list.
            setStepCodeView(orderResponse!!)
            val list = ArrayList<ItemOderVModel>()
            // Only products at index 0 and 1 become item view models. Larger counts show up in the
            // viewMore text instead.
            orderResponse?.products!!
                .forEachIndexed { index, products ->
                    if (index < 2) {
                        val itemAllOrdersGoodsVModel = ItemOderVModel(
                            context,
                            orderResponse?.symbol,
                            products,
                            orderDetailUrl = orderDetailUrl
                        )
                        list.add(itemAllOrdersGoodsVModel)
                    }
                }
            this.callback?.invoke(list)

        }
    }

    /**
     * Tracks a click with the first product's name and the order number. It dereferences
     * orderResponse and its products with !!, so callers must have a loaded order.
     */
    private fun logClick(label: String) {
        val product =
            if (orderResponse!!.products!!.size > 0) orderResponse!!.products!![0] else null
        val event = NearxAnalytics.APP_CLICK
        val jo = JSONObject()
        jo.put(event.typeId, event.eventId)
        jo.put("page_id", "ACCOUNT")
        jo.put("pre_page_url", "splash")
        jo.put("button_name", label)
        jo.put("product_name", product?.name)
        jo.put("order_id", orderResponse?.orderNo)
        jo.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L)
            .trackEvent(event.typeId, event.eventId, jo)
    }

    private fun setOrderCardVisibility(isShow: Boolean) {
        if (isShow) {
            clyOrderCardVisibility.set(View.VISIBLE)
        } else {
            clyOrderCardVisibility.set(View.GONE)
        }
    }

    /**
     * Maps the step code to status text, button text and button visibility. Only COMPLETE_PAYMENT
     * turns on the shipping time. The button shows for an unpaid order with a positive price, for
     * a delivered order that can be commented on, and for both cancelled states.
     */
    private fun setStepCodeView(response: AccountOrderListResponse) {
        isShowShippingTime.set(false)
        when (response.stepCode) {
            OrderListType.WAITING_PAYMENT.type -> {
                // startTimer runs before the status is set, so the line below overwrites any
                // status that startTimer's early returns wrote.
                startTimer(response)
                orderStatus.set(appService?.getMe()?.paymentIncompleteHint ?: "")
                val o = response.grandTotalPrice?.toDoubleOrNull() ?: 0.0
                if (o > 0.0) {
                    btPayNowVisibility.set(View.VISIBLE)
                    isShowViewMore.set(true)
                    isShowViewMore2.set(false)
                } else {
                    btPayNowVisibility.set(View.GONE)
                    isShowViewMore.set(false)
                    isShowViewMore2.set(true)
                }
            }
            OrderListType.COMPLETE_PAYMENT.type -> {
                orderStatus.set(appService?.getMe()?.orderPreparing ?: "")
                shippingTime.set(
                    DateUtil.formatOrderListDate(
                        response.orderWarehouseInfoVO?.etaTimestamp
                    )
                )
                isShowShippingTime.set(true)
                btPayNowVisibility.set(View.GONE)
                isShowViewMore.set(false)
                isShowViewMore2.set(true)
            }
            OrderListType.SHIPPED.type -> {
                orderStatus.set(appService?.getMe()?.orderShipped ?: "")
                shippingTime.set(
                    DateUtil.formatOrderListDate(
                        response.orderWarehouseInfoVO?.etaTimestamp
                    )
                )
                btPayNowVisibility.set(View.GONE)
                isShowViewMore.set(false)
                isShowViewMore2.set(true)
            }
            OrderListType.DELIVERED.type -> {
                orderStatus.set(appService?.getMe()?.orderDelivered ?: "")
                // The button text here depends only on isHaveTaskGift. Its visibility depends only
                // on isCanComment.
                if (response.isHaveTaskGift) {
                    btPayNowText.set(appService?.getMe()?.reviewPoints ?: "")
                } else {
                    btPayNowText.set(appService?.getMe()?.writeReview ?: "")
                }
                if (response.isCanComment)
                {
                    btPayNowVisibility.set(View.VISIBLE)
                    isShowViewMore.set(true)
                    isShowViewMore2.set(false)
                }
                else {
                    btPayNowVisibility.set(View.GONE)
                    isShowViewMore.set(false)
                    isShowViewMore2.set(true)
                }

            }
            OrderListType.REJECTION.type -> {
                orderStatus.set(appService?.getMe()?.orderRejection ?: "")
                btPayNowVisibility.set(View.GONE)
                isShowViewMore.set(false)
                isShowViewMore2.set(true)
            }
            OrderListType.UNPAY_CANCEL.type-> {
                orderStatus.set(appService?.getMe()?.orderCancelled ?: "")
                btPayNowText.set(appService?.getMe()?.orderAgain ?: "")
                btPayNowVisibility.set(View.VISIBLE)
                isShowViewMore.set(true)
                isShowViewMore2.set(false)
            }
            OrderListType.PRE_DELIVER_CANCEL.type-> {
                orderStatus.set(appService?.getMe()?.orderCancelled ?: "")
                btPayNowText.set(appService?.getMe()?.orderAgain ?: "")
                btPayNowVisibility.set(View.VISIBLE)
                isShowViewMore.set(true)
                isShowViewMore2.set(false)
            }
            else -> {
                isShowViewMore.set(false)
                isShowViewMore2.set(true)
                btPayNowVisibility.set(View.GONE)
            }
        }
        // Null products skip this block, so the flags from the when stay in place. With 3
        // products, orderViewMore is formatted with 3. With 2 or fewer, the flags follow the
        // button's visibility and viewOrder is used.
        response.products?.size?.let {
            if (it > 2) {
                viewMore.set(String.format(appService?.getMe()?.orderViewMore ?: "", it))
            } else {
                if (btPayNowVisibility.get() != View.GONE) {
                    isShowViewMore.set(true)
                    isShowViewMore2.set(false)
                } else {
                    isShowViewMore.set(false)
                    isShowViewMore2.set(true)
                }
                viewMore.set(String.format(appService?.getMe()?.viewOrder ?: "", it))
            }
        }
    }

    /**
     * Refreshes the session and cookies, then opens the URL through the web view service. Nothing
     * opens if that service is not registered.
     */
    private fun startInnerWebView(context: Context, url: String) {
        appService?.refreshSession(context, false)
        appService?.refreshCookies()
        ServiceLocator.instance.getService(IWebViewService::class.java)
            ?.startWeb(context, url)
    }

    /**
     * The countdown length is endAtStamp minus currentTimeStamp, both taken from the response, and
     * both must be non-null. For example, a difference of 3,725,000 ms gives 3725 seconds on the
     * first tick, which shows as "01:02:05". Hours wrap at a day, so 90,000 seconds shows as
     * "01:00:00". An order already past its end time shows "00:00:00" and starts no timer.
     */
    private fun startTimer(response: AccountOrderListResponse?) {
        timer?.cancel()
        val price = response?.grandTotalPrice?.toDoubleOrNull() ?: 0.0
        if (response == null || price <= 0.0) {
            orderStatus.set(appService?.getMe()?.orderPreparing ?: "")
            return
        }
        val t = response.endAtStamp!!
        val currentTime = response.currentTimeStamp!!
        if (t < currentTime) {
            orderStatus.set(appService?.getMe()?.paymentIncompleteHint ?: "")
            btPayNowText.set(String.format(appService?.getMe()?.payIN ?: "", "00:00:00"))
            return
        }

        // Ticks once per second. Each tick rewrites btPayNowText through the payIN format.
        timer = object : CountDownTimer(t - currentTime, 1000) {
            override fun onFinish() {
                if (isLogin) {
                    // Waits one second on a plain thread and then reloads. getOrderList observes
                    // on the main thread, so the UI updates still happen there.
                    Thread {
                        Thread.sleep(1000)
                        AppLogger.log("ItemAllOrdersVModel onFinish")
                        getOrderList()
                    }.start()

                } else {
                    setOrderCardVisible()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / SEC_MILLS
                val hour = sec % DAY_SEC / HOUR_SEC
                val min = sec % HOUR_SEC / MINUTE_SEC
                val second = sec % MINUTE_SEC

                val hms =
                    "${formatTime(hour)}:${formatTime(min)}:${formatTime(second)}"
                btPayNowText.set(
                    String.format(
                        appService?.getMe()?.payIN ?: "",
                        hms
                    )
                )
            }
        }
        timer?.start()
    }

    /**
     * The !! on orderNo throws before any request when there is no order number. On success, the
     * payment URL is the returned url with checksum, no, client and time appended as given. Any
     * missing item shows as "null" in the URL. A null data field opens nothing.
     */
    private fun toPay(orderNo: String?) {
        RetrofitManager.create2(AccountService::class.java)
            .toPay(
                HttpParameterHelper.buildRequestBody(
                    "clientValue" to "WEB_APP",
                    "isVirtualCash" to "1",
                    "orderFrom" to "2",
                    "orderNo" to orderNo!!
                )
            )
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { response ->
                if (1 == response.ret) {
                    val payInfoResponse: PayInfoResponse? = response.data
                    AppLogger.log("payInfoResponse=$payInfoResponse")
                    if (payInfoResponse != null) {
                        val url = StringBuilder()
                            .append(payInfoResponse.url)
                            .append("?checksum=")
                            .append(payInfoResponse.items?.checksum)
                            .append("&no=")
                            .append(payInfoResponse.items?.no)
                            .append("&client=")
                            .append(payInfoResponse.items?.client)
                            .append("&time=")
                            .append(payInfoResponse.items?.time)
                            .toString()
                        AppLogger.log("url=$url")
                        startInnerWebView(context, url)
                    }
                } else {
                    ToastUtils.showToast(response.errMsg)
                }
            }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
            }
            .addTo(lifecycleComposite)
    }

    /**
     * Dispatches on the current order's step code. Only the waiting-payment, delivered and two
     * cancelled states do more than log a click. A null or unknown step code matches no branch, so
     * logClick's !! is never reached without an order.
     */
    fun actionClick() {
        val stepCode = orderResponse?.stepCode
        when {
            OrderListType.WAITING_PAYMENT.type == stepCode -> {
                toPay(orderResponse?.orderNo)
                logClick(btPayNowText.get().toString())
            }
            OrderListType.COMPLETE_PAYMENT.type == stepCode -> {
                logClick(btPayNowText.get().toString())
            }
            OrderListType.SHIPPED.type == stepCode -> {
                logClick(btPayNowText.get().toString())
            }
            OrderListType.DELIVERED.type == stepCode -> {
                // Opens the review editor with the order number passed under the orderNo key.
                ServiceLocator.instance.navigate(
                    REVIEW_EDIT_ROUTE_PATH,
                    context,
                    bundle = Bundle().apply { putString(REVIEW_EDIT_ORDER_NO_KEY, orderResponse?.orderNo) })
                logClick(btPayNowText.get().toString())
            }
            OrderListType.REJECTION.type == stepCode -> {
                logClick(btPayNowText.get().toString())
            }
            OrderListType.UNPAY_CANCEL.type == stepCode || OrderListType.PRE_DELIVER_CANCEL.type == stepCode -> {
                addCartBatch()
                logClick(btPayNowText.get().toString())
            }
        }
    }

    /**
     * When the user is logged in and otherUri is set, uri is replaced on the shared response
     * itself. Later calls keep that uri even after logout.
     */
    fun actionMenu() {
        if (!response.otherUri.isNullOrEmpty()) {
            if (appService?.isLogin() == true) {
                response.uri = response.otherUri
            }
        }
        ActionResponse.createActionCallback(response, context).invoke()
    }

    /**
     * Does nothing while logged out. Each call adds a new subscription, so overlapping calls can
     * run handleData more than once.
     */
    fun getOrderList() {
        if (isLogin) {
            RetrofitManager.create2(AccountService::class.java)
                .getOrderList(getParameter())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .filter {
                    // A null list is dropped here; an empty list hides the previous card contents.
                    it.data != null
                }
                .doOnNext { response ->
                    handleData(response.data)
                    // Runs after handleData so the card reflects the list that was just stored.
                    setOrderCardVisible()
                }
                .subscribe(Functions.emptyConsumer()) { e ->
                    e.printStackTrace()
                }
                .addTo(lifecycleComposite)
        }

    }

    /**
     * Unlike init, this read of the login state is not wrapped in try/catch. Logging out clears
     * the list and hides the card, but orderResponse and the text fields keep their values.
     */
    fun observerOrderInfo() {
        userService?.let {
            isLogin = it.isLogin()
        }
        timer?.cancel()
        if (isLogin) {
            getOrderList()
        } else {
            accountOrderList.clear()
            setOrderCardVisible()
        }
    }

    /**
     * Hides the card while logged out. If the card is already visible, nothing changes. Otherwise
     * a non-empty list shows the card after a 500 ms delay, hides the arrow and shows the right
     * button.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOrderCardVisible() {
        if (!isLogin) {
            setOrderCardVisibility(false)
            actionArrowVisible.set(true)
            rightButtonVisible.set(false)
            return
        }
        val isShowReviewCard = clyOrderCardVisibility.get() == View.VISIBLE
        if (!isShowReviewCard) {
            if (accountOrderList.isNotEmpty()) {
                postDelayed(500) {
                    actionArrowVisible.set(false)
                    rightButtonVisible.set(true)
                    setOrderCardVisibility(true)
                }
            } else {
                actionArrowVisible.set(true)
                rightButtonVisible.set(false)
            }
        }
    }

    fun actionOrdersDetail() {
        startInnerWebView(context, orderDetailUrl?:"")
    }

    /**
     * Stops the countdown and disposes pending requests so their callbacks no longer run. A
     * CompositeDisposable that is already disposed also disposes any later addition at once,
     * including one from a reload started by onFinish.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        lifecycleComposite.dispose()
    }
}
