/*
 * Keeps the cart badge count for the whole process, one shared instance, in memory and in
 * SharedPreferences under "cart_num_count", which init reads back when the instance is built.
 * checkCartProductNum asks the store service for the count. It saves the result on a worker thread
 * through CartNumSaver, then updates cartNum and posts it through RxBus on the main thread.
 * updateCartNumCount is a second path that parses a string count and saves it but posts no event.
 */
package com.heytap.mall.util

import android.webkit.CookieManager
import com.heytap.mall.http.api.impl.StoreServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.store.util.UrlHelper
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The constructor is private, so the only instance is the one handed out by getInstance.
 */
class ShopCartHelper private constructor() {

    /**
     * Cart badge count cached in memory.
     */
    var cartNum: Int = 0
        /**
         * Written only by init's load, the fetch pipeline and updateCartNumCount.
         */
        private set

    /**
     * Holds the running fetch so that a new call can cancel it.
     */
    private var cartDisposable: Disposable? = null

    // Logged-in users send an empty visitor id; guests send the "frontend" cookie value.
    private fun getVisitorId(): String {
        if (LocalUser.getInstance().isLogin()) {
            return ""
        } else {
            return readFrontendCookie()
        }
    }

    private fun readFrontendCookie(): String {
        try {
            // Reads the WebView cookie header for the default store URL, which is a string such as
            // "a=1; frontend=abc".
            val cookies: String? = CookieManager.getInstance().getCookie(UrlHelper.getInstance().getDefaultUrl())
            if (cookies != null && cookies.contains("frontend=")) {
                // For example, "a=1; frontend=abc" splits into "a=1" and " frontend=abc", and the
                // first piece that holds the key gives "abc".
                val cookieArr = cookies.split(";")
                for (cookie in cookieArr) {
                    if (cookie.contains("frontend=")) {
                        return cookie.substringAfter("frontend=")
                    }
                }
            }
            // With no cookies, or no frontend key, the id is empty.
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } catch (e: Error) {
            e.printStackTrace()
            return ""
        }
    }

    // Restores the last saved badge count.
    private fun loadCartNum() {
        // Falls back to 0 when nothing has been saved.
        cartNum = SharedPreHelper.getInt2("cart_num_count", 0)
    }

    // Saves the fetched count, then posts it on the cart badge event.
    fun checkCartProductNum() {
        // The visitor id is read on the calling thread before the request is built.
        val visitorId = getVisitorId()
        cartDisposable?.dispose()
        // Disposing the last subscription first means only the newest request can save, set
        // cartNum and post, so overlapping calls don't race. CartNumSaver runs before observeOn,
        // so the count is saved before the main-thread update.
        cartDisposable = StoreServiceImpl.get().getCartProductNum(
            bizContent = RequestBodyHelper.create(
                "visitorId" to visitorId,
                "channel" to "1"
            ))
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.applyIoSchedulers())
            .compose(unwrapData())
            .doOnNext(CartNumSaver())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread.
                cartNum = it
                // The count is sent as text, so 3 becomes "3".
                RxBus.get().sendEvent("rx_event_update_cart_badge", it.toString())
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--checkCartProductNum--"))
    }

    // Parses and stores a new count; blank input is ignored and invalid input is logged.
    fun updateCartNumCount(count: String) {
        // Blank input such as "" or "  " touches neither memory nor storage.
        if (count.isBlank()) return
        try {
            // "5" stores 5. "5a" throws before the assignment, so cartNum and the saved value stay
            // as they were.
            cartNum = count.toInt()
            SharedPreHelper.putInt("cart_num_count", cartNum)
        } catch (e: NumberFormatException) {
            com.heytap.store.platform.tools.AppLogger.e("updateCartNumCount: " + e.message)
        }
    }

    // Persists each fetched count.
    private class CartNumSaver : Consumer<Int> {
        /**
         * Called once for each fetched count, on the background scheduler.
         */
        override fun accept(t: Int) {
            SharedPreHelper.putInt("cart_num_count", t)
        }
    }

    companion object {

        /**
         * The synchronized lazy builds one instance on the first getInstance call, and its init
         * loads the saved count.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShopCartHelper() }

        fun getInstance(): ShopCartHelper {
            return instanceLazy
        }
    }

    /**
     * init is placed after the property initializers, so the loaded count replaces the initial 0.
     */
    init {
        loadCartNum()
    }
}
