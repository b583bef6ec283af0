/*
 * Answers the "network_state" bridge call with a string that names the current network. execute
 * needs a live activity, takes its application context, asks getActiveNetworkType for the name and
 * sends it back as JSON under the key "network_state".
 */
package com.heytap.webpro.tbl.jsbridge.executor.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import org.json.JSONObject
import java.util.Locale

@JsApi(method = "network_state")
internal class CommonNetworkStateExecutor : IJsApiExecutor {

    companion object {
        /**
         * API name #网络状态检测#
         */
        private const val NS = "network_state"

        private const val NETWORK_MOBILE = "MOBILE"

        private const val NETWORK_NO = "NO"
    }

    @SuppressLint("MissingPermission")
    override fun execute(
        fragment: IJsApiFragment,
        apiArguments: JsApiObject,
        callback: IJsApiCallback
    ) {
        // Without an activity, the call fails here, before any system service is touched.
        val activity = fragment.activity ?: return callback.fail("no activity")
        val applicationContext = activity.applicationContext
        val networkState = getActiveNetworkType(applicationContext)
        callback.success(JSONObject().put(NS, networkState))
    }

    /**
     * 当前连接的网络
     */
    private fun getActiveNetworkType(context: Context): String {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no active network, so the result is "NO".
        val networkInfo = connMgr.activeNetworkInfo
        return if (networkInfo != null) {
            // The type name is uppercased with the default locale before it is returned or
            // compared.
            var type = networkInfo.typeName.uppercase(Locale.getDefault())
            // For a mobile network, a non-empty extraInfo replaces the type name. For example,
            // typeName "mobile" with extraInfo "cmnet" gives "CMNET", and with empty extraInfo it
            // gives "MOBILE".
            if (NETWORK_MOBILE.equals(type, ignoreCase = true)) {
                val extra = networkInfo.extraInfo
                if (!TextUtils.isEmpty(extra)) {
                    type = extra.uppercase(Locale.getDefault())
                }
            }
            type
        } else {
            NETWORK_NO
        }
    }
}
