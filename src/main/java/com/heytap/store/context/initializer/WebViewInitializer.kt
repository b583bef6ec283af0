/*
 * Warms web content at startup once the user has agreed to privacy terms. initialize checks
 * consent and calls the companion's preloadWebView, which posts a zero-delay task. That task
 * registers a one-shot idle handler to prepare a WebView, then hands a fixed list of store and
 * membership URLs to WebViewManager. The companion also serves as the creator that builds
 * initializer instances.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.os.Looper
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.util.isPrivacyAgreed

class WebViewInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        // Consent is checked only here; if it is not yet given, nothing is preloaded and
        // initialize does not retry.
        if (isPrivacyAgreed()) {
            preloadWebView()
        }
    }

    companion object : ApplicationInitializerCreator<WebViewInitializer> {
        private val STORE_HOST = "www" + '.' + "shop" + '.' + "example" + '/' + "in"
        private val MEMBERSHIP_HOST = "membership" + '-' + "in" + '.' + "shop" + '.' + "example"

        private fun buildPreloadUrls() {
            val hostPathList = mutableListOf<String>().apply {
                add("/store")
                add("/product/shop-a78-5g.P.P1100121")
                add("/product/shop-find-n2-flip.P.P1100126")
                add("/product/product/shop-f21spro.P.P1100116")
                add("/product/shop-f21spro-5g.P.P1100117")
                add("/product/f21pro.P.P1100097")
                add("/product/shop-enco-buds2.P.P1100115")
                add("/store/contents/education-program/")
                add("/store/cart")
                add("/store/checkout/onepage")
                add("/store/event/trade-in")
                add("/shop-membership/")
                add("/smartphones/")
                add("/tablets/")
                add("/audio/")
                add("/accessories/")
                add("/store/contents/event/points-hub/")
                add("/store/contents/event/protection-plan/")
            }
            val urlList = mutableListOf<String>()
            hostPathList.forEach {
                urlList.add("https://$STORE_HOST$it")
            }
            val vipUrl = "https://$MEMBERSHIP_HOST/campaign/welcome/index?id=613b16fe57dd80791121c3db&previewMode=false&appId=shop_store&region=IN&timeStamp=1631698352474"
            urlList.add(vipUrl)
            val vipReferralUrl = "https://$MEMBERSHIP_HOST/campaign/referral/index?region=IN&entry=shopstorebanner"
            urlList.add(vipReferralUrl)
            WebViewManager.preloadUrls(urlList, true)
        }

        /**
         * The parameter map is ignored.
         */
        override fun createInitializer(parameter: Map<String, Any>) = WebViewInitializer()
        
        fun preloadWebView() {
            postDelayed(0) {
                // Any exception from the idle-handler setup or URL building is caught and printed,
                // so startup continues.
                try {
                    // Prepare a WebView once the main thread becomes idle
                    Looper.myQueue().addIdleHandler {
                        WebViewManager.prepareWebView()
                        // Returning false removes the handler after one run, so each call prepares
                        // a single WebView.
                        false
                    }
                    // This runs within the current task, before the idle handler can fire.
                    buildPreloadUrls()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
