/*
 * Answers the "network_state" JS call with the device's active network type as an uppercase string
 * under the "network_state" key. execute takes the activity's application context and passes it to
 * getActiveNetworkType, which reads the system connectivity service. The result goes back through
 * callback.success. Without an activity, the call fails with "no activity" and nothing is looked
 * up.
 */
package com.heytap.webpro.jsbridge.executor.common

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import org.json.JSONObject
import java.util.Locale

/**
 * Features: network state
 *
 */
@JsApi(method = "network_state")
class CommonNetworkStateExecutor : IJsApiExecutor {

    companion object {
        private const val NS = "network_state"

        private const val NETWORK_NO = "NO"
        private const val NETWORK_MOBILE = "MOBILE"
    }

    /**
     * Returns "NO" when no network is active, otherwise the uppercased type name. For a mobile
     * network, a non-empty extra info replaces the type name, so type "mobile" with extra info
     * "internet" yields "INTERNET".
     */
    private fun getActiveNetworkType(context: Context): String {
        var networkType: String = NETWORK_NO
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.let {
            val info = connectivityManager.activeNetworkInfo
            if (info != null) {
                networkType = info.typeName.uppercase(Locale.getDefault())
                if (NETWORK_MOBILE.equals(networkType, true)) {
                    val extraInfo = info.extraInfo
                    if (!TextUtils.isEmpty(extraInfo)) {
                        networkType = extraInfo.uppercase(Locale.getDefault())
                    }
                }
            }
        }
        return networkType
    }

    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val type = getActiveNetworkType((fragment.activity ?: return callback.fail("no activity")).applicationContext)

        callback.success(JSONObject().put(NS, type))
    }
}
