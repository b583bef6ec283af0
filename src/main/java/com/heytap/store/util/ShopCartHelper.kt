/*
 * Keeps the shopping cart's item count in memory and in the local data store under
 * "cart_num_count", seeding it from the store when the single instance is created.
 * checkCartProductNum asks the store service for the current count, identifying anonymous users by
 * the "frontend" WebView cookie. On success it updates and persists the count on the UI thread,
 * then posts a badge-update event on RxBus. A failed request only logs and leaves the count as it
 * was.
 */
package com.heytap.store.util

import android.annotation.SuppressLint
import android.webkit.CookieManager
import app.network.RetrofitManager
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.rx.RxFilter
import com.heytap.store.util.rx.RxHelper
import com.heytap.user.UserService
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator

/**
 * The constructor is private, so the only instance is the one getInstance returns.
 */
class ShopCartHelper private constructor() {
    /**
     * Last known count; other classes can read it but only this class changes it.
     */
    var cartNum: Int = 0
        private set

    private fun getVisitorId(): String {
        val userService = ServiceLocator.instance.getRegistry().get(UserService::class.java)
        // A logged-in user sends an empty visitorId; if UserService is not registered, isLogin()
        // == true is false and the cookie value is sent.
        return if (userService?.isLogin() == true) "" else getFrontendCookie()
    }

    init {
        // Defaults to 0 when nothing has been stored yet.
        cartNum = EasyDataStore.getIntData("cart_num_count", 0)
    }

    @SuppressLint("CheckResult")
    fun checkCartProductNum() {
        val param = DefaultRequestBody.create(
            Pair("visitorId", getVisitorId()),
            Pair("channel", "1")
        )
        // The request runs on the IO scheduler, dataProcessor unwraps the response to an Int, and
        // observeOn makes doOnNext run on the UI thread.
        RetrofitManager.create(StoreService::class.java)
            .getCartProductNum(param)
            .subscribeOn(IoScheduler.io())
            .compose(RxFilter.filterCommon())
            .compose(RxHelper.dataProcessor())
            .observeOn(SchedulerProvider.ui())
            .doOnNext {
                cartNum = it
                // Writes the same count to the data store so the next process start begins from
                // it.
                updateCartNumCount(cartNum.toString())
                RxBus.get().sendEvent("rx_event_update_cart_badge", it.toString())
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--checkCartProductNum--"))
    }

    /**
     * For example, "a=1; frontend=abc; b=2" is split into segments, " frontend=abc" is the first
     * one containing the key, and "abc" is returned. No cookie, no frontend key or any exception
     * gives "".
     */
    fun getFrontendCookie(): String {
        return try {
            val cookieManager = CookieManager.getInstance()
            val cookie = cookieManager.getCookie(UrlHelper.getInstance().getDefaultUrl())
            var frontCookie = ""
            if (null != cookie && cookie.contains("frontend=")) {
                for (s in cookie.split(";")) {
                    if (s.contains("frontend=")) {
                        // surrounding spaces and the "frontend=" prefix are dropped
                        frontCookie = s.trim().substring("frontend=".length)
                        break
                    }
                }
            }
            frontCookie
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * An empty string is ignored and a non-numeric one is only logged, so in both cases the count
     * and the stored value stay unchanged; "3" sets both to 3.
     */
    fun updateCartNumCount(count: String) {
        if (count.isNotEmpty()) {
            try {
                val num = count.toInt()
                this.cartNum = num
                EasyDataStore.putIntData("cart_num_count", num)
            } catch (e: NumberFormatException) {
                AppLogger.log("updateCartNumCount: ${e.message}")
            }
        }
    }

    companion object {
        /**
         * SYNCHRONIZED creates exactly one instance on the first getInstance call, and that is
         * when the stored count is read.
         */
        private val instance: Lazy<ShopCartHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShopCartHelper() }
        fun getInstance() = instance.value
    }
}
