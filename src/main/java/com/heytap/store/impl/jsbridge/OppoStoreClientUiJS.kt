/*
 * Lets page JavaScript show bottom toasts through the AppService found in ServiceLocator,
 * switching to the UI thread first because bridge calls arrive on a background thread.
 */
package com.heytap.store.impl.jsbridge

import android.content.Context
import android.webkit.JavascriptInterface
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

class OppoStoreClientUiJS(private val context: Context){

    @JavascriptInterface
    fun showToast(toast: String) {
        runOnUiThread {
            // If ServiceLocator has no AppService, the safe call skips the toast silently.
            ServiceLocator.getInstance().get(AppService::class.java)?.showToastAtBottom(context, toast)
        }
    }

    @JavascriptInterface
    fun showToast(toast: String, icon: String) {
        runOnUiThread {
            ServiceLocator.getInstance().get(AppService::class.java)?.showToastAtBottom(context, toast)
        }
    }

    @JavascriptInterface
    fun showDialog(title: String, message: String) {

    }

    companion object {
        const val ADD_CART_SUCCESS = "success"
    }
}
