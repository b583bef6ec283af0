/*
 * Keeps per-status order counts for the account, cached in a key-value store under six keys and
 * mirrored in private fields. refreshCounts fetches the counts on an IO thread and writes each
 * status's count into its field. After each item it saves all six counts, then on the main thread
 * it broadcasts a snapshot over RxBus under "rx_event_update_order_count". getOrderCounts reloads
 * the fields from storage before building that snapshot, so storage is what it reports.
 * resetCounts zeroes storage and broadcasts the same event.
 */
package com.heytap.mall.util

import com.heytap.mall.bean.OrderType
import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.http.response.account.AccountOrderCountResponse
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.flatMapIterable
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchaseOrderCountHelper private constructor() {

    companion object {
        /**
         * Built once on the first getInstance call, and the synchronized lazy keeps concurrent
         * first calls from creating two instances; construction reads the cached counts through
         * init.
         */
        private val mLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PurchaseOrderCountHelper() }
        fun getInstance() = mLazy.value
    }

    /**
     * Snapshot handed to RxBus subscribers and callers, holding the six counts as read from
     * storage when getOrderCounts ran.
     */
    data class PurchaseOrderCountResult(
        var allNum: Int,
        var toPayNum: Int,
        var toShipNum: Int,
        var cancelNum: Int,
        var toPickUpNum: Int,
        var commentNum: Int
    )

    /**
     * Working copies of the cached counts; a status missing from a response keeps its previous
     * value.
     */
    private var allNum = 0
    private var toPayNum = 0
    private var toShipNum = 0
    private var cancelNum = 0
    private var toPickUpNum = 0
    private var commentNum = 0

    /**
     * Holds the current request so a new refresh can dispose an earlier one still in flight.
     */
    private var disposable: Disposable? = null
    /**
     * Collects every response item seen during the current refresh and is cleared when each
     * refresh starts.
     */
    private val orders = ArrayList<AccountOrderCountResponse>()


    init {
        loadCounts()
    }

    /**
     * Each key that was never written reads as 0.
     */
    private fun loadCounts() {
        this.allNum = SharedPreHelper.getInt2("all_num_count", 0)
        this.toPayNum = SharedPreHelper.getInt2("to_pay_num_count", 0)
        this.toShipNum = SharedPreHelper.getInt2("to_ship_num_count", 0)
        this.cancelNum = SharedPreHelper.getInt2("cancel_num_count", 0)
        this.toPickUpNum = SharedPreHelper.getInt2("to_pickup_num_count", 0)
        this.commentNum = SharedPreHelper.getInt2("comment_num_count", 0)
    }

    fun refreshCounts() {
        orders.clear()
        // Cancels an earlier refresh so that two streams cannot interleave their count writes and
        // events.
        disposable?.dispose()
        // flatMapIterable turns the unwrapped list into one emission per item, so map and doOnNext
        // run once per status; a six-item response sends six events, each carrying the counts
        // written so far.
        disposable = AccountServiceImpl.get().getOrderCount()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .flatMapIterable()
            .map {order ->
                when(order.orderStatus){
                    OrderType.ALL.type -> {
                        // A null count is stored as 0; an orderStatus that matches no type changes
                        // no field but is still added to orders and still triggers the saves
                        // below.
                        allNum = order.count ?: 0
                    }
                    OrderType.TO_PAY.type -> {
                        toPayNum = order.count ?: 0
                    }
                    OrderType.TO_SHIP.type -> {
                        toShipNum = order.count ?: 0
                    }
                    OrderType.CANCELED.type -> {
                        cancelNum = order.count ?: 0
                    }
                    OrderType.TO_PICKUP.type -> {
                        toPickUpNum = order.count ?: 0
                    }
                    OrderType.COMMENT.type -> {
                        commentNum = order.count ?: 0
                    }
                }
                orders.add(order)
                // All six counts are saved after every item, so storage matches the fields even if
                // the stream fails partway.
                SharedPreHelper.putInt("all_num_count", allNum)
                SharedPreHelper.putInt("to_pay_num_count", toPayNum)
                SharedPreHelper.putInt("to_ship_num_count", toShipNum)
                SharedPreHelper.putInt("cancel_num_count", cancelNum)
                SharedPreHelper.putInt("to_pickup_num_count", toPickUpNum)
                SharedPreHelper.putInt("comment_num_count", commentNum)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // getOrderCounts reloads storage, which the map step has just written, so the
                // event reflects the latest item.
                RxBus.get().sendEvent("rx_event_update_order_count", getOrderCounts())
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("--checkOrderCountNum--")
            )
    }

    fun getOrderCounts(): PurchaseOrderCountResult {
        // Reloading first picks up values written by resetCounts or by an earlier refresh.
        loadCounts()
        return PurchaseOrderCountResult(
            allNum,
            toPayNum,
            toShipNum,
            cancelNum,
            toPickUpNum,
            commentNum
        )
    }

    fun resetCounts() {
        SharedPreHelper.putInt("all_num_count", 0)
        SharedPreHelper.putInt("to_pay_num_count", 0)
        SharedPreHelper.putInt("to_ship_num_count", 0)
        SharedPreHelper.putInt("cancel_num_count", 0)
        SharedPreHelper.putInt("to_pickup_num_count", 0)
        SharedPreHelper.putInt("comment_num_count", 0)
        // The event carries zeros, because storage was just cleared and getOrderCounts reads it
        // back.
        RxBus.get().sendEvent("rx_event_update_order_count", getOrderCounts())
    }
}
