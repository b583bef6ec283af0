/*
 * Exposes native store actions to web page JavaScript: each annotated method can be called by page
 * scripts once an instance is added to a WebView as a JavaScript interface. Calls go out along
 * three routes: the constructor callbacks for title bar visibility and back handling, RxBus events
 * for cart visibility and deep link results, and the AppService looked up from ServiceLocator for
 * toasts, cart count, cart navigation and the review dialog. Bridge calls arrive on a background
 * thread, so some methods wrap their work in runOnUiThread while others run directly on that
 * thread.
 */
package com.heytap.store.impl.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.WebActivity
import com.heytap.store.impl.entity.BackHandleEntity
import locator.ServiceLocator
import sdkinfo.CommunitySdkInfo
import app.link.uri.fromUri

/**
 * context is used both to start screens and as the toast host; either callback may be null, and
 * then the title bar and back handling methods do nothing.
 */
class OppoStoreClientStoreJS(private val context: Context, val isShowTitleBarCallback: ((Boolean) -> Unit)?, val backHandleCallback: ((BackHandleEntity) -> Unit)?) {

    @JavascriptInterface
    fun jumpToProductDetail(productUrl: String) {
        // Runs directly on the bridge thread, unlike toShopCart or deepLink, which switch to the
        // UI thread first.
        WebActivity.startActivity(context, productUrl)
    }

    @JavascriptInterface
    fun jumpToProductList(categoryId: String) {
        ServiceLocator.getInstance().get(AppService::class.java)?.showToastAtBottom(context, "jumpToProductList $categoryId")
    }

    @JavascriptInterface
    fun jumpToCommentEditPage(orderNo: String) {
        val extras = Bundle().apply {
            // The order number travels under the "orderNo" key to the "/order/review/edit" route.
            putString("orderNo", orderNo)
        }
        ServiceLocator.getInstance().navigate("/order/review/edit", context, bundle = extras)
    }

    @JavascriptInterface
    fun showTitleBar() {
        isShowTitleBarCallback?.invoke(true)
    }

    @JavascriptInterface
    fun hideTitleBar() {
        isShowTitleBarCallback?.invoke(false)
    }

    /**
     * 按键交互接口
     */
    @JavascriptInterface
    fun backHandle(backHandleJson: String) {
        // JSON text from the page becomes a BackHandleEntity, which is handed unchanged to the
        // host through backHandleCallback.
        val backHandleEntity = Gsons.fromJson(backHandleJson, BackHandleEntity::class.java)

        backHandleCallback?.invoke(backHandleEntity)
    }

    /**
     * 恢复按键交互
     */
    @JavascriptInterface
    fun resetBackHandle() {
        // Builds an entity from an empty string and sends it through the same callback that
        // backHandle uses.
        val backHandleEntity = BackHandleEntity("")

        backHandleCallback?.invoke(backHandleEntity)
    }

    /**
     * 购物车相关接口
     */
    @JavascriptInterface
    fun refreshShoppingCartCount() {
    }

    @JavascriptInterface
    fun hideShopCart() {
        // hideShopCart and showShopCart share one event key and differ only in the payload, "hide"
        // or "show", so listeners must check that value.
        RxBus.get().sendEvent("rx_event_update_cart_visible", "hide")
    }

    @JavascriptInterface
    fun showShopCart() {
        RxBus.get().sendEvent("rx_event_update_cart_visible", "show")
    }

    @JavascriptInterface
    fun updateCartNum(count: String) {
    	// The count is passed on as the page sent it, still a String, without parsing.
    	ServiceLocator.getInstance().get(AppService::class.java)?.updateCArtNum(count)
    }

    @JavascriptInterface
    fun toShopCart() {
        runOnUiThread {
            // The caller's simple class name goes along with the context, so a context of class
            // WebActivity passes "WebActivity".
            ServiceLocator.getInstance().get(AppService::class.java)?.toShopCart(context, context::class.java.simpleName)
        }
    }

    @JavascriptInterface
    fun deepLink(deeplinkUrl: String) {
        runOnUiThread {
            // Any exception from parsing or starting the intent, such as no app handling the URI,
            // is caught and reported to the page as a failure instead of propagating.
            try {
                val uri = Uri.parse(deeplinkUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)

                if (context is Activity) {
                    context.startActivity(intent)
                } else {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; without it Android throws, and the call would land
                    // in the catch and report failure.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

                // Success is reported only after startActivity returns without throwing; the event
                // carries the script from OnePlusJavaScriptFunc for a listener to evaluate.
                RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsDeepLinkSuccess())
            } catch (e: Exception) {
                RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsDeepLinkFail())
            }
        }
    }

    @JavascriptInterface
    fun getCommunitySDKVersion(): String {
        // The version string is returned synchronously to JavaScript as the call's result.
        return CommunitySdkInfo.getVersion()
    }

    @JavascriptInterface
    fun showCommunitySDKDetail(communitySDKLink: String) {
        runOnUiThread {
            try {
                val parseUri = Uri.parse(communitySDKLink)
                // fromUri may return null, and then nothing opens; exceptions here are only
                // printed and nothing is reported to the page.
                fromUri(parseUri)?.open(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun showGoogleReviewFlowDialog() {
        runOnUiThread {
            ServiceLocator.getInstance().get(AppService::class.java)?.showGoogleReviewFlowDialog(context)
        }
    }

    @JavascriptInterface
    fun jumpToPlaceOrder(productInfoJson: String) {
        ServiceLocator.getInstance().get(AppService::class.java)?.showToastAtBottom(context, "jumpToPlaceOrder$productInfoJson")
    }

    @JavascriptInterface
    fun jumpToPreSalesConsultant(productId: String) {
    }

}
